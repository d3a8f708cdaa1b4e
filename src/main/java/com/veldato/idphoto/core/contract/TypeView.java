/*
 * View contract exposing a ViewPager, SlidingTabLayout and FragmentManager, like SortView but with
 * no host-activity getter.
 */
package com.veldato.idphoto.core.contract;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.mvp.IView;

public interface TypeView extends IView {
    ViewPager getSearchVp();

    FragmentManager getSupportFragmentManager();

    SlidingTabLayout getSlidingTab();
}
