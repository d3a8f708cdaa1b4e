/*
 * Drives the save-electronic-photo screen and My photos against the test server. The save price
 * depends on the colour option (one colour ￥9.9, all five ￥14.9) and on clothing. Each pay tap
 * creates a server order, which stays unpaid unless PayStandIn is set paid; only a paid order
 * writes photo files and AppPrefs entries and opens My photos. My photos is driven through an
 * ActivityController so it can be paused under the preview and resumed after a delete. The
 * saved-photo folders are emptied before each test because they persist across the run.
 */
package com.veldato.idphoto.photos;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.tsy.sdk.pay.PayStandIn;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.ui.activity.comm.DetailsActivity;
import com.veldato.idphoto.mvp.ui.activity.mine.MyPhotoActivity;
import com.veldato.idphoto.mvp.ui.activity.mine.MyPhotoPreViewActivity;
import com.veldato.idphoto.mvp.ui.activity.order.PrintIdPhotoActivity;
import com.veldato.idphoto.mvp.ui.activity.order.SaveIdPhotoActivity;
import com.veldato.idphoto.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Save the electronic photo (price, colour option, pay), then My photos. */
public class SaveAndMyPhotosTest extends AppTestBase {

    /** The saved-photo folders outlive a test (their paths are fixed once per run): empty them. */
    @Before
    public void noSavedPhotosYet() {
        // Both folders are cleared, since the file counts checked later (five in each after saving
        // all colours) assume they start empty.
        for (String dir : new String[]{AppConstants.ELECTRONIC_PHOTO_DIR, AppConstants.SAVED_PHOTO_DIR}) {
            for (String path : FileUtils.listFilePaths(dir)) FileUtils.deleteFile(path);
        }
    }

    @After
    public void unpaid() {
        // Payment is reset after each test so that the next one starts unpaid, as its first pay
        // tap expects.
        PayStandIn.setPaidForTest(false);
    }

