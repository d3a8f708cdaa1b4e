// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq), which no registry serves: only its
// name, which LoginPresenter passes to ShareSDK.getPlatform.
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
