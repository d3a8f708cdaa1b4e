/*
 * Runs the background-color screen: it shows the photo at the size ratio stored in preferences,
 * lets the user pick one of five background colors, and passes loading, recoloring, saving and
 * exit prompts to the injected presenter. The chosen color is an index from 0 to 4 kept in
 * selectedColor. initialColor keeps the value read from preferences so the back key can tell
 * whether anything changed. initData reads the bound views, so the bindings must already be in
 * place. The presenter gets the preview's measured width and height only after layout, through a
 * posted runnable, and any color tap shows a hint instead while the clothing preference is set.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.BgColorComponent;
import com.veldato.idphoto.di.component.DaggerBgColorComponent;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.core.contract.BgColorView;
import com.veldato.idphoto.mvp.presenter.BgColorPresenter;
import com.veldato.idphoto.mvp.ui.widget.RatioImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Registers the screen with ARouter under this path, so other code can open it by path rather than
 * by class.
 */
@Route(path = "/standIdPhoto/bgColor")
public class BgColorActivity extends BaseActivity<BgColorPresenter> implements BgColorView {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.whiteIv)
    ImageView whiteIv;
    @BindView(R.id.blueIv)
    ImageView blueIv;
    @BindView(R.id.redIv)
    ImageView redIv;
    @BindView(R.id.whiteLl)
    LinearLayout whiteLl;
    @BindView(R.id.blueLl)
    LinearLayout blueLl;
    @BindView(R.id.redLl)
    LinearLayout redLl;
    @BindView(R.id.makingRiv)
    RatioImageView makingRiv;

    // Color indices: 0 white, 1 blue, 2 red, 3 blue-white, 4 gray-white
    private int initialColor = 0;
    /**
     * Index currently checked. It starts equal to initialColor and is the value the confirm button
     * saves.
     */
    private int selectedColor = 0;
    /**
     * Preview size in pixels. Both stay 0 until the runnable posted in initData runs after layout,
     * and every changeBgColor call passes them on as they are at that moment.
     */
    private int width;
    private int height;
    @BindView(R.id.blueWhiteIv)
    ImageView blueWhiteIv;
    @BindView(R.id.blueWhiteLl)
    LinearLayout blueWhiteLl;
    @BindView(R.id.grayWhiteIv)
    ImageView grayWhiteIv;
    @BindView(R.id.grayWhiteLl)
    LinearLayout grayWhiteLl;

    /**
     * Lets code that only holds the view interface reach the preview image.
     */
    @Override
    public RatioImageView getMakingRiv() {
        return makingRiv;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bg_color;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.bg_color_title);
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.bg_color_confirm);
        // Read once per screen. An index outside 0 to 4 would leave every swatch unchecked,
        // because updateColorSelection has no default branch.
        initialColor = AppPrefs.getBgColor(this);
        selectedColor = initialColor;
        updateColorSelection(selectedColor);

        // The pixel string must have the form width*height. For example, "295*413" gives w = 295
        // and h = 413. Without a '*', indexOf returns -1 and substring(0, -1) throws, and a
        // non-numeric side makes parseInt throw.
        String pixel = AppPrefs.getPhotoDetailResp().getPixel();
        int w = Integer.parseInt(pixel.substring(0, pixel.indexOf('*')));
        int h = Integer.parseInt(pixel.substring(pixel.indexOf('*') + 1));
        // Only the aspect ratio is fixed here; the actual pixel size comes from layout.
        makingRiv.setRatio(w, h);
        // Posting delays the size read until the view has been laid out, when getWidth and
        // getHeight return measured values instead of 0. The null check skips loading when no
        // presenter was injected.
        makingRiv.post(() -> {
            height = makingRiv.getHeight();
            width = makingRiv.getWidth();
            if (mPresenter != null) {
                mPresenter.loadPhoto(width, height);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's dependencies.
        BgColorComponent.Builder builder = DaggerBgColorComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * No loading indicator is shown while the presenter works.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message fails fast in checkNotNull before any snackbar appears.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick handler, through BgColorActivity_ViewBinding,
        // against this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Handles only the first back event (repeat count 0). If the selection differs from the saved
     * color, the key is consumed and the presenter is asked to confirm leaving, so the activity
     * does not finish here. Otherwise the default handling runs. For example, with saved 0 and
     * picked 2, back asks; after picking 0 again, back leaves.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Log.d(TAG, "onKeyDown: " + selectedColor + "////" + initialColor);
            if (selectedColor != initialColor) {
                if (mPresenter != null) {
                    mPresenter.confirmExit();
                }
                // Returns true to consume the key even when there is no presenter, so the screen
                // stays open.
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * isClothing is read from preferences on every click, so a change made elsewhere applies at
     * once. Each swatch either shows the clothing hint and leaves the selection untouched, or sets
     * the index, refreshes the check icons and asks the presenter to recolor at the current
     * preview size.
     */
    @OnClick({R.id.toolbarBackIv, R.id.whiteLl, R.id.blueLl, R.id.redLl, R.id.toolbarRightTv, R.id.blueWhiteLl, R.id.grayWhiteLl})
    public void onViewClicked(View view) {
        boolean isClothing = AppPrefs.isClothing(this);
        switch (view.getId()) {
            // Unlike the hardware back key, the toolbar back icon finishes at once without
            // checking for an unsaved change.
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.toolbarRightTv:
                if (mPresenter != null) {
                    // Saves whatever index is selected, even when it equals the initial one.
                    mPresenter.saveBgColor(selectedColor);
                }
                break;
            case R.id.whiteLl:
                if (isClothing) {
                    if (mPresenter != null) {
                        mPresenter.showClothingHint();
                    }
                } else {
                    // Index 0 matches case 0 in updateColorSelection. The swatches below take 1,
                    // 2, 3 and 4 in the same way.
                    selectedColor = 0;
                    updateColorSelection(selectedColor);
                    if (mPresenter != null) {
                        mPresenter.changeBgColor(selectedColor, width, height);
                    }
                }
                break;
            case R.id.blueLl:
                if (isClothing) {
                    if (mPresenter != null) {
                        mPresenter.showClothingHint();
                    }
                } else {
                    selectedColor = 1;
                    updateColorSelection(selectedColor);
                    if (mPresenter != null) {
                        mPresenter.changeBgColor(selectedColor, width, height);
                    }
                }
                break;
            case R.id.redLl:
                if (isClothing) {
                    if (mPresenter != null) {
                        mPresenter.showClothingHint();
                    }
                } else {
                    selectedColor = 2;
                    updateColorSelection(selectedColor);
                    if (mPresenter != null) {
                        mPresenter.changeBgColor(selectedColor, width, height);
                    }
                }
                break;
            case R.id.blueWhiteLl:
                if (isClothing) {
                    if (mPresenter != null) {
                        mPresenter.showClothingHint();
                    }
                } else {
                    selectedColor = 3;
                    updateColorSelection(selectedColor);
                    if (mPresenter != null) {
                        mPresenter.changeBgColor(selectedColor, width, height);
                    }
                }
                break;
            case R.id.grayWhiteLl:
                if (isClothing) {
                    if (mPresenter != null) {
                        mPresenter.showClothingHint();
                    }
                } else {
                    selectedColor = 4;
                    updateColorSelection(selectedColor);
                    if (mPresenter != null) {
                        mPresenter.changeBgColor(selectedColor, width, height);
                    }
                }
                break;
        }
    }

    /**
     * Gives exactly one of the five check icons the selected image and the other four the
     * unselected image. Any index outside 0 to 4 matches no case and leaves all five icons as they
     * were.
     */
    private void updateColorSelection(int colorIndex) {
        switch (colorIndex) {
            case 0:
                whiteIv.setImageResource(R.mipmap.bg_selected);
                blueIv.setImageResource(R.mipmap.bg_unselected);
                redIv.setImageResource(R.mipmap.bg_unselected);
                blueWhiteIv.setImageResource(R.mipmap.bg_unselected);
                grayWhiteIv.setImageResource(R.mipmap.bg_unselected);
                break;
            case 1:
                whiteIv.setImageResource(R.mipmap.bg_unselected);
                blueIv.setImageResource(R.mipmap.bg_selected);
                redIv.setImageResource(R.mipmap.bg_unselected);
                blueWhiteIv.setImageResource(R.mipmap.bg_unselected);
                grayWhiteIv.setImageResource(R.mipmap.bg_unselected);
                break;
            case 2:
                whiteIv.setImageResource(R.mipmap.bg_unselected);
                blueIv.setImageResource(R.mipmap.bg_unselected);
                redIv.setImageResource(R.mipmap.bg_selected);
                blueWhiteIv.setImageResource(R.mipmap.bg_unselected);
                grayWhiteIv.setImageResource(R.mipmap.bg_unselected);
                break;
            case 3:
                whiteIv.setImageResource(R.mipmap.bg_unselected);
                blueIv.setImageResource(R.mipmap.bg_unselected);
                redIv.setImageResource(R.mipmap.bg_unselected);
                blueWhiteIv.setImageResource(R.mipmap.bg_selected);
                grayWhiteIv.setImageResource(R.mipmap.bg_unselected);
                break;
            case 4:
                whiteIv.setImageResource(R.mipmap.bg_unselected);
                blueIv.setImageResource(R.mipmap.bg_unselected);
                redIv.setImageResource(R.mipmap.bg_unselected);
                blueWhiteIv.setImageResource(R.mipmap.bg_unselected);
                grayWhiteIv.setImageResource(R.mipmap.bg_selected);
                break;
        }
    }
}
