// Stand-in for MobSDK (com.mob), which no registry serves: only the call LoginPresenter makes. The
// user's answer to the privacy policy is accepted and changes nothing in the ShareSDK stand-in.
package com.mob;

public final class MobSDK {
    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
