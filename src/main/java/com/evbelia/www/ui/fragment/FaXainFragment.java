/*
 * Hosts the discovery screen: a ViewPager of FaXianTabFragment pages under a MagicIndicator title
 * strip, built from a channel list cached in PreUtils under "faxianChannelJson". With nothing
 * cached, initData asks the presenter for categories, and onResponseSuccess caches the reply and
 * builds titles, channels and pages. Otherwise it builds them at once from the cache. initTabs,
 * initChannelData and initChannelFragments must run in that order. The OnChannelListener callbacks
 * move, add or remove channels, then rebuild the strip and notify the pager adapter.
 */
package com.evbelia.www.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.listener.OnChannelListener;
import com.evbelia.www.model.entity.Channel;
import com.evbelia.www.model.entity.FaXianTab;
import com.evbelia.www.model.event.GetTabEvent;
import com.evbelia.www.presenter.FaXianPresenter;
import com.evbelia.www.presenter.view.IFaXianTabView;
import com.evbelia.www.ui.adapter.ChannelPagerAdapterBackup;
import com.evbelia.www.utils.PreUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaXainFragment extends BaseFragment<FaXianPresenter> implements IFaXianTabView, OnChannelListener {
    private static final String TAG = "FaXainFragment";
    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    /**
     * Id of the channel on screen: initTabs sets it to the first cached channel and onPageSelected
     * updates it on every page change.
     */
    String nav_id;
    /**
     * Channels parsed from the cache by initTabs; used there for the titles and the first nav_id.
     */
    List<Channel> selectedChannel;
    @Bind(R.id.vp_content)
    ViewPager mVpContent;
    private List<Channel> mSelectedChannels = new ArrayList<>();
    /**
     * Channels not shown as tabs; onMoveToMyChannel takes from this list and onMoveToOtherChannel
     * puts back into it.
     */
    private List<Channel> mUnSelectedChannels = new ArrayList<>();
    /**
     * mSelectedChannels, mChannelTitles and mChannelFragments are kept index-aligned; every move, add
     * and remove below touches all three so a tab title, its channel and its page stay together.
     */
    private List<Object> fragments = new ArrayList<>();
    /**
     * The pager adapter is built over this list and mSelectedChannels, and every change to them is
     * followed by notifyDataSetChanged.
     */
    List<? super BaseFragment> mChannelFragments = new ArrayList<>();
    private ChannelPagerAdapterBackup mChannelPagerAdapter;
    private String[] mChannelCodes;
    private Gson mGson = new Gson();
    private List<String> mChannelTitles = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_faxian;
    }

    @Override
    protected FaXianPresenter createPresenter() {
        return new FaXianPresenter(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        // An empty string, the default, means no channel list has been cached yet.
        String faxianChannelJson = PreUtils.getString("faxianChannelJson", "");
        if (TextUtils.isEmpty(faxianChannelJson)) {
            // The reply arrives in onResponseSuccess, which caches it and then builds the tabs,
            // channels and pages.
            mPresenter.articleCategory("", "");
        } else {
            initTabs();
            initChannelData();
            initChannelFragments();
        }
    }

    private void initChannelData() {
        String selectedChannelJson = PreUtils.getString("faxianChannelJson", "");
        if (TextUtils.isEmpty(selectedChannelJson)) {
            // Titles and codes are paired by index, and the loop runs over channel_code's length,
            // so the channel array needs at least that many entries.
            String[] channelTitles = getResources().getStringArray(R.array.channel);
            String[] channelCodes = getResources().getStringArray(R.array.channel_code);
            for (int i = 0; i < channelCodes.length; i++) {
                String title = channelTitles[i];
                String code = channelCodes[i];
                mSelectedChannels.add(new Channel(title, code));
            }
            KLog.i("selectedChannelJson:" + mGson.toJson(mSelectedChannels));
        } else {
            // The TypeToken carries the generic element type, so Gson builds Channel objects and
            // not plain maps.
            List<Channel> channels = mGson.fromJson(selectedChannelJson, new TypeToken<List<Channel>>() {
            }.getType());
            mSelectedChannels.addAll(channels);
        }
    }

    private void initChannelFragments() {
        KLog.e("initChannelFragments");
        mChannelCodes = getResources().getStringArray(R.array.channel_code);
        // Page count follows mChannelTitles, not mSelectedChannels, so initTabs must run first or no
        // pages are created; the two lists must be at least as long as each other for get(i) to
        // succeed.
        for (int i = 0; i < mChannelTitles.size(); i++) {
            FaXianTabFragment fragment = new FaXianTabFragment();
            fragment.index = i;
            // Each page is tied to its channel by position; for example, the third title's page
            // gets mSelectedChannels.get(2).id.
            fragment.id = mSelectedChannels.get(i).id;
            mChannelFragments.add(fragment);
        }
    }

    @Override
    public void initListener() {
        mChannelPagerAdapter = new ChannelPagerAdapterBackup(mChannelFragments, mSelectedChannels, getChildFragmentManager());
        mVpContent.setAdapter(mChannelPagerAdapter);
        // With the limit equal to the channel count, the pager keeps every page alive instead of
        // destroying those off screen.
        mVpContent.setOffscreenPageLimit(mSelectedChannels.size());
        initMagicIndicator5();
        mVpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("test", "==================position" + position);
                nav_id = mSelectedChannels.get(position).id;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initTabs() {
        String selectedChannelJson = PreUtils.getString("faxianChannelJson", "");
        if (TextUtils.isEmpty(selectedChannelJson)) {
            // Arrays.asList returns a fixed-size list, so add and remove on mChannelTitles throw after
            // this branch runs.
            mChannelTitles = Arrays.asList(getResources().getStringArray(R.array.channel_locale));
        } else {
            selectedChannel = mGson.fromJson(selectedChannelJson, new TypeToken<List<Channel>>() {
            }.getType());
            // An empty cached list leaves nav_id unchanged.
            if (selectedChannel.size() != 0)
                nav_id = selectedChannel.get(0).id;
            for (int i = 0; i < selectedChannel.size(); i++) {
                // Titles are appended in cached order, so index i here matches index i in
                // mSelectedChannels once initChannelData parses the same JSON.
                mChannelTitles.add(i, selectedChannel.get(i).title);
            }
        }
    }

    /**
     * Rebuilds the navigator from scratch; called again after every list change so the titles
     * match mChannelTitles.
     */
    private void initMagicIndicator5() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read afresh on each call, so a rebuilt navigator picks up the current titles.
                return mChannelTitles == null ? 0 : mChannelTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mChannelTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#106FFF"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the page at the same index, which relies on
                        // titles and pages staying aligned.
                        mVpContent.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning no indicator means no line is drawn under the selected title; only the
                // text color marks it.
                return null;
            }


        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolling and selection to the strip, so the highlighted title follows
        // the page.
        ViewPagerHelper.bind(magicIndicator, mVpContent);
    }

    /**
     * 获取当前Channel的code
     */
    public String getCurrentChannelCode() {
        int currentItem = mVpContent.getCurrentItem();
        // Requires at least one selected channel, because the pager position indexes
        // mSelectedChannels directly.
        return mSelectedChannels.get(currentItem).channelCode;
    }

    @OnClick({R.id.rl_sousuo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sousuo:
                break;
        }
    }

    @Override
    public void onItemMove(int starPos, int endPos) {

        // All three aligned lists are moved the same way before the strip is rebuilt and the pager
        // is notified.
        listMove(mSelectedChannels, starPos, endPos);
        listMove(mChannelFragments, starPos, endPos);
        listMove(mChannelTitles, starPos, endPos);
        initMagicIndicator5();
        mChannelPagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onMoveToMyChannel(int starPos, int endPos) {
        // The title, the channel and the page are all inserted at endPos, so the three lists
        // stay aligned.
        String id = mUnSelectedChannels.get(starPos).id;
        mChannelTitles.add(endPos, mUnSelectedChannels.get(starPos).title);
        initMagicIndicator5();

        // Removed only after its id and title have been read at starPos.
        Channel channel = mUnSelectedChannels.remove(starPos);
        mSelectedChannels.add(endPos, channel);

        ThreeFragment channelFragment = new ThreeFragment();
        // The new page learns its channel through nav_id.
        channelFragment.nav_id=id;
        // The new page is inserted at endPos, like the title.
        mChannelFragments.add(endPos, channelFragment);

        mChannelPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMoveToOtherChannel(int starPos, int endPos) {
        // The same index is removed from titles, channels and pages; the channel itself survives
        // by being inserted into mUnSelectedChannels at endPos.
        mChannelTitles.remove(starPos);
        initMagicIndicator5();
        Channel channel = mSelectedChannels.remove(starPos);
        mUnSelectedChannels.add(endPos, channel);

        mChannelFragments.remove(starPos);

        mChannelPagerAdapter.notifyDataSetChanged();
    }

    /**
     * endPos is an index in the list after the removal; for example, [A,B,C] moved from 0 to 2
     * becomes [B,C] and then [B,C,A].
     */
    private void listMove(List list, int starPos, int endPos) {
        Object o = list.get(starPos);
        list.remove(starPos);
        list.add(endPos, o);
    }


    @Override
    public void onResponseSuccess(FaXianTab data) {
        // The reply's string form is cached, then read back by initTabs and initChannelData as a
        // JSON list of Channel.
        PreUtils.putString("faxianChannelJson", data.toString());
        initTabs();
        initChannelData();
        initChannelFragments();
        // The pager and the strip were set up empty in initListener.
        mChannelPagerAdapter.notifyDataSetChanged();
        mVpContent.setOffscreenPageLimit(mSelectedChannels.size());
        initMagicIndicator5();
    }



    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onResponseFail(String data) {

    }

    @Override
    public void onError() {

    }

    /**
     * EventBus calls this on the main thread for each GetTabEvent posted while the fragment is
     * registered; the body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetTabEvent(GetTabEvent event) {

    }

}
