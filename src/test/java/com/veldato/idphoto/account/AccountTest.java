/*
 * Drives the account screens end to end under Robolectric, against the backend held in server.
 * Before the class runs, System.out is split so that everything printed also lands in PHONE, from
 * which smsCode pulls the verification codes the backend prints; stopReadingTexts restores the
 * stream. The job tests walk through register, login, WeChat and QQ, password reset, the agreement
 * screens and the Mine tab. The rule tests check each refusal by its toast. Helpers start the app,
 * open Login from the Mine tab, type and tap, bring the main screen back to the front and create
 * accounts directly through the backend endpoint.
 */
package com.veldato.idphoto.account;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.mvp.ui.activity.mine.AboutUsActivity;
import com.veldato.idphoto.mvp.ui.activity.mine.AgreementActivity;
import com.veldato.idphoto.mvp.ui.activity.mine.ForgetPwdActivity;
import com.veldato.idphoto.mvp.ui.activity.mine.LoginActivity;
import com.veldato.idphoto.mvp.ui.activity.mine.RegisterActivity;
import com.veldato.idphoto.mvp.ui.activity.mine.ResetPwdActivity;
import com.veldato.idphoto.testing.AppTestBase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in, WeChat/QQ, forgotten password, agreement, the Mine tab, and their rules. */
public class AccountTest extends AppTestBase {
    /** What the backend stand-in prints, where its SMS texts ("[短信] phone 验证码 code") arrive. */
    private static final ByteArrayOutputStream PHONE = new ByteArrayOutputStream();
    /**
     * The real stream, kept so that the split stream can still print to it and stopReadingTexts
     * can put it back.
     */
    private static PrintStream systemOut;

