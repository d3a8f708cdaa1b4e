/*
 * View contract exposing the host Activity and the send-code TextView.
 */
package com.veldato.idphoto.core.contract;

import android.app.Activity;
import android.widget.TextView;
import com.jess.arms.mvp.IView;

public interface ForgetPwdView extends IView {
    Activity getActivity();
    TextView getSendCodeView();
}
