/*
 * Hands a fixed list of tab fragments to the pager.
 */
package com.evbelia.www.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evbelia.www.base.BaseFragment;

import java.util.List;

/**
 * Pages the main screen's tabs, one fragment a page in list order.
 */
public class MainTabAdapter extends FragmentPagerAdapter {

    /**
     * Owned by the caller; the page count follows its size.
     */
    private List<BaseFragment> mFragments;

    public MainTabAdapter(List<BaseFragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Position n returns the n-th fragment, so list order is tab order.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
