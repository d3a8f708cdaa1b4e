// Stand-in for Umeng's statistics SDK (com.umeng.analytics): the served AAR (com.umeng.umsdk:common)
// cannot run on a Java VM, as its classes are class version 51 without stack map frames and the
// verifier refuses them. The app only reports sign-ins, which nobody counts here, so this does nothing.
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onProfileSignIn(String userId) {
    }
}
