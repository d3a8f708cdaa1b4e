// Stand-in for ShareSDK (cn.sharesdk.framework), the social sign-in SDK no registry serves: only
// the members LoginPresenter calls. Rule: nobody can sign in on this machine, so a platform's
// authorize() reports a cancel, unless a test's own call setAccountForTest(...) has given that
// platform an account; then authorize() reports onComplete with that account in getDb().
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform();
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** The sign-in UI would open over this activity; the stand-in shows none. */
    public static void setActivity(Activity activity) {
    }

    /**
     * Test hook: the account the named platform (Wechat.NAME, QQ.NAME) signs in as from now on;
     * a null userId takes it away again (authorize() then cancels).
     */
    public static void setAccountForTest(String platformName, String userId, String userName, String userIcon) {
        Platform platform = getPlatform(platformName);
        synchronized (platform) {
            platform.testAccount = userId == null ? null : new PlatformDb(userId, userName, userIcon);
        }
    }
}
