/*
 * Lets the user try clothing stickers on an ID photo. initData reads the saved photo detail, sizes
 * the preview to its pixel ratio and, once the preview is laid out, asks the presenter to load the
 * background at the measured size. Category switching, sticker replacement and the discard dialog
 * are delegated to the presenter, which reaches views through the getters here. After the first
 * successful apply, the applied flag turns back presses into a discard prompt. Save returns the
 * chosen clothing type to the caller as RESULT_OK and then finishes.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.ClothingComponent;
import com.veldato.idphoto.di.component.DaggerClothingComponent;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.ClothingView;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.presenter.ClothingPresenter;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.xiaopo.flying.sticker.StickerView;

@Route(path = "/standIdPhoto/clothing")
public class ClothingActivity extends BaseActivity<ClothingPresenter> implements ClothingView {

  @BindView(R.id.toolbarBackIv)
  ImageView toolbarBackIv;
  @BindView(R.id.makingRiv)
  public RatioImageView makingRiv;
  @BindView(R.id.radioGroup)
  RadioGroup radioGroup;
  @BindView(R.id.clothingRv)
  RecyclerView clothingRv;
  @BindView(R.id.stickerView)
  StickerView stickerView;
  @BindView(R.id.maleRBtn)
  RadioButton maleRBtn;
  @BindView(R.id.femaleRBtn)
  RadioButton femaleRBtn;
  @BindView(R.id.childRBtn)
  RadioButton childRBtn;
  @BindView(R.id.saveTv)
  TextView saveTv;
  @BindView(R.id.applyTv)
  TextView applyTv;
  @BindView(R.id.watermarkTv)
  TextView watermarkTv;
  @BindView(R.id.bannerFlipper)
  ViewFlipper bannerFlipper;
  /**
   * Stays false until apply succeeds once and is never reset here, so after any apply both back
   * paths ask before leaving.
   */
  private boolean applied = false;

  /**
   * Loaded from AppPrefs in initData. Only its pixel string is read in this class.
   */
  private PhotoDetailResp.Data photoDetail;

  /**
   * The preview's measured size in pixels. It is filled only after layout and passed to
   * loadBackground.
   */
  private int makingWidth;
  private int makingHeight;

  @Override
  public RatioImageView getMakingRiv() {
    return makingRiv;
  }

  @Override
  public TextView getWatermarkView() {
    return watermarkTv;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_clothing;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    bannerFlipper.setInAnimation(this, R.anim.clothing_into);
    bannerFlipper.setOutAnimation(this, R.anim.clothing_out);
    photoDetail = AppPrefs.getPhotoDetailResp();
    String pixel = photoDetail.getPixel();
    // pixel is given as "width*height"
    int convertWidthPixel = Integer.parseInt(pixel.substring(0, pixel.indexOf('*')));
    int convertHeightPixel = Integer.parseInt(pixel.substring(pixel.indexOf('*') + 1, pixel.length()));
    makingRiv.setRatio(convertWidthPixel, convertHeightPixel);
    // Posted so the size is read after the view has been laid out with the new ratio. Read
    // immediately, width and height would still be 0.
    makingRiv.post(new Runnable() {
      @Override
      public void run() {
        makingHeight = makingRiv.getHeight();
        makingWidth = makingRiv.getWidth();
        mPresenter.loadBackground(makingWidth, makingHeight);
      }
    });
  }

  @Override
  public StickerView getStickerView() {
    return stickerView;
  }

  @Override
  public RecyclerView getClothingRecyclerView() {
    return clothingRv;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    ClothingComponent.Builder builder = DaggerClothingComponent.builder();
    builder.appComponent(appComponent);
    builder.activity(this);
    builder.build().inject(this);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public Activity getHostActivity() {
    return this;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first key event of a press counts, so holding the key does not reopen the dialog.
    // Returning true consumes the event. Before any apply, default handling closes the screen.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && applied) {
      mPresenter.showDiscardDialog();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @OnClick({
      R.id.toolbarBackIv,
      R.id.maleRBtn,
      R.id.femaleRBtn,
      R.id.childRBtn,
      R.id.saveTv,
      R.id.applyTv
  })
  public void onViewClicked(View view) {
    // The toolbar back icon mirrors the back key: it prompts after an apply and finishes directly
    // otherwise.
    switch (view.getId()) {
      case R.id.toolbarBackIv:
        if (applied) {
          mPresenter.showDiscardDialog();
        } else {
          this.killMyself();
        }
        break;
      case R.id.maleRBtn:
        // 0, 1 and 2 select the male, female and child clothing lists in the presenter.
        mPresenter.switchClothingCategory(0);
        break;
      case R.id.femaleRBtn:
        mPresenter.switchClothingCategory(1);
        break;
      case R.id.childRBtn:
        mPresenter.switchClothingCategory(2);
        break;
      case R.id.saveTv:
        // setBeautyAfter is set only when isBeauty is already true. The clothing flag is set
        // either way.
        if (AppPrefs.isBeauty(this)) {
          AppPrefs.setBeautyAfter(this, true);
        }
        AppPrefs.setClothing(this, true);
        // The intent only carries the clothingType extra back to the caller through setResult.
        // Nothing is launched with it.
        Intent intent = new Intent(this, MakeIdPhotoActivity.class);
        intent.putExtra("clothingType", mPresenter.getClothingType());
        setResult(Activity.RESULT_OK, intent);
        this.killMyself();
        break;
      case R.id.applyTv:
        // With no sticker selected, only a toast is shown, and the method returns before the
        // banner, the flag or the presenter is touched.
        if (stickerView.getCurrentSticker() == null) {
          ToastUtils.show(R.string.clothing_toast_select_sticker);
          return;
        }
        // The banner advances one page per successful apply. ViewFlipper wraps to its first child
        // after the last one.
        bannerFlipper.showNext();
        applied = true;
        mPresenter.replaceClothing();
        break;
    }

  }

}
