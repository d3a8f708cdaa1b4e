/*
 * Beauty screen presenter; setViewSize has to run first, because it decodes photoBitmap, the
 * unbeautified photo (clothed or cut-out, per the clothing preference). It also sets the saved
 * background behind the photo and shows either the saved beautified file or photoBitmap.
 * openBeauty filters photoBitmap into beautyBitmap and shows it, and closeBeauty shows photoBitmap
 * again. confirm writes beautyBitmap to the beauty path that matches the clothing choice, stores
 * the beauty flag and closes with RESULT_OK.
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
import com.veldato.idphoto.core.contract.BeautyModel;
import com.veldato.idphoto.core.contract.BeautyView;
import com.veldato.idphoto.mvp.ui.widget.TitleDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Beauty: previews the photo with or without the beauty filter; confirm stores the choice and the
 * beautified photo (with the clothing, when it is on) for the make screen.
 */
@ActivityScope
public class BeautyPresenter extends BasePresenter<BeautyModel, BeautyView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /** The photo without beauty, and the same photo beautified in this screen. */
    private Bitmap photoBitmap;
    private Bitmap beautyBitmap;

    public BeautyPresenter(BeautyModel model, BeautyView rootView) {
        super(model, rootView);
    }

    /**
     * The width and height only bound the background decode; both photos are decoded at full size.
     */
    public void setViewSize(int width, int height) {
        Activity activity = mRootView.getHostActivity();
        boolean clothing = AppPrefs.isClothing(activity);
        photoBitmap = BitmapFactory.decodeFile(clothing ? AppConstants.clothingPhotoPath : AppConstants.cutoutPhotoPath);
        Bitmap background = BitmapUtils.decodeFile(AppConstants.TEMP_PHOTO_PATH, width, height);
        if (background != null) {
            mRootView.getMakingView().setBackground(new BitmapDrawable(activity.getResources(), background));
        }
        // With beauty already on, the beautified file saved earlier is shown; beautyBitmap stays
        // null until openBeauty runs.
        mRootView.getMakingView().setImageBitmap(AppPrefs.isBeauty(activity)
                ? BitmapFactory.decodeFile(clothing ? AppConstants.beautyClothingPhotoPath : AppConstants.beautyPhotoPath) : photoBitmap);
    }

    public void openBeauty() {
        // The filter runs only on a usable photo, but the button is switched on in either case.
        if (BitmapUtils.isAvailable(photoBitmap)) {
            beautyBitmap = beautify(photoBitmap);
            mRootView.getMakingView().setImageBitmap(beautyBitmap);
        }
        mRootView.setBeautyButtonState(true);
    }

    public void closeBeauty() {
        mRootView.getMakingView().setImageBitmap(photoBitmap);
        mRootView.setBeautyButtonState(false);
    }

    public void confirm(boolean beautyOn) {
        Activity activity = mRootView.getHostActivity();
        // If beauty was on from before and openBeauty was not used this time, beautyBitmap is null
        // and the file saved earlier is kept; only the flag is stored.
        if (beautyOn && beautyBitmap != null) {
            BitmapUtils.saveBitmapToFile(beautyBitmap, AppPrefs.isClothing(activity)
                    ? AppConstants.beautyClothingPhotoPath : AppConstants.beautyPhotoPath);
        }
        AppPrefs.setBeauty(activity, beautyOn);
        activity.setResult(Activity.RESULT_OK);
        mRootView.killMyself();
    }

    /** Asks before leaving with a change that was not confirmed. */
    public void handleUnsavedExit() {
        TitleDialog.confirmDiscard(mRootView.getHostActivity(), mRootView);
    }

    /**
     * The beauty filter: smooths the skin, where a pixel is close to its blurred neighbourhood
     * (edges such as eyes and the outline are kept), then brightens; transparency is kept.
     */
    private static Bitmap beautify(Bitmap photo) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        // k is the shrink factor for the blur: one eightieth of the shorter side, but at least 2.
        // For 800x1000, k = 10 and the small copy is 80x100; for 100x150, 100/80 = 1, so k = 2 and
        // the copy is 50x75.
        int k = Math.max(2, Math.min(w, h) / 80);
        Bitmap small = Bitmap.createScaledBitmap(photo, Math.max(1, w / k), Math.max(1, h / k), true);
        int[] pixels = new int[w * h];
        int[] blurred = new int[w * h];
        photo.getPixels(pixels, 0, w, 0, 0, w, h);
        // Scaling the small copy back up with filtering gives a blurred image of the same size,
        // read pixel for pixel into blurred.
        Bitmap.createScaledBitmap(small, w, h, true).getPixels(blurred, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Starts from the alpha byte alone, so transparency is copied unchanged.
            int color = pixels[i] & 0xff000000;
            // Shifts 0, 8 and 16 pick the blue, green and red bytes of the ARGB int.
            for (int shift = 0; shift <= 16; shift += 8) {
                int value = pixels[i] >> shift & 0xff;
                int soft = blurred[i] >> shift & 0xff;
                // The pull toward the blurred value weakens linearly with their difference and is
                // zero from 40 on. Value 100 with blurred 120 gives weight 0.5, so 110; with
                // blurred 150 the weight is 0 and 100 stays, which keeps edges sharp.
                float smooth = value + (soft - value) * Math.max(0f, 1f - Math.abs(soft - value) / 40f);
                // Brightens by 15% of the room left below 255: 110 becomes 110 + 145 × 0.15 =
                // 131.75, rounded to 132.
                color |= Math.min(255, Math.round(smooth + (255 - smooth) * 0.15f)) << shift;
            }
            pixels[i] = color;
        }
        // Writes into a new bitmap, so photoBitmap itself is left as it was.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
