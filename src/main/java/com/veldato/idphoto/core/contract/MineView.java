/*
 * View contract for the user screen: it exposes its FragmentActivity, the name TextView and the
 * avatar ImageView, and accepts a UserBean to display.
 */
package com.veldato.idphoto.core.contract;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.veldato.idphoto.mvp.model.entity.UserBean;
import com.jess.arms.mvp.IView;

public interface MineView extends IView {
    FragmentActivity getContext();
    TextView getUserNameView();
    ImageView getAvatarView();
    void setUser(UserBean user);
}
