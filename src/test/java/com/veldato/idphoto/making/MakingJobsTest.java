/*
 * Robolectric tests walk the ID-photo making flow as a user would: home screen, camera or album,
 * face check, photo screen and spec picker, crop and cut-out, then background colour, beauty and
 * clothing on the make screen. Each test starts from startMain, and screens are handed over
 * through next and nextWhenAsked, while returnTo and resume stand in for Android delivering a
 * result and bringing the lower screen back. Pictures come from picture, a drawn 300x400 figure,
 * so results are checked by reading pixels from the files at the AppConstants paths and from shown
 * bitmaps with pixel and near. Stored choices are read back through AppPrefs, and messages through
 * the latest toast or dialog.
 */
package com.veldato.idphoto.making;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.mvp.ui.activity.comm.BeautyActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.BgColorActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.CameraActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.ClothingActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.CropActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.DetailsActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.MakeIdPhotoActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.PhotoActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.TypeActivity;
import com.veldato.idphoto.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Camera, album and face check, photo screen, crop and cut-out, background, beauty, clothing. */
public class MakingJobsTest extends AppTestBase {
    /**
     * The colour the blue choice is expected to paint; it is compared with near, so small shifts
     * still pass.
     */
    private static final int BLUE = 0xFF438EDB;
    /**
     * Shirt colour drawn by picture; the point 150,380 lies inside the shirt rectangle, which
     * spans x 40..260 and y 250..460.
     */
    private static final int SHIRT = 0xFFB03A3A;

    /**
     * Camera and storage permissions are granted first so the tips banner and the camera screen
     * open; the picture is then delivered by hand.
     */
    @Test
    public void cameraPictureGoesToThePhotoScreen() throws Exception {
        Activity main = startMain();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main.findViewById(R.id.cameraRl));
        tap(banner("我知道了，去拍证件照"));
        CameraActivity camera = (CameraActivity) next();
        tap(camera.findViewById(R.id.cameraIv));
        // No camera device under Robolectric: the test plays it and hands over a picture as its engine does.
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        // These JPEG bytes are what the engine would deliver, and the stub's size, format and
        // facing match the 300x400 picture.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture(true).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        stub.data = jpeg.toByteArray();
        stub.size = new Size(300, 400);
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        // The camera view's callback object is read by reflection and given the stub, so the
        // capture runs the same path a real one would.
        CameraEngine.Callback engine = ReflectionHelpers.getField(camera.findViewById(R.id.cameraView), "mCameraCallbacks");
        engine.dispatchOnPictureTaken(stub);

