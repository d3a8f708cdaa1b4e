/*
 * View contract for a tabbed screen, exposing its ViewPager, SlidingTabLayout, FragmentManager and
 * host FragmentActivity.
 */
package com.veldato.idphoto.core.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.mvp.IView;

public interface SortView extends IView {
    ViewPager getSearchVp();
    FragmentManager getHostFragmentManager();
    SlidingTabLayout getSlidingTab();
    FragmentActivity getContext();
}
