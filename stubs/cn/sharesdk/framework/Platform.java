// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which no registry serves; see ShareSDK
// for the rule. authorize() answers later on the main thread, to the listener set by then:
// onComplete with the test account, or onCancel when there is none.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    PlatformDb testAccount;
    private PlatformDb db = new PlatformDb(null, null, null);
    private boolean authorized;
    private PlatformActionListener listener;

    Platform() {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        new Handler(Looper.getMainLooper()).post(() -> {
            PlatformDb account;
            synchronized (this) {
                account = testAccount;
            }
            if (account != null) {
                db = account;
                authorized = true;
            }
            PlatformActionListener target = listener;
            if (target == null) {
                return;
            }
            if (account != null) {
                target.onComplete(this, 1, new HashMap<>());
            } else {
                target.onCancel(this, 1);
            }
        });
    }

    public boolean isAuthValid() {
        return authorized;
    }

    public void removeAccount(boolean removeCookie) {
        authorized = false;
        db = new PlatformDb(null, null, null);
    }

    public PlatformDb getDb() {
        return db;
    }
}
