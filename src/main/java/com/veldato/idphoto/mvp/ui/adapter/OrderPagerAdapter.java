/*
 * Serves order-list fragments as ViewPager pages, with each page's title taken from a parallel
 * array for a tab strip.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldato.idphoto.mvp.ui.fragment.OrderListFragment;

import java.util.ArrayList;

public class OrderPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<OrderListFragment> fragments;
    private String[] titles;

    public OrderPagerAdapter(FragmentManager fm, ArrayList<OrderListFragment> fragments, String[] titles){
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed by the same position as fragments, so it needs at least as many
        // entries as there are fragments or this throws.
        return titles[position];
    }
}