    @BeforeClass
    public static void readTexts() {
        systemOut = System.out;
        // Every byte goes both to the real stream and to PHONE; the true argument flushes on each
        // println, so texts arrive at once.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                systemOut.write(b);
                PHONE.write(b);
            }
        }, true));
    }

    @AfterClass
    public static void stopReadingTexts() {
        System.setOut(systemOut);
    }

    // ---- jobs ----

    @Test
    public void registerReturnsToLoginWithPhoneAndPasswordFilled() throws Exception {
        // Register opens from the right-hand title text, which Login starts for result 100.
        Activity login = openLogin(start());
        ((TextView) login.findViewById(R.id.toolbarRightTv)).performClick();
        RegisterActivity register = (RegisterActivity) next();
        type(register, R.id.phoneEt, "13800000014");
        click(register, R.id.sendCodeTv);
        // Right after sending, the button shows the full 60-second countdown.
        assertEquals("重新发送(60s)", text(register, R.id.sendCodeTv));
        type(register, R.id.codeEt, smsCode("13800000014"));
        // smsCode returns at least a second after the code is printed, so by then the count is
        // somewhere in the 50s.
        assertTrue(text(register, R.id.sendCodeTv).matches("重新发送\\(5\\ds\\)"));
        type(register, R.id.setPwdEt, "register14");
        screenshot(register, "register");
        click(register, R.id.registerTv);
        waitFor(register::isFinishing);

        // receiveResult hands Register's result code and Intent to Login, matched by the Intent
        // that started Register, and they reach LoginActivity.onActivityResult.
        shadowOf(login).receiveResult(register.getIntent(), shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals("13800000014", text(login, R.id.phoneEt));
        assertEquals("register14", text(login, R.id.pwdEt));
        signIn(login);
        // A phone login saves the phone number as the user id.
        assertEquals("13800000014", AppPrefs.getUserBean().getId());
    }

    @Test
    public void logInWithPhoneAndPasswordShowingThePassword() throws Exception {
        // The account is made on the backend before the app starts.
        createAccount("13800000015", "password15");
        Activity main = start();
        Activity login = openLogin(main);
        type(login, R.id.phoneEt, "13800000015");
        type(login, R.id.pwdEt, "password15");
        EditText pwd = login.findViewById(R.id.pwdEt);
        // The field starts masked, and each tap on the eye flips it.
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.lookPwdIv);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.lookPwdIv);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        screenshot(login, "login");

        click(login, R.id.signInTv);
        // Without the agreement ticked the tap only shows a toast, and Login stays open.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        signIn(login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Main comes back to the front and shows the signed-in phone as the user name.
        back(main);
        assertEquals("13800000015", text(main, R.id.userNameTv));
    }

    @Test
    public void logInWithWeChatOrQq() {
        Activity main = start();
        Activity login = openLogin(main);
        login.findViewById(R.id.check_bok).performClick();
        click(login, R.id.qqLoginIv); // no QQ account on this phone: the sign-in is cancelled
        assertFalse(login.isFinishing());
        // No user is saved at all: getUserBean is null, not a user with a null id.
        assertNull(AppPrefs.getUserBean());

        // Gives WeChat an account with an openid and a name; the finally clears it so later tests
        // see no account.
        ShareSDK.setAccountForTest(Wechat.NAME, "wx-openid-16", "微信用户16", null);
        try {
            click(login, R.id.wechatLoginIv);
            waitFor(login::isFinishing);
        } finally {
            ShareSDK.setAccountForTest(Wechat.NAME, null, null, null);
        }
        assertEquals("注册并登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wx-openid-16", AppPrefs.getUserBean().getId());
        // The backend keeps accounts in its users map, keyed by id, read here by reflection.
        Map<String, JsonObject> accounts = ReflectionHelpers.getField(server, "users");
        // The pwd stored for the WeChat account, in the upper-case MD5 form that createAccount
        // posts, must not be the one for 12345678.
        assertNotEquals(CommonUtils.md5("12345678").toUpperCase(), accounts.get("wx-openid-16").get("pwd").getAsString());
        back(main);
        assertEquals("微信用户16", text(main, R.id.userNameTv));
    }

    @Test
    public void forgottenPasswordIsResetThenLogInAgain() throws Exception {
        createAccount("13800000017", "oldPassword17");
        Activity login = openLogin(start());
        // directLoginTv opens the forgotten-password screen.
        click(login, R.id.directLoginTv);
        ForgetPwdActivity forget = (ForgetPwdActivity) next();
        type(forget, R.id.phoneEt, "13800000017");
        click(forget, R.id.sendCodeTv);
        type(forget, R.id.codeEt, smsCode("13800000017"));
        screenshot(forget, "forget_pwd");
        click(forget, R.id.nextTv);
        // A correct code closes the forgotten-password screen at once, with no wait.
        assertTrue(forget.isFinishing());

        ResetPwdActivity reset = (ResetPwdActivity) next();
        type(reset, R.id.pwdEt, "newPassword17");
        type(reset, R.id.rePwdEt, "newPassword17");
        screenshot(reset, "reset_pwd");
        click(reset, R.id.confirmTv);
        waitFor(reset::isFinishing);
        assertEquals("密码重置成功！请重新登录", ShadowToast.getTextOfLatestToast());
        // A successful reset also closes the Login that was open and starts a new one with the
        // phone and new password filled in.
        assertTrue(login.isFinishing());

        Activity again = next();
        assertTrue(again instanceof LoginActivity);
        assertEquals("13800000017", text(again, R.id.phoneEt));
        assertEquals("newPassword17", text(again, R.id.pwdEt));
        signIn(again);
        assertEquals("13800000017", AppPrefs.getUserBean().getId());
    }

    @Test
    public void registerShowsTheUserAgreementAndThePrivacyPolicy() throws Exception {
        Activity login = openLogin(start());
        ((TextView) login.findViewById(R.id.toolbarRightTv)).performClick();
        Activity register = next();
        click(register, R.id.agreementTv);
        AgreementActivity agreement = (AgreementActivity) next();
        assertEquals("用户协议", text(agreement, R.id.toolbarTitleTv));
        // Only the start of each text is compared.
        assertTrue(text(agreement, R.id.contentTv).startsWith("欢迎使用“证件照”"));
        screenshot(agreement, "agreement");
        click(agreement, R.id.toolbarBackIv);
        assertTrue(agreement.isFinishing());

        click(register, R.id.privacyTv);
        Activity privacy = next();
        assertEquals("隐私政策", text(privacy, R.id.toolbarTitleTv));
        assertTrue(text(privacy, R.id.contentTv).startsWith("我们重视您的隐私"));
    }

    @Test
    public void mineTabNameAvatarCacheAboutUsSignOutAndDeleteTheAccount() throws Exception {
        Activity main = start();
        logIn(main, "13800000019", "password19");
        back(main);
        assertEquals("13800000019", text(main, R.id.userNameTv));

        // the avatar: picked in the album (storage allowed), cut to a circle
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.avatarIv);
        ShadowActivity.IntentForResult album = shadowOf(main).getNextStartedActivityForResult();
        // The request code must be 188, and the started album Intent is needed to send the result
        // back.
        assertEquals(188, album.requestCode);
        LocalMedia picked = new LocalMedia();
        // setCompressPath points the picked item at the 200 by 200 red PNG that picture() writes.
        picked.setCompressPath(picture().getPath());
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        // The saved icon is the app's avatar path, not the path of the picked file.
        assertEquals(AppConstants.AVATAR_PATH, AppPrefs.getUserBean().getUserIcon());
        ImageView avatar = main.findViewById(R.id.avatarIv);
        // Waits until Glide has shown a bitmap whose centre, 1/2 of the way in, is the picture's
        // red; 1/100 of the way in lies outside the circle.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable && pixel(avatar, 2) == Color.RED);
        assertEquals(0, Color.alpha(pixel(avatar, 100))); // the corners are cut off
        screenshot(main, "mine");

        // A file placed in the cache directory must be gone after the clear-cache row is tapped.
        File cached = new File(main.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        click(main, R.id.clearCacheLl);
        assertFalse(cached.exists());
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());

        click(main, R.id.aboutUsLl);
        AboutUsActivity about = (AboutUsActivity) next();
        assertEquals("版本号：1.0", text(about, R.id.versionTv));
        screenshot(about, "about_us");
        click(about, R.id.toolbarBackIv);
        assertTrue(about.isFinishing());

        click(main, R.id.exitLl);
        // Sign-out asks first through a popup, and its confirm button is tapped.
        popupButton(R.id.confirmBtn).performClick();
        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals("点击登录/注册", text(main, R.id.userNameTv));
        // After sign-out a user bean still exists, but its id is null.
        assertNull(AppPrefs.getUserBean().getId());

        logIn(main, "13800000019", "password19");
        back(main);
        click(main, R.id.logoffLl);
        // Deleting the account is confirmed through the same kind of popup, and afterwards the
        // same phone and password are refused.
        popupButton(R.id.confirmBtn).performClick();
        waitFor(() -> "注销成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppPrefs.getUserBean().getId());
        Activity login = openLogin(main);
        type(login, R.id.phoneEt, "13800000019");
        type(login, R.id.pwdEt, "password19");
        login.findViewById(R.id.check_bok).performClick();
        click(login, R.id.signInTv);
        waitFor(() -> "用户名或密码错误！".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- rules ----

    @Test
    public void aGuestIsSentToLogInWhichRefusesAWrongPasswordAnUnknownPhoneAndEmptyFields() throws Exception {
        createAccount("13800000021", "password21");
        Activity main = start();
        ((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(2).performClick();
        // My orders needs a signed-in user; a guest gets a toast and is sent to Login.
        click(main, R.id.myOrderLl);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        Activity login = next();
        assertTrue(login instanceof LoginActivity);
        login.findViewById(R.id.check_bok).performClick();
        // A wrong password, an unknown phone and both fields empty must each end in the same
        // toast. Resetting before each tap makes every round wait for its own toast.
        for (String[] wrong : new String[][]{{"13800000021", "password22"}, {"13800000022", "password21"}, {"", ""}}) {
            type(login, R.id.phoneEt, wrong[0]);
            type(login, R.id.pwdEt, wrong[1]);
            ShadowToast.reset();
            click(login, R.id.signInTv);
            waitFor(() -> "用户名或密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(login.isFinishing());
        assertNull(AppPrefs.getUserBean());
    }

    @Test
    public void registerRefusesEmptyFieldsAWrongCodeAShortPasswordAndAnAccountThatExists() throws Exception {
        createAccount("13800000023", "password23");
        Activity login = openLogin(start());
        ((TextView) login.findViewById(R.id.toolbarRightTv)).performClick();
        Activity register = next();
        // Fields are filled one at a time, so each toast names the first thing that is still
        // wrong.
        assertToast(register, R.id.sendCodeTv, "请输入正确的手机号码");
        assertToast(register, R.id.registerTv, "请输入手机号");
        type(register, R.id.phoneEt, "13800000024");
        assertToast(register, R.id.registerTv, "请输入验证码");
        type(register, R.id.codeEt, "123456");
        // 123456 is refused because no code has been sent for this phone yet.
        assertToast(register, R.id.registerTv, "请重新获取验证码");
        click(register, R.id.sendCodeTv);
        String code = smsCode("13800000024");
        // A six-digit code sure to differ from the one sent: 000000, or 111111 if the code sent
        // was 000000.
        type(register, R.id.codeEt, code.equals("000000") ? "111111" : "000000");
        assertToast(register, R.id.registerTv, "验证码输入有误");
        type(register, R.id.codeEt, code);
        type(register, R.id.setPwdEt, "short77");
        // short77 has 7 characters, one fewer than the 8 required.
        assertToast(register, R.id.registerTv, "请输入8位以上的密码");

        // Idling the main looper for 60 seconds ends the countdown, so the button can send again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(register, R.id.sendCodeTv));
        type(register, R.id.phoneEt, "13800000023");
        click(register, R.id.sendCodeTv);
        type(register, R.id.codeEt, smsCode("13800000023"));
        type(register, R.id.setPwdEt, "password23");
        click(register, R.id.registerTv);
        waitFor(register::isFinishing);
        // An existing phone still closes Register, with a toast telling the user to log in
        // directly.
        assertEquals("手机号已注册！请直接登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordRefusesAWrongCodeAndResetRefusesEmptyShortOrDifferentPasswords() {
        Activity login = openLogin(start());
        click(login, R.id.directLoginTv);
        Activity forget = next();
        assertToast(forget, R.id.nextTv, "请输入手机号");
        type(forget, R.id.phoneEt, "13900000000");
        // Once the phone field is non-empty, the next check is for a code.
        assertToast(forget, R.id.nextTv, "请输入验证码");
        type(forget, R.id.phoneEt, "13800000026");
        assertToast(forget, R.id.nextTv, "请输入验证码");
        click(forget, R.id.sendCodeTv);
        String code = smsCode("13800000026");
        type(forget, R.id.codeEt, code.equals("000000") ? "111111" : "000000");
        assertToast(forget, R.id.nextTv, "验证码输入有误");
        type(forget, R.id.codeEt, code);
        click(forget, R.id.nextTv);

        Activity reset = next();
        assertToast(reset, R.id.confirmTv, "请输入密码！");
        type(reset, R.id.pwdEt, "newPassword26");
        assertToast(reset, R.id.confirmTv, "请重复密码！");
        type(reset, R.id.pwdEt, "short77");
        type(reset, R.id.rePwdEt, "short77");
        assertToast(reset, R.id.confirmTv, "密码长度应大于等于8位");
        type(reset, R.id.pwdEt, "newPassword26");
        type(reset, R.id.rePwdEt, "newPassword27");
        assertToast(reset, R.id.confirmTv, "两次输入的密码不一致！");
        // this phone has no account
        type(reset, R.id.rePwdEt, "newPassword26");
        click(reset, R.id.confirmTv);
        waitFor(() -> "手机号未注册！".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the reset screen open.
        assertFalse(reset.isFinishing());
    }

    @Test
    public void qqLogInOfAnAccountThatExistsLogsInWithoutRegistering() throws Exception {
        // The QQ openid serves as the account id, created beforehand so that the sign-in finds it
        // and does not register.
        createAccount("qq-openid-28", "12345678");
        Activity login = openLogin(start());
        login.findViewById(R.id.check_bok).performClick();
        ShareSDK.setAccountForTest(QQ.NAME, "qq-openid-28", "QQ用户28", null);
        try {
            click(login, R.id.qqLoginIv);
            waitFor(login::isFinishing);
        } finally {
            ShareSDK.setAccountForTest(QQ.NAME, null, null, null);
        }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The saved name comes from the QQ account given to setAccountForTest.
        assertEquals("QQ用户28", AppPrefs.getUserBean().getUserName());
    }

    // ---- helpers ----

    /** The app from its start to the main screen. */
    private Activity start() {
        Activity splash = launch();
        waitFor(splash::isFinishing);
        return next();
    }

    /** Mine tab, 点击登录/注册: the Login screen. */
    private Activity openLogin(Activity main) {
        ((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(2).performClick();
        click(main, R.id.userNameTv);
        return next();
    }

    /** Ticks the agreement box and logs in with what is filled in. */
    private static void signIn(Activity login) {
        login.findViewById(R.id.check_bok).performClick();
        click(login, R.id.signInTv);
        // Waits until Login closes, which happens only after the sign-in is accepted.
        waitFor(login::isFinishing);
    }

    /** The main screen comes back to the front, as when the screen over it closes. */
    private static void back(Activity main) {
        // performPause and performResume are non-public Activity methods, reached by reflection;
        // performResume takes a boolean and a reason string.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
    }

    /** The code of the last SMS text to the phone, once the app has the answer too. */
    private static String smsCode(String phone) {
        // Matches the phone, one word and six digits; for example, "13800000014 验证码 123456" yields
        // 123456.
        Pattern sms = Pattern.compile(phone + " \\S+ (\\d{6})");
        waitFor(() -> sms.matcher(new String(PHONE.toByteArray(), StandardCharsets.UTF_8)).find());
        // After the code appears, one more second passes on the wall clock so the app's own
        // request has its answer before the code is typed.
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
        Matcher m = sms.matcher(new String(PHONE.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** An account on the backend, made through its user endpoint as the Register screen does. */
    private static void createAccount(String phone, String password) throws Exception {
        // The password is sent as its MD5 in upper-case hex.
        post("/UserCreate/Create.aspx", "{\"User_Phone\":\"" + phone + "\",\"User_Pwd\":\""
                + CommonUtils.md5(password).toUpperCase() + "\"}");
    }

    /** The avatar's pixel on the diagonal, 1/n of the way in from the top left. */
    private static int pixel(ImageView avatar, int n) {
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // n = 2 gives the centre and n = 100 a point near the corner; on a 200 px bitmap these are
        // (100,100) and (2,2).
        return shown.getPixel(shown.getWidth() / n, shown.getHeight() / n);
    }

    /** A picture in the album. */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "me.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // Solid red everywhere, so any pixel inside the circle reads red.
            Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The confirm button of the popup on show. */
    private static View popupButton(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails if the latest popup has already been dismissed.
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /** A tap that is refused with the toast. */
    private static void assertToast(Activity activity, int id, String toast) {
        // Reset first, so an older toast cannot pass as this tap's.
        ShadowToast.reset();
        click(activity, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs what it posted (ButterKnife lets the next tap through then). */
    private static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }
}
