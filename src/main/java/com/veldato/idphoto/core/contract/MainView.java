/*
 * View contract for the main screen, exposing its RadioGroup and ViewPager together with the host
 * FragmentManager and FragmentActivity, so that a presenter can wire them together.
 */
package com.veldato.idphoto.core.contract;

import android.widget.RadioGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import com.jess.arms.mvp.IView;

public interface MainView extends IView {
    RadioGroup getRadioGroup();
    ViewPager getViewPager();
    FragmentManager getHostFragmentManager();
    FragmentActivity getHostActivity();
}
