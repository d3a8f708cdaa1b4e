/*
 * Background colour presenter: loadPhoto shows the photo file that matches the beauty and clothing
 * preferences, then applies the stored colour index through changeBgColor. Each changeBgColor call
 * decodes that colour's resource at the view size into backgroundBitmap and shows it. saveBgColor
 * stores the index, writes the last decoded background to TEMP_PHOTO_PATH (the file
 * BeautyPresenter draws behind its photo) and closes with RESULT_OK.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.BitmapUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.BgColorModel;
import com.veldato.idphoto.core.contract.BgColorView;
import com.veldato.idphoto.mvp.ui.widget.TitleDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Background colour: a live preview of the photo on the chosen background; only confirm stores the
 * colour and the background the make screen draws behind the photo.
 */
@ActivityScope
public class BgColorPresenter extends BasePresenter<BgColorModel, BgColorView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private Bitmap backgroundBitmap;

    public BgColorPresenter(BgColorModel model, BgColorView rootView) {
        super(model, rootView);
    }

    /** Shows the photo as it is now (with beauty and clothing) on the current background colour. */
    public void loadPhoto(int width, int height) {
        Activity activity = mRootView.getActivity();
        boolean beauty = AppPrefs.isBeauty(activity);
        boolean clothing = AppPrefs.isClothing(activity);
        // Four cases: beauty and clothing give beautyClothingPhotoPath, beauty alone
        // beautyPhotoPath, clothing alone clothingPhotoPath, and neither cutoutPhotoPath.
        String path = beauty && clothing ? AppConstants.beautyClothingPhotoPath : beauty ? AppConstants.beautyPhotoPath
                : clothing ? AppConstants.clothingPhotoPath : AppConstants.cutoutPhotoPath;
        mRootView.getMakingRiv().setImageBitmap(BitmapFactory.decodeFile(path));
        changeBgColor(AppPrefs.getBgColor(activity), width, height);
    }

    public void changeBgColor(int index, int width, int height) {
        // index must lie within BG_COLOR_IDS. Each call replaces backgroundBitmap, so saving
        // writes the last colour tried.
        backgroundBitmap = BitmapUtils.decodeResource(mRootView.getActivity(), AppConstants.BG_COLOR_IDS[index], width, height);
        if (backgroundBitmap != null) {
            mRootView.getMakingRiv().setBackground(new BitmapDrawable(mRootView.getActivity().getResources(), backgroundBitmap));
        }
    }

    public void saveBgColor(int index) {
        AppPrefs.setBgColor(mRootView.getActivity(), index);
        // When the decode failed, the index is still stored but the background file is left as it
        // was.
        if (backgroundBitmap != null) {
            BitmapUtils.saveBitmapToFile(backgroundBitmap, AppConstants.TEMP_PHOTO_PATH);
        }
        mRootView.getActivity().setResult(Activity.RESULT_OK);
        mRootView.killMyself();
    }

    /** Asks before leaving with a colour that was not confirmed. */
    public void confirmExit() {
        TitleDialog.confirmDiscard(mRootView.getActivity(), mRootView);
    }

    public void showClothingHint() {
        ToastUtils.show("已换正装，不能更换背景色，请先移除正装！");
    }
}
