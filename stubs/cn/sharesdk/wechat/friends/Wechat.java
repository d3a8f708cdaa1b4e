// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends), which no registry serves:
// only its name, which LoginPresenter passes to ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
