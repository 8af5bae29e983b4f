/*
 * Pages a questionnaire, one WenjuanDetailFragment a page, over a list the caller keeps.
 */
package com.evbelia.www.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evbelia.www.ui.fragment.WenjuanDetailFragment;

import java.util.List;

/**
 * One page per questionnaire question, over the caller's list of question fragments.
 */
public class WenJuanDetailAdapter extends FragmentPagerAdapter {

    /**
     * Position n is the n-th question, so the list order sets the question order.
     */
    private List<WenjuanDetailFragment> mFragments;

    public WenJuanDetailAdapter(List<WenjuanDetailFragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance as is; the pager does not create fragments itself.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
