/*
 * Backs a ViewPager with fragments and channels held in two caller-owned lists that must stay
 * index-aligned.
 */
package com.evbelia.www.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evbelia.www.model.entity.Channel;

import java.util.List;

/**
 * Pages one fragment per channel; the two lists are index-aligned and the channel title names the
 * page.
 */
public class ChannelPagerAdapterBackup extends FragmentPagerAdapter {

    /**
     * Typed List<?>, so every element must be a Fragment or getItem fails on the cast.
     */
    private List<?> mFragments;
    private List<Channel> mChannels;

    public ChannelPagerAdapterBackup(List<?> fragments, List<Channel> channels, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
        mChannels = channels;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone, so mChannels needs at least as many
        // entries or getPageTitle fails.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).title;
    }
}
