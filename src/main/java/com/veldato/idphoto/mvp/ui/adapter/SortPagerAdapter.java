/*
 * Serves a fixed list of SortListFragment pages to a ViewPager, one page per fragment, with each
 * tab title taken from titles at the same index.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldato.idphoto.mvp.ui.fragment.SortListFragment;

import java.util.ArrayList;

public class SortPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<SortListFragment> fragments;
    private String[] titles;

    public SortPagerAdapter(FragmentManager fm, ArrayList<SortListFragment> fragments,String[] titles) {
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
        // titles needs at least as many entries as fragments, or this index throws.
        return titles[position];
    }
}