        // The photo screen is only started after the picture has been processed, so the test waits
        // for the start to be queued.
        PhotoActivity photo = (PhotoActivity) nextWhenAsked();
        assertTrue(camera.isFinishing());
        // The saved file keeps the full 300 pixel width, and 150,380 still reads as shirt, so this
        // step neither crops nor recolours.
        Bitmap saved = BitmapFactory.decodeFile(AppConstants.PHOTO_SAVE_PATH);
        assertEquals(300, saved.getWidth());
        assertTrue(near(saved.getPixel(150, 380), SHIRT));
        // The picture is loaded into the view asynchronously, so the screenshot waits until a
        // drawable is set.
        waitFor(() -> ((ImageView) photo.findViewById(R.id.photoRiv)).getDrawable() != null);
        screenshot(photo, "photo_camera");
    }

    /**
     * A picture with a face passes the check, and the photo screen opens with no spec chosen,
     * showing the select-type prompt.
     */
    @Test
    public void albumPictureWithAFaceGoesToThePhotoScreen() throws Exception {
        Activity main = startMain();
        pick(main, picture(true));
        PhotoActivity photo = (PhotoActivity) nextWhenAsked();
        assertEquals(photo.getString(R.string.photo_select_type), text(photo, R.id.photoTypeTv));
        assertTrue(near(BitmapFactory.decodeFile(AppConstants.PHOTO_SAVE_PATH).getPixel(150, 380), SHIRT));
        waitFor(() -> ((ImageView) photo.findViewById(R.id.photoRiv)).getDrawable() != null);
        screenshot(photo, "photo");
    }

    @Test
    public void albumPictureFromASpecSheetGoesToThePhotoScreenToo() throws Exception {
        Activity main = startMain();
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main.findViewById(R.id.oneInchLl));
        DetailsActivity details = (DetailsActivity) nextWhenAsked();
        tap(details.findViewById(R.id.startMakingTv));
        // The start button opens a popup window, read back from the application shadow; its album
        // row starts the picker.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.detailsPicLl));
        pickFrom(details, picture(true));
        assertTrue(nextWhenAsked() instanceof PhotoActivity);
    }

    /**
     * Tab 2's visa row shows 600*600 pixels. Confirming closes both the sheet and the type picker,
     * and the chosen spec then shows on the photo screen and lets making start.
     */
    @Test
    public void photoScreenChoosesASpecWithTheTypePickerThenStarts() throws Exception {
        PhotoActivity photo = photoScreen();
        DetailsActivity details = chooseSpec(photo, 2, "美国签证");
        assertEquals("像素：600*600", text(details, R.id.pixelTv));
        assertEquals(details.getString(R.string.details_confirm), text(details, R.id.startMakingTv));
        tap(details.findViewById(R.id.startMakingTv));
        // currentInstance is a static handle to the type picker, which lets the test see that
        // screen finish too.
        assertTrue(details.isFinishing() && TypeActivity.currentInstance.isFinishing());
        // The photo screen only shows the new spec once it has resumed.
        resume(photo);
        assertEquals("规格：美国签证", text(photo, R.id.photoTypeTv));
        tap(photo.findViewById(R.id.startMakingTv));
        assertTrue(next() instanceof CropActivity);
    }

    /**
     * With a 1:1 spec, the crop is cut from the picture itself, and the cut-out keeps the figure
     * opaque and the background transparent.
     */
    @Test
    public void cropAtTheSpecsRatioThenCutOut() throws Exception {
        CropActivity crop = cropScreen();
        screenshot(crop, "crop_600x600");
        tap(crop.findViewById(R.id.toolbarRightTv));

        MakeIdPhotoActivity make = (MakeIdPhotoActivity) nextWhenAsked();
        assertTrue(crop.isFinishing());
        // cut from the 300x400 picture itself: the 1:1 frame at 0.75 of its width, not of the preview
        Bitmap cropped = BitmapFactory.decodeFile(AppConstants.croppedPhotoPath);
        // 300 x 0.75 = 225, with one pixel allowed for rounding.
        assertEquals(225, cropped.getWidth(), 1);
        assertEquals(225, cropped.getHeight(), 1);
        Bitmap cutout = BitmapFactory.decodeFile(AppConstants.cutoutPhotoPath);
        // Corner 2,2 is plain background in picture, so the cut-out must have cleared it; the
        // centre point a third of the way down is expected on the figure and stays opaque.
        assertEquals(0, Color.alpha(cutout.getPixel(2, 2)));
        assertEquals(255, Color.alpha(cutout.getPixel(cutout.getWidth() / 2, cutout.getHeight() / 3)));
        ImageView shown = make.findViewById(R.id.makingRiv);
        // The view is square like the spec, and its corner pixel shows the white default
        // background behind the cut-out.
        assertEquals(shown.getWidth(), shown.getHeight());
        assertTrue(near(pixel(shown, 0.02f, 0.02f), Color.WHITE));
        screenshot(make, "make_600x600");
    }

    @Test
    public void backgroundColourChanges() throws Exception {
        // The make screen starts on white. Picking blue updates the colour screen's preview at
        // once, and after saving, the make screen's label and corner pixel follow.
        MakeIdPhotoActivity make = (MakeIdPhotoActivity) makePhoto(startMain());
        assertTrue(near(pixel(make.findViewById(R.id.makingRiv), 0.02f, 0.02f), Color.WHITE));
        tap(make.findViewById(R.id.bgColorLl));
        BgColorActivity bg = (BgColorActivity) next();
        tap(bg.findViewById(R.id.blueLl));
        View preview = bg.findViewById(R.id.makingRiv);
        // The colour screen paints the colour as the preview view's background bitmap, so that
        // bitmap's corner is read.
        assertTrue(near(((BitmapDrawable) preview.getBackground()).getBitmap().getPixel(2, 2), BLUE));
        screenshot(bg, "bg_color_blue");
        tap(bg.findViewById(R.id.toolbarRightTv));
        // returnTo hands the colour screen's result to the make screen, which repaints from it.
        returnTo(make, bg);
        assertEquals(make.getString(R.string.make_id_photo_bg_blue), text(make, R.id.bgColorTv));
        assertTrue(near(pixel(make.findViewById(R.id.makingRiv), 0.02f, 0.02f), BLUE));
        screenshot(make, "make_blue");
    }

    @Test
    public void beautyOnAndOff() throws Exception {
        MakeIdPhotoActivity make = (MakeIdPhotoActivity) makePhoto(startMain());
        tap(make.findViewById(R.id.beautyLl));
        BeautyActivity beauty = (BeautyActivity) next();
        tap(beauty.findViewById(R.id.openBeautyTv));
        // Once beauty is turned on, the button shows its done text.
        assertEquals("美化已完成", text(beauty, R.id.openBeautyTv));
        screenshot(beauty, "beauty_on");
        tap(beauty.findViewById(R.id.toolbarRightTv));
        returnTo(make, beauty);
        assertEquals("已开启", text(make, R.id.isBeautyTv));
        // the filter brightens and smooths the person and keeps the background out
        Bitmap plain = BitmapFactory.decodeFile(AppConstants.cutoutPhotoPath);
        Bitmap fair = BitmapFactory.decodeFile(AppConstants.beautyPhotoPath);
        double[] before = face(plain);
        double[] after = face(fair);
        assertTrue(after[0] > before[0] + 5);
        assertTrue(after[1] < before[1] * 0.7);
        // The beautified file keeps the transparent background.
        assertEquals(0, Color.alpha(fair.getPixel(2, 2)));
        ImageView shown = make.findViewById(R.id.makingRiv);
        // The shown face pixel is kept for comparison after beauty is turned off.
        int litFace = pixel(shown, 0.5f, 0.45f);

        tap(make.findViewById(R.id.beautyLl));
        beauty = (BeautyActivity) next();
        tap(beauty.findViewById(R.id.closeBeautyTv));
        assertEquals("一键美化", text(beauty, R.id.openBeautyTv));
        tap(beauty.findViewById(R.id.toolbarRightTv));
        returnTo(make, beauty);
        // Turning beauty off stores the off state in AppPrefs, and the shown face reads less green
        // than the beautified pixel.
        assertEquals("关", text(make, R.id.isBeautyTv));
        assertFalse(AppPrefs.isBeauty(make));
        assertTrue(Color.green(pixel(shown, 0.5f, 0.45f)) < Color.green(litFace));
    }

    @Test
    public void clothingOnThenOff() throws Exception {
        MakeIdPhotoActivity make = (MakeIdPhotoActivity) makePhoto(startMain());
        ImageView shown = make.findViewById(R.id.makingRiv);
        // At 0.97 of the height, the bottom centre shows the shirt before any outfit is put on.
        assertTrue(near(pixel(shown, 0.5f, 0.97f), SHIRT));
        tap(make.findViewById(R.id.replaceLl));
        ClothingActivity clothing = (ClothingActivity) next();
        RecyclerView stickers = clothing.findViewById(R.id.clothingRv);
        String[] sets = {"女士正装一", "儿童正装一", "男士正装一"};
        int[] buttons = {R.id.femaleRBtn, R.id.childRBtn, R.id.maleRBtn};
        // Each gender button fills the list anew; row 0 is always the none entry and row 1 is that
        // set's first outfit. The male button is tapped last, so putOn dresses the male suit.
        for (int i = 0; i < 3; i++) {
            tap(clothing.findViewById(buttons[i]));
            settle(stickers);
            assertEquals("无", ((TextView) stickers.getChildAt(0).findViewById(R.id.stickerTv)).getText().toString());
            assertEquals(sets[i], ((TextView) stickers.getChildAt(1).findViewById(R.id.stickerTv)).getText().toString());
        }
        putOn(clothing, stickers);
        screenshot(clothing, "clothing");
        // a second outfit is refused and leaves the applied one's name
        tap(clothing.findViewById(R.id.childRBtn));
        settle(stickers);
        tap(stickers.getChildAt(1));
        assertEquals("你已添加过正装，不能重复添加！", ShadowToast.getTextOfLatestToast());
        tap(clothing.findViewById(R.id.saveTv));
        returnTo(make, clothing);
        assertEquals("男士正装一", text(make, R.id.isClothingTv));
        // The saved photo's bottom centre now shows the suit: no longer near the shirt, and bluer
        // than it is red.
        int dressed = pixel(shown, 0.5f, 0.97f);
        assertFalse(near(dressed, SHIRT));
        assertTrue(Color.blue(dressed) > Color.red(dressed));
        screenshot(make, "make_clothing");

        tap(make.findViewById(R.id.replaceLl));
        clothing = (ClothingActivity) next();
        stickers = clothing.findViewById(R.id.clothingRv);
        settle(stickers);
        // Tapping the none entry while an outfit is applied asks before removing it; confirming
        // brings back the shirt and the not-enabled label.
        tap(stickers.getChildAt(0));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否清除正装？", text(ask, R.id.titleTv));
        tap(ask.findViewById(R.id.confirmBtn));
        returnTo(make, clothing);
        assertEquals("未启用", text(make, R.id.isClothingTv));
        assertTrue(near(pixel(shown, 0.5f, 0.97f), SHIRT));
    }

    @Test
    public void rules_noFaceIsToldAndGoesNoFurther_noSpecNoStart() throws Exception {
        Activity main = startMain();
        // A background-only picture fails the face check: a toast says so and no screen is
        // started.
        pick(main, picture(false));
        waitFor(() -> "未检测到人脸！请重新选择！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Thread.sleep(800); // the picture selector takes two opens within 0.8 s for one
        pick(main, picture(true));
        PhotoActivity photo = (PhotoActivity) nextWhenAsked();
        // Starting without a spec is refused with a toast, and nothing opens.
        tap(photo.findViewById(R.id.startMakingTv));
        assertEquals("请先选择需要制作的类型！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rules_pixelValueSetsTheCropAndPhotoRatio() throws Exception {
        // The photo makePhoto produces is expected at 295:413, about 0.714; both the cropped file
        // and the shown view keep that ratio within 0.01.
        MakeIdPhotoActivity make = (MakeIdPhotoActivity) makePhoto(startMain());
        Bitmap cropped = BitmapFactory.decodeFile(AppConstants.croppedPhotoPath);
        assertEquals(295 / 413f, cropped.getWidth() / (float) cropped.getHeight(), 0.01f);
        View shown = make.findViewById(R.id.makingRiv);
        assertEquals(295 / 413f, shown.getWidth() / (float) shown.getHeight(), 0.01f);
        screenshot(make, "make_295x413");
    }

    @Test
    public void rules_aCropThatCannotBeSavedOrCutOutIsToldAndFreesTheScreen() throws Exception {
        CropActivity crop = cropScreen();
        File cropped = new File(AppConstants.croppedPhotoPath);
        // Deleting the file and putting a folder of the same name in its place makes the crop's
        // write fail.
        cropped.delete();
        assertTrue(cropped.mkdirs()); // a folder where the cropped picture is written
        tap(crop.findViewById(R.id.toolbarRightTv));
        // On failure the progress dialog must close, leaving the screen usable, and the general
        // error toast shows.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("出现异常！请重试。", ShadowToast.getTextOfLatestToast());
        // A folder can only be deleted while empty, so this also shows that nothing was written
        // into it.
        assertTrue(cropped.delete());
        // For the second failure, segmentation reports an error and the failure toast shows; the
        // finally resets it so later tests segment normally.
        MLImageSegmentationAnalyzer.setFailureForTest(new IOException("segmentation failed"));
        try {
            tap(crop.findViewById(R.id.toolbarRightTv));
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("失败", ShadowToast.getTextOfLatestToast());
        } finally {
            MLImageSegmentationAnalyzer.setFailureForTest(null);
        }
        // Neither failure moves on from the crop screen.
        assertFalse(crop.isFinishing());
    }

    @Test
    public void rules_leavingWithUnsavedChangesAsksFirst() throws Exception {
        MakeIdPhotoActivity make = (MakeIdPhotoActivity) makePhoto(startMain());
        tap(make.findViewById(R.id.bgColorLl));
        Activity bg = next();
        // Red is picked, so leaving has something unsaved. Cancelling the question keeps the
        // screen; confirming closes it with RESULT_CANCELED and the stored colour stays 0.
        tap(bg.findViewById(R.id.redLl));
        leaveAnswering(bg, false);
        assertFalse(bg.isFinishing());
        leaveAnswering(bg, true);
        assertTrue(bg.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bg).getResultCode());
        assertEquals(0, AppPrefs.getBgColor(bg));

        tap(make.findViewById(R.id.beautyLl));
        Activity beauty = next();
        // Beauty turned on but then discarded leaves the stored flag off.
        tap(beauty.findViewById(R.id.openBeautyTv));
        leaveAnswering(beauty, true);
        assertTrue(beauty.isFinishing());
        assertFalse(AppPrefs.isBeauty(beauty));

        tap(make.findViewById(R.id.replaceLl));
        Activity clothing = next();
        RecyclerView stickers = clothing.findViewById(R.id.clothingRv);
        settle(stickers);
        putOn(clothing, stickers);
        // The toolbar back icon asks the same question as the back key.
        tap(clothing.findViewById(R.id.toolbarBackIv));
        assertEquals("暂未保存，是否放弃更改？", text(ShadowDialog.getLatestDialog(), R.id.titleTv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        assertTrue(clothing.isFinishing());
        assertFalse(AppPrefs.isClothing(clothing));
    }

    @Test
    public void rules_clothingBlocksAColourChange() throws Exception {
        MakeIdPhotoActivity make = (MakeIdPhotoActivity) makePhoto(startMain());
        tap(make.findViewById(R.id.replaceLl));
        ClothingActivity clothing = (ClothingActivity) next();
        RecyclerView stickers = clothing.findViewById(R.id.clothingRv);
        settle(stickers);
        putOn(clothing, stickers);
        tap(clothing.findViewById(R.id.saveTv));
        returnTo(make, clothing);

        tap(make.findViewById(R.id.bgColorLl));
        BgColorActivity bg = (BgColorActivity) next();
        // With clothing applied, choosing blue is refused with a toast, the preview stays white
        // and the stored colour stays 0.
        tap(bg.findViewById(R.id.blueLl));
        assertEquals("已换正装，不能更换背景色，请先移除正装！", ShadowToast.getTextOfLatestToast());
        ImageView preview = bg.findViewById(R.id.makingRiv);
        assertTrue(near(((BitmapDrawable) preview.getBackground()).getBitmap().getPixel(2, 2), Color.WHITE));
        tap(bg.findViewById(R.id.toolbarRightTv));
        returnTo(make, bg);
        assertEquals(0, AppPrefs.getBgColor(make));
        assertEquals(make.getString(R.string.make_id_photo_bg_white), text(make, R.id.bgColorTv));
    }

    // ---- helpers ----

    private Activity startMain() {
        // Launching opens the splash, which finishes on its own; the home screen it started is
        // taken only after that.
        Activity splash = launch();
        waitFor(splash::isFinishing);
        return next();
    }

    private Activity nextWhenAsked() {
        // Used where the start comes after background work. Peeking does not consume the queued
        // intent, so next can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static TextView banner(String text) {
        // Checking the label first makes a wrong banner fail here rather than on a later step.
        TextView go = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirmBtn);
        assertEquals(text, go.getText().toString());
        return go;
    }

    /** Home's album entry; the picture selector hands the picture back as it does (compressed path). */
    private static void pick(Activity main, Bitmap picture) throws Exception {
        // Storage permissions are granted first, as the album entry needs them.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main.findViewById(R.id.pictureRl));
        pickFrom(main, picture);
    }

    /** Confirms the tips banner; the picture selector that host opens hands the picture back. */
    private static void pickFrom(Activity main, Bitmap picture) throws Exception {
        tap(banner("我知道了，去选择图片"));
        // receiveResult answers the selector intent taken from the application's queue; the
        // activity's own for-result record must carry request code 100.
        Intent selector = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(100, shadowOf(main).getNextStartedActivityForResult().requestCode);
        // nanoTime gives each pick its own file, so an earlier picture is never picked up again.
        File file = new File(main.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The selector gets back a single LocalMedia, wrapped in the selector's own result intent.
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        shadowOf(main).receiveResult(selector, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private PhotoActivity photoScreen() throws Exception {
        Activity main = startMain();
        pick(main, picture(true));
        return (PhotoActivity) nextWhenAsked();
    }

    /** The photo screen with 美国签证 (600*600) chosen, started: the crop screen once it shows the picture. */
    private CropActivity cropScreen() throws Exception {
        // The sheet's start button confirms the spec, and the photo screen is resumed so it shows
        // the spec before making starts.
        PhotoActivity photo = photoScreen();
        tap(chooseSpec(photo, 2, "美国签证").findViewById(R.id.startMakingTv));
        resume(photo);
        tap(photo.findViewById(R.id.startMakingTv));
        CropActivity crop = (CropActivity) next();
        // The crop view receives its picture asynchronously.
        waitFor(() -> ((ImageView) crop.findViewById(R.id.cropImageView)).getDrawable() != null);
        return crop;
    }

    /** The type picker: the tab, then the spec's row; returns its sheet in choose mode. */
    private DetailsActivity chooseSpec(Activity photo, int tab, String title) {
        tap(photo.findViewById(R.id.selectedTypeLl));
        TypeActivity type = (TypeActivity) next();
        SlidingTabLayout tabs = type.findViewById(R.id.searchSlidingTab);
        // Tabs are built once their data arrives, so the test waits until index tab exists.
        waitFor(() -> tabs.getTabCount() > tab);
        ((View) tabs.getTitleView(tab).getParent()).performClick();
        ViewPager pager = type.findViewById(R.id.searchVp);
        // A one-slot array lets the lambda hand the row out. The scan is retried until the page's
        // list has laid out a row with the title; when several match, the last one wins.
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.searchListRv);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.itemTitleTv)).getText().toString())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        return (DetailsActivity) nextWhenAsked();
    }

    /** The screen under a finished one gets its result and comes back, as Android does. */
    private static void returnTo(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // The parent's for-result record supplies the request code, which is passed back together
        // with the child's result code and intent.
        int request = shadowOf(parent).getNextStartedActivityForResult().requestCode;
        shadowOf(parent).callOnActivityResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        resume(parent);
    }

    /** A click as a user makes it, after the screen has settled (ButterKnife ignores a click in the same frame). */
    private static void resume(Activity activity) {
        // After the resume, idling the main looper runs any posted work before the next tap.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The back key, then the discard question answered. */
    private static void leaveAnswering(Activity screen, boolean discard) {
        // onKeyDown is called directly, just as the back key reaches the screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("暂未保存，是否放弃更改？", text(ask, R.id.titleTv));
        // Confirm discards the changes and leaves; cancel stays on the screen.
        tap(ask.findViewById(discard ? R.id.confirmBtn : R.id.cancelBtn));
    }

    /** The first male suit put on, dragged down under the face and applied into the photo. */
    private static void putOn(Activity clothing, RecyclerView stickers) {
        // Row 1 is the first outfit of the set on show. Idling lets the sticker view lay out
        // before it is measured.
        tap(stickers.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        View suit = clothing.findViewById(R.id.stickerView);
        // The drag starts at 90% of the sticker's height, on its horizontal middle, and moves down
        // by 20%: for a height of 500, from 450 to 550.
        float x = suit.getWidth() / 2f;
        float y = suit.getHeight() * 0.9f;
        float down = suit.getHeight() * 0.2f;
        suit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        suit.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, y + down, 0));
        suit.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, x, y + down, 0));
        // Applying writes the dressed photo to clothingPhotoPath.
        tap(clothing.findViewById(R.id.applyTv));
        assertTrue(new File(AppConstants.clothingPhotoPath).exists());
    }

    private static void settle(RecyclerView list) {
        // Waits for the list to finish layout and show the none entry plus at least one outfit.
        waitFor(() -> !list.isLayoutRequested() && list.getChildCount() > 1);
    }

    /** A person-like figure (hair, face, red shirt) on a plain background, or the background alone. */
    private static Bitmap picture(boolean person) {
        // The size matches the 300x400 the camera stub declares; the fill colour is the background
        // the cut-out removes.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFDCE4EC);
        if (person) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(SHIRT);
            // The shirt runs past the bottom edge at 400 down to 460, so the bottom rows are all
            // shirt. The hair is drawn before the face, so the oval covers the lower part of the
            // circle.
            canvas.drawRoundRect(40, 250, 260, 460, 60, 60, paint);
            paint.setColor(0xFF3A2A20);
            canvas.drawCircle(150, 120, 78, paint);
            paint.setColor(0xFFE8B896);
            canvas.drawOval(88, 70, 212, 220, paint);
        }
        return bitmap;
    }

    /** Mean and spread of the green channel over the middle of the face. */
    private static double[] face(Bitmap cutout) {
        int w = cutout.getWidth();
        int h = cutout.getHeight();
        double sum = 0;
        double squares = 0;
        int n = 0;
        // Rows 30% to 40% of the height and columns 42% to 58% of the width: for a 100x100
        // cut-out, rows 30..39 and columns 42..57, which is 160 pixels.
        for (int y = h * 30 / 100; y < h * 40 / 100; y++) {
            for (int x = w * 42 / 100; x < w * 58 / 100; x++) {
                int g = Color.green(cutout.getPixel(x, y));
                sum += g;
                squares += g * g;
                n++;
            }
        }
        // The spread is the population standard deviation, the square root of the mean of squares
        // minus the squared mean; a region with no pixels gives NaN.
        double mean = sum / n;
        return new double[]{mean, Math.sqrt(squares / n - mean * mean)};
    }

    private static int pixel(ImageView view, float fx, float fy) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Fractions are scaled by size minus one, so 1.0 lands on the last pixel; for a width of
        // 600, 0.02 gives column 11.
        return shown.getPixel((int) (fx * (shown.getWidth() - 1)), (int) (fy * (shown.getHeight() - 1)));
    }

    private static boolean near(int color, int expected) {
        // Sums the absolute red, green and blue differences, ignoring alpha; under 40 counts as
        // near, so a difference of 10 in every channel, totalling 30, passes.
        return Math.abs(Color.red(color) - Color.red(expected)) + Math.abs(Color.green(color) - Color.green(expected))
                + Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