    @Test
    public void saveStopsUnpaidAndSavesAllFiveColoursOncePaid() throws Exception {
        // The three tests that log in use different users, and orderStates reads only the
        // logged-in user's orders.
        SaveIdPhotoActivity save = saveFrom(makeScreen("13800000020"));
        assertEquals("一寸", text(save, R.id.typeNameTv));
        assertEquals("白色", text(save, R.id.bgColorTv));
        assertEquals("未使用", text(save, R.id.clothingPriceTv));
        assertEquals("￥9.9", text(save, R.id.totalPriceTv));
        tap(save.findViewById(R.id.bgColorLl));
        View popup = popup();
        assertEquals("（白色）", ((TextView) popup.findViewById(R.id.currentTv)).getText().toString());
        tap(popup.findViewById(R.id.allLl));
        tap(popup.findViewById(R.id.confirmTv));
        assertEquals("全部颜色（五种）", text(save, R.id.bgColorTv));
        // Choosing all five colours adds ￥5, so ￥9.9 becomes ￥14.9.
        assertEquals("￥14.9", text(save, R.id.totalPriceTv));
        // reopened and confirmed as it shows: the choice stays
        tap(save.findViewById(R.id.bgColorLl));
        tap(popup().findViewById(R.id.confirmTv));
        assertEquals("全部颜色（五种）", text(save, R.id.bgColorTv));
        assertEquals("￥14.9", text(save, R.id.totalPriceTv));
        screenshot(save, "save_id_photo");

        tap(save.findViewById(R.id.confirmPayTv));
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // The cancelled payment still leaves an order on the server, in state 0 (unpaid), while
        // nothing is saved and no screen is started.
        assertEquals(0, orderStates()[0]);
        assertTrue(FileUtils.listFilePaths(AppConstants.ELECTRONIC_PHOTO_DIR).isEmpty());
        assertTrue(AppPrefs.getMakePhotoInfo().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PayStandIn.setPaidForTest(true);
        tap(save.findViewById(R.id.confirmPayTv));
        MyPhotoActivity my = (MyPhotoActivity) nextWhenAsked();
        assertEquals("保存证件照成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(save.isFinishing());
        // orderStates is oldest first, so index 1 is the order from this second pay tap, now in
        // state 1 (paid).
        assertEquals(1, orderStates()[1]);
        // Five colours give five files in each folder and five AppPrefs entries, one per colour.
        assertEquals(5, FileUtils.listFilePaths(AppConstants.ELECTRONIC_PHOTO_DIR).size());
        assertEquals(5, FileUtils.listFilePaths(AppConstants.SAVED_PHOTO_DIR).size());
        assertEquals(5, AppPrefs.getMakePhotoInfo().size());
        assertEquals(5, grid(my).getAdapter().getItemCount());
        // The fifth cell is waited on until its image shows, so that the screenshot has every
        // photo.
        waitFor(() -> ((ImageView) grid(my).getChildAt(4).findViewById(R.id.photoIv)).getDrawable() != null);
        screenshot(my, "my_photo");
    }

    /**
     * Saves two photos, white and then blue, previews the second, then exports, shares and opens
     * its details. It then reprints the photo to a default address and finally deletes it.
     */
    @Test
    public void myPhotosPreviewExportShareDetailsReprintAndDelete() throws Exception {
        Activity make = makeScreen("13800000021");
        PayStandIn.setPaidForTest(true);
        tap(saveFrom(make).findViewById(R.id.confirmPayTv));
        Activity first = nextWhenAsked();
        assertEquals(1, grid(first).getAdapter().getItemCount());
        // The first My photos screen holds one photo and is closed before the second save starts
        // the next one.
        first.finish();
        // the second photo on blue, so that the two differ
        tap(make.findViewById(R.id.bgColorLl));
        Activity bg = next();
        tap(bg.findViewById(R.id.blueLl));
        tap(bg.findViewById(R.id.toolbarRightTv));
        // The colour screen's result is passed to the make screen by hand with request code 1, and
        // the make screen is then resumed to apply it.
        shadowOf(make).callOnActivityResult(1, shadowOf(bg).getResultCode(), shadowOf(bg).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(make);
        tap(saveFrom(make).findViewById(R.id.confirmPayTv));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Built with a controller from the started intent, so the test can pause it under the
        // preview and resume it after the delete.
        ActivityController<MyPhotoActivity> myPhotos = Robolectric.buildActivity(MyPhotoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView grid = grid(myPhotos.get());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Index 1 of these paths must be the photo behind grid cell 1, which the check on the
        // preview's extra confirms.
        List<String> paths = FileUtils.listFilePaths(AppConstants.ELECTRONIC_PHOTO_DIR);

        grid.getChildAt(1).findViewById(R.id.photoIv).performClick();
        MyPhotoPreViewActivity preview = (MyPhotoPreViewActivity) next();
        myPhotos.pause();
        assertEquals(paths.get(1), preview.getIntent().getStringExtra("myPhotoPreview"));
        waitFor(() -> ((ImageView) preview.findViewById(R.id.picIv)).getDrawable() != null);
        screenshot(preview, "my_photo_preview");

        tap(preview.findViewById(R.id.saveIdPhotoTv));
        tap(popup().findViewById(R.id.saveFileLl));
        assertEquals("导出成功！请打开手机相册查看。", ShadowToast.getTextOfLatestToast());
        // Export copies the file into the saved-photo folder under the same name.
        assertTrue(new File(AppConstants.SAVED_PHOTO_DIR, new File(paths.get(1)).getName()).exists());

        tap(preview.findViewById(R.id.saveIdPhotoTv));
        tap(popup().findViewById(R.id.shareLl));
        // Share starts a chooser that wraps an ACTION_SEND intent carrying the image as
        // EXTRA_STREAM.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);

        tap(preview.findViewById(R.id.detailsTv));
        DetailsActivity details = (DetailsActivity) next();
        assertEquals("类型：一寸", text(details, R.id.titleTv));
        assertTrue(text(details, R.id.makeDataTv).startsWith("制作日期："));
        // The details of a made photo hide the start-making button.
        assertEquals(View.GONE, details.findViewById(R.id.startMakingTv).getVisibility());

        // reprint to the default address: the chosen (white) photo is uploaded, not the blue one made last
        String user = AppPrefs.getUserBean().getId();
        // The address is added and made default directly on the server, so the print screen fills
        // in 王五 without going through the address screens.
        String address = post("/API/Other/AddAddress", "{\"user_name\":\"" + user + "\",\"consignee\":\"王五\",\"phone\":\"13800000021\","
                + "\"address_city\":\"广东省 深圳市 南山区\",\"address\":\"科技园路1号\"}").getAsJsonObject().get("id").getAsString();
        post("/API/Other/DefaultAddress", "{\"user_name\":\"" + user + "\",\"address_id\":\"" + address + "\"}");
        tap(preview.findViewById(R.id.printIdPhotoTv));
        PrintIdPhotoActivity print = (PrintIdPhotoActivity) next();
        // Opening print from the preview puts the previewed path into AppPrefs' photo detail.
        assertEquals(paths.get(1), AppPrefs.getPhotoDetailResp().getPicPath());
        waitFor(() -> text(print, R.id.itemNameTv).equals("王五"));
        tap(print.findViewById(R.id.confirmPayTv));
        waitFor(print::isFinishing);
        // orders() is newest first, so element 0 is this reprint; its uploaded image is downloaded
        // and compared byte for byte with the previewed file.
        String uploaded = orders().get(0).getAsJsonObject().get("commodity_img").getAsString();
        try (InputStream in = new URL(uploaded).openStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get(paths.get(1))), in.readAllBytes());
        }

        tap(preview.findViewById(R.id.toolbarRightTv));
        // Confirming the delete popup removes the file and closes the preview.
        tap(popup().findViewById(R.id.confirmBtn));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
        assertFalse(new File(paths.get(1)).exists());
        myPhotos.resume();
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /**
     * With clothing on, only the current colour can be saved: the three-colour and all-colour
     * options toast, and the choice stays blue. Paying by Alipay while unpaid saves nothing.
     */
    @Test
    public void rules_withClothingOnlyTheCurrentColour_unpaidByAlipayIsToldAndSavesNothing() throws Exception {
        Activity main = startMain();
        logIn(main, "13800000022", "password22");
        // Spec 1, colour 1 and clothing are written straight to AppPrefs, and the save screen is
        // built directly, with no make screen.
        AppPrefs.setPhotoDetailResp(spec(1));
        AppPrefs.setBgColor(main, 1);
        AppPrefs.setClothing(main, true);
        SaveIdPhotoActivity save = Robolectric.buildActivity(SaveIdPhotoActivity.class).setup().get();
        waitFor(() -> text(save, R.id.makePriceTv).equals("￥9.9"));
        assertEquals("蓝色", text(save, R.id.bgColorTv));
        assertEquals("￥5", text(save, R.id.clothingPriceTv));
        // Colour 1 shows as 蓝色 and clothing adds ￥5: ￥9.9 + ￥5 = ￥14.9.
        assertEquals("￥14.9", text(save, R.id.totalPriceTv));
        tap(save.findViewById(R.id.bgColorLl));
        View popup = popup();
        assertEquals("（蓝色）", ((TextView) popup.findViewById(R.id.currentTv)).getText().toString());
        for (int option : new int[]{R.id.threeLl, R.id.allLl}) {
            // Toasts are reset on each round, so the message must appear for both options rather
            // than linger from the first.
            ShadowToast.reset();
            tap(popup.findViewById(option));
            assertEquals("抱歉，换正装后仅支持保存单张照片！", ShadowToast.getTextOfLatestToast());
        }
        tap(popup.findViewById(R.id.confirmTv));
        assertEquals("蓝色", text(save, R.id.bgColorTv));
        assertEquals("￥14.9", text(save, R.id.totalPriceTv));

        tap(save.findViewById(R.id.aliPayLl));
        tap(save.findViewById(R.id.confirmPayTv));
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // There is exactly one server order and it is unpaid; the file, AppPrefs and
        // started-activity checks show that nothing was saved.
        assertEquals(1, orderStates().length);
        assertEquals(0, orderStates()[0]);
        assertTrue(FileUtils.listFilePaths(AppConstants.ELECTRONIC_PHOTO_DIR).isEmpty());
        assertTrue(AppPrefs.getMakePhotoInfo().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * A made photo of spec 8, written by the test itself, cannot be reprinted. Deleting it as the
     * only photo leaves My photos showing its placeholder instead of the grid.
     */
    @Test
    public void rules_reprintRefusedWithoutPrintSheets_deletingTheLastPhotoShowsTheEmptyView() throws Exception {
        Activity main = startMain();
        PhotoDetailResp.Data cet = spec(8);
        File photo = new File(AppConstants.ELECTRONIC_PHOTO_DIR, "20240101_1200000.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 144 × 192 JPEG is written so that the grid and the preview have an image to
            // decode.
            Bitmap.createBitmap(144, 192, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        cet.setPicPath(photo.getPath());
        cet.setMakeDate("2024-01-01 12:00:00");
        // The file is registered, with its path and make date, as the only made photo that My
        // photos lists.
        AppPrefs.setMakePhotoInfo(new ArrayList<>(Collections.singletonList(cet)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(2).performClick();
        // My photos is reached from the Mine tab; the intent it starts is then built through a
        // controller so the test can pause and resume it.
        tap(main.findViewById(R.id.myPhotoLl));
        ActivityController<MyPhotoActivity> myPhotos = Robolectric.buildActivity(MyPhotoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView grid = grid(myPhotos.get());
        assertEquals(1, grid.getAdapter().getItemCount());

        grid.getChildAt(0).findViewById(R.id.photoIv).performClick();
        MyPhotoPreViewActivity preview = (MyPhotoPreViewActivity) next();
        myPhotos.pause();
        TextView print = preview.findViewById(R.id.printIdPhotoTv);
        // For spec 8 the print action's text is grey (0xFFA3A3A3), and a tap only toasts and
        // starts no screen.
        assertEquals(0xFFA3A3A3, print.getCurrentTextColor());
        tap(print);
        assertEquals("抱歉，该类型证件照不支持冲印！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap(preview.findViewById(R.id.toolbarRightTv));
        tap(popup().findViewById(R.id.confirmBtn));
        assertFalse(photo.exists());
        myPhotos.resume();
        // After the last photo is deleted and the screen resumes, the placeholder replaces the
        // grid.
        assertEquals(View.VISIBLE, myPhotos.get().findViewById(R.id.placeholderRl).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    // ---- helpers ----

    private Activity startMain() {
        // Launches at the splash, waits for it to close and returns the main screen it started.
        Activity splash = launch();
        waitFor(splash::isFinishing);
        return next();
    }

    /** A photo spec as the server gives it. */
    private static PhotoDetailResp.Data spec(int id) throws Exception {
        // Reads the whole response as one token, since "\\A" matches only at the start of input,
        // and keeps the first entry of its data list.
        try (Scanner in = new Scanner(new URL(server.url() + "/IDPhoto/GetPhotoDetail?id=" + id).openStream(), "UTF-8")) {
            return new Gson().fromJson(in.useDelimiter("\\A").next(), PhotoDetailResp.class).getData().get(0);
        }
    }

    /** From the app's start: log in, then make a photo; returns the make screen. */
    private Activity makeScreen(String phone) {
        Activity main = startMain();
        // The password is "password" plus the phone number's last two digits, so 13800000020 gives
        // password20.
        logIn(main, phone, "password" + phone.substring(9));
        return makePhoto(main);
    }

    /** The make screen's save button; returns the save screen once it shows its prices. */
    private SaveIdPhotoActivity saveFrom(Activity make) {
        tap(make.findViewById(R.id.saveIdPhotoTv));
        SaveIdPhotoActivity save = (SaveIdPhotoActivity) nextWhenAsked();
        // The save screen opens at the one-colour price of ￥9.9, so this price showing means it
        // has loaded.
        waitFor(() -> text(save, R.id.makePriceTv).equals("￥9.9"));
        return save;
    }

    private Activity nextWhenAsked() {
        // peekNextStartedActivity leaves the intent queued, so next() can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    /** A tap, then what it posts to the main thread (the click debounce among it). */
    private static View popup() {
        // The content of the most recently shown popup; callers first tap whatever opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static RecyclerView grid(Activity my) {
        return my.findViewById(R.id.myPhotoRv);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The states of the user's orders on the server, oldest first (0 unpaid, 1 paid). */
    private static int[] orderStates() throws Exception {
        JsonArray orders = orders();
        int[] states = new int[orders.size()];
        // The server lists orders newest first, and filling the array from the end reverses them,
        // so with two orders the newest lands at index 1.
        for (int i = 0; i < states.length; i++) states[states.length - 1 - i] = orders.get(i).getAsJsonObject().get("state").getAsInt();
        return states;
    }

    /** The user's orders on the server, newest first. */
    private static JsonArray orders() throws Exception {
        // Posts the logged-in user's id to the order list API and reads the reply as an array.
        return post("/API/Order/OrderList", "{\"user_name\":\"" + AppPrefs.getUserBean().getId() + "\"}").getAsJsonArray();
    }
}
