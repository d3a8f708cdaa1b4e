/*
 * Lets the user switch beautification of the photo on or off. The photo is shown in a
 * RatioImageView shaped by the stored pixel size, and its measured size is passed to the presenter
 * after layout. initialBeautyState holds the saved preference and beautyState the current toggle,
 * so a difference between them marks an unsaved change. When there is one, the back arrow and the
 * back key go to the presenter's handleUnsavedExit. The confirm button passes the current state to
 * the presenter.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.BeautyComponent;
import com.veldato.idphoto.di.component.DaggerBeautyComponent;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.BeautyView;
import com.veldato.idphoto.mvp.presenter.BeautyPresenter;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/standIdPhoto/beauty")
public class BeautyActivity extends BaseActivity<BeautyPresenter> implements BeautyView {
    @BindView(R.id.toolbarBackIv)
     ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
     TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
     TextView toolbarRightTv;
    @BindView(R.id.makingRiv)
     RatioImageView makingRiv;
    @BindView(R.id.openBeautyTv)
     TextView openBeautyTv;
    @BindView(R.id.closeBeautyTv)
     TextView closeBeautyTv;


    /**
     * The measured size of makingRiv in pixels, set only after layout in initData's posted task.
     */
    private int pixelHeight;
    private int pixelWidth;
    /**
     * These two are equal until the user toggles on this screen, and they differ only while a
     * change is unsaved.
     */
    private boolean initialBeautyState = false;
    private boolean beautyState = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_beauty;
    }

    @Override
    public void setBeautyButtonState(boolean state) {
        // The close button is styled as active only while beauty is on, the only state in which a
        // close tap does anything.
        if (state) {
            openBeautyTv.setText("美化已完成");
            closeBeautyTv.setTextColor(Color.parseColor("#ffffff"));
            closeBeautyTv.setBackgroundResource(R.drawable.rect_f0c66d_20);
        } else {
            openBeautyTv.setText("一键美化");
            closeBeautyTv.setTextColor(Color.parseColor("#B8B8B8"));
            closeBeautyTv.setBackgroundResource(R.drawable.rect_ebebeb_20);
        }
    }

    @Override
    public RatioImageView getMakingView() {
        return makingRiv;
    }

    @OnClick({R.id.toolbarBackIv, R.id.toolbarRightTv, R.id.openBeautyTv, R.id.closeBeautyTv})
    public void onViewClicked(View view) {
        // Both preferences are read on every click but used only in the close case.
        boolean isClothing = AppPrefs.isClothing(BeautyActivity.this);
        boolean isBeautyAfter = AppPrefs.isBeautyAfter(BeautyActivity.this);
        CommonUtils.prepareForClick(BeautyActivity.this);
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                // If the state is unchanged the screen finishes at once. If it changed, the
                // presenter decides, and when there is no presenter nothing happens.
                if (beautyState != initialBeautyState) {
                    if (mPresenter != null) mPresenter.handleUnsavedExit();
                } else killMyself();
                break;
            case R.id.toolbarRightTv:
                // The activity writes no preference itself, so saving the state is left to the
                // presenter.
                if (mPresenter != null) mPresenter.confirm(beautyState);
                break;
            case R.id.openBeautyTv:
                // Once on, further taps skip openBeauty. Close works the same way for the off
                // state.
                if (!beautyState) {
                    if (mPresenter != null) mPresenter.openBeauty();
                    beautyState = true;
                }
                break;
            case R.id.closeBeautyTv:
                if (beautyState) {
                    // While clothing and beauty-after are both set, closing is refused. The early
                    // return leaves beautyState true.
                    if (isClothing && isBeautyAfter) {
                        ToastUtils.show("请先移除正装后再关闭美化！");
                        return;
                    }
                    if (mPresenter != null) mPresenter.closeBeauty();
                    beautyState = false;
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.beauty_title);
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.beauty_confirm);

        // Starting from the saved preference means that backing out straight away counts as no
        // change.
        initialBeautyState = AppPrefs.isBeauty(this);
        beautyState = initialBeautyState;
        setBeautyButtonState(beautyState);

        // pixel size is stored as "width*height"
        String pixelStr = AppPrefs.getPhotoDetailResp().getPixel();

        // For "295*413", w = 295 and h = 413. A missing '*' or
        // non-digits throw during parsing.
        int w = Integer.parseInt(pixelStr.substring(0, pixelStr.indexOf('*')));
        // Parsing uses the text after the first '*', so "295*413*2" throws because "413*2" is not
        // a number.
        int h = Integer.parseInt(pixelStr.substring(pixelStr.indexOf('*') + 1));
        makingRiv.setRatio(w, h);
        // The size is read from a posted task, since right after setRatio the view has not been
        // measured yet and would report 0 by 0.
        makingRiv.post(() -> {
            BeautyActivity.this.pixelHeight = makingRiv.getHeight();
            BeautyActivity.this.pixelWidth = makingRiv.getWidth();
            if (mPresenter != null) mPresenter.setViewSize(pixelWidth, pixelHeight);
        });


    }


    @Override
    public void showLoading() {
        // do nothing
    }

    @Override
    public void hideLoading() {
        // do nothing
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BeautyComponent.Builder builder = DaggerBeautyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat-count check lets a held back key trigger handleUnsavedExit only once. With no
        // change, back falls through to the default handling, which finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (beautyState != initialBeautyState) {
                if (mPresenter != null) mPresenter.handleUnsavedExit();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


}
