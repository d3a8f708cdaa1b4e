package com.veldato.idphoto.testing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.GlobalConfiguration;
import com.veldato.idphoto.app.utils.CommonUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would under Robolectric, against the backend stand-in: the launcher
 * activity first, then each activity the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty(GlobalConfiguration.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(GlobalConfiguration.SERVER_PROPERTY);
    }

    @After
    public void resetRouter() {
        // ButterKnife's click debouncer re-arms through the main looper: run it before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        try {
            ARouter.getInstance().destroy();
        } catch (RuntimeException notStarted) {
            // ARouter was not initialised in this test
        }
    }

    /** Starts the activity that the launcher would start. */
    protected Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.veldato.idphoto");
        return start(intent);
    }

    /** Starts the activity the app asked for last, or fails if it asked for none. */
    protected Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the view as a user would; the main looper runs before and after (ButterKnife takes one
     * click a frame). The tap must reach a listener, or check a tab or box.
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick() || view instanceof android.widget.CompoundButton);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting background requests answer, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs a user in as a user would, while nobody is logged in: on the main screen the Mine tab and
     * its 点击登录/注册, then on the Login screen phone, password, the agreement box and 登录. An account
     * the backend does not know yet is first registered there (its user endpoint, as Register does).
     */
    protected void logIn(Activity main, String phone, String password) {
        try {
            post("/UserCreate/Create.aspx", "{\"User_Phone\":\"" + phone + "\",\"User_Name\":\"" + phone
                    + "\",\"User_Pwd\":\"" + CommonUtils.md5(password).toUpperCase() + "\"}");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(2).performClick();
        main.findViewById(R.id.userNameTv).performClick();
        Activity login = next();
        ((EditText) login.findViewById(R.id.phoneEt)).setText(phone);
        ((EditText) login.findViewById(R.id.pwdEt)).setText(password);
        ((CheckBox) login.findViewById(R.id.check_bok)).setChecked(true);
        login.findViewById(R.id.signInTv).performClick();
        waitFor(login::isFinishing);
    }

    /**
     * Makes an ID photo as a user would, from the main screen (launch(), the splash finishing, then
     * next()): Home's album entry, where the picture selector hands back a picture of a person the
     * test draws; the photo screen; the spec 一寸 (295*413) from the type picker; the crop and
     * cut-out. Returns the MakeIdPhotoActivity showing the made photo.
     */
    protected Activity makePhoto(Activity main) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(0).performClick();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.pictureRl).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.confirmBtn).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        Bitmap person = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(person);
        canvas.drawColor(0xFFDCE4EC);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFB03A3A);
        canvas.drawRoundRect(40, 250, 260, 460, 60, 60, paint);
        paint.setColor(0xFF3A2A20);
        canvas.drawCircle(150, 120, 78, paint);
        paint.setColor(0xFFE8B896);
        canvas.drawOval(88, 70, 212, 220, paint);
        paint.setColor(0xFF202020);
        canvas.drawCircle(125, 135, 7, paint);
        canvas.drawCircle(175, 135, 7, paint);
        java.util.Random noise = new java.util.Random(7);
        for (int y = 70; y < 220; y++) {
            for (int x = 88; x < 212; x++) {
                if (person.getPixel(x, y) == 0xFFE8B896) {
                    int d = noise.nextInt(25) - 12;
                    person.setPixel(x, y, android.graphics.Color.rgb(0xE8 + d / 2, 0xB8 + d, 0x96 + d));
                }
            }
        }
        File file = new File(app.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            person.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setCompressPath(file.getPath());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity photo = next();

        photo.findViewById(R.id.selectedTypeLl).performClick();
        Activity type = next();
        androidx.viewpager.widget.ViewPager pager = type.findViewById(R.id.searchVp);
        View[] spec = new View[1];
        waitFor(() -> {
            if (pager.getAdapter() == null || pager.getAdapter().getCount() == 0) return false;
            androidx.recyclerview.widget.RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter())
                    .getItem(0).requireView().findViewById(R.id.searchListRv);
            for (int i = 0; i < list.getChildCount(); i++) {
                android.widget.TextView title = list.getChildAt(i).findViewById(R.id.itemTitleTv);
                if ("一寸".equals(title.getText().toString())) spec[0] = list.getChildAt(i);
            }
            return spec[0] != null;
        });
        spec[0].performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        next().findViewById(R.id.startMakingTv).performClick();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(photo);
        shadowOf(Looper.getMainLooper()).idle();
        photo.findViewById(R.id.startMakingTv).performClick();
        Activity crop = next();
        waitFor(() -> ((android.widget.ImageView) crop.findViewById(R.id.cropImageView)).getDrawable() != null);
        crop.findViewById(R.id.toolbarRightTv).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next();
    }

    /** A request to the backend stand-in with the body as the app sends it; returns its JSON answer. */
    protected static JsonElement post(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next());
        }
    }

    /** Saves what the activity shows as target/screenshots/name.png. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
