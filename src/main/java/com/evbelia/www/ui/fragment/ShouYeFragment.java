/*
 * Shows the home screen's channel tabs: a MagicIndicator title strip bound to a ViewPager whose
 * pages are one ThreeFragment per selected channel. Both channel lists come from JSON strings kept
 * in PreUtils. When the selected string is missing, initData calls userNav instead; a MainTab
 * reply is saved as the selected list and then requests userallNav, and the AllNav reply saves the
 * unselected list and builds the tabs. mSelectedChannels, mChannelName and mChannelFragments are
 * kept in the same order and are edited together by the channel dialog callbacks. Closing that
 * dialog saves both lists and sends the selected ids to the server, and a successful reply calls
 * userNav again.
 */
package com.evbelia.www.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.socks.library.KLog;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.listener.OnChannelListener;
import com.evbelia.www.model.AppSignBean;
import com.evbelia.www.model.ZhiboWebViewBean;
import com.evbelia.www.model.entity.Ad;
import com.evbelia.www.model.entity.AdRatioBean;
import com.evbelia.www.model.entity.AllNav;
import com.evbelia.www.model.entity.Channel;
import com.evbelia.www.model.entity.FaXianTab;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.MainTab;
import com.evbelia.www.model.entity.MsgCount;
import com.evbelia.www.model.entity.SetNavid;
import com.evbelia.www.model.entity.Setnav;
import com.evbelia.www.model.entity.Updates;
import com.evbelia.www.model.event.GetTabEvent;
import com.evbelia.www.model.event.PaoMaDengEvent;
import com.evbelia.www.presenter.MainTabPresenter;
import com.evbelia.www.presenter.view.IMainTabView;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.MsgFenLeiActivity;
import com.evbelia.www.ui.activity.SeachActivity;
import com.evbelia.www.ui.adapter.ChannelPagerAdapterBackup;
import com.evbelia.www.utils.PreUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the channel dialog's listener and as the click handler for the
 * bound header views.
 */
public class ShouYeFragment extends BaseFragment<MainTabPresenter> implements IMainTabView, OnChannelListener, View.OnClickListener {

    @Bind(R.id.magic_indicator5)
    MagicIndicator magicIndicator;

    @Bind(R.id.iv_operation)
    ImageView ivAddChannel;

    @Bind(R.id.vp_content)
    ViewPager mVpContent;

    /**
     * Selected channels in tab order; the pager adapter holds this same list, and the shown code
     * always refills or edits it in place rather than replacing it.
     */
    private List<Channel> mSelectedChannels = new ArrayList<>();
    /**
     * Channels not shown as tabs; unlike the selected list, initTabs may replace it with a newly
     * parsed list.
     */
    private List<Channel> mUnSelectedChannels = new ArrayList<>();
    private KProgressHUD hud;
    @Bind(R.id.tv_count)
    TextView tv_count;
    @Bind(R.id.rl_news_count)
    RelativeLayout rlNewsCount;

    /**
     * Id of the channel on screen: set to the first channel when tabs load, updated on each page
     * change, and passed to the search screen.
     */
    String nav_id;

    /**
     * One page fragment per selected channel in the same order, shared with the pager adapter.
     */
    List<? super BaseFragment> mChannelFragments = new ArrayList<>();

    private Gson mGson = new Gson();

    private ChannelPagerAdapterBackup mChannelPagerAdapter;

    /**
     * Tab titles, index-matched to mSelectedChannels; the indicator's adapter reads both its count
     * and its titles from this list.
     */
    private List<String> mChannelName = new ArrayList<>();

    @Override
    protected MainTabPresenter createPresenter() {
        return new MainTabPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_shouye;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        // An empty stored selection means there are no saved tabs yet, so they are fetched;
        // otherwise the tabs are built straight from the saved JSON.
        if (TextUtils.isEmpty(PreUtils.getString("selectedChannelJson", ""))) {
            mPresenter.userNav();
        } else {
            initTabs();
            initChannelData();
            initChannelFragments();
        }
        // The live-stream data is requested whichever branch ran.
        mPresenter.zhibolist();
    }

    private void initChannelData() {
    }

    private void initChannelFragments() {
        KLog.e("initChannelFragments");

        // Clearing first lets this run again after a reload without doubling the pages.
        mChannelFragments.clear();

        // Each selected channel gets a ThreeFragment built from its id and channel code, so page i
        // matches tab i.
        for (int i = 0; i < mSelectedChannels.size(); i++) {
            if (i == 0) {
                ThreeFragment fragment = ThreeFragment.newInstance(mSelectedChannels.get(i).id, mSelectedChannels.get(i).channelCode);
                mChannelFragments.add(fragment);
            } else {
                ThreeFragment fragment = ThreeFragment.newInstance(mSelectedChannels.get(i).id, mSelectedChannels.get(i).channelCode);
                mChannelFragments.add(fragment);
            }
        }

        // The adapter may not exist yet; when initListener creates it, it is given this same list.
        if (mChannelPagerAdapter != null)
            mChannelPagerAdapter.notifyDataSetChanged();
    }


    @Override
    public void initListener() {
        // The adapter is given the fragment and channel lists that this class keeps editing;
        // changes reach the pager through notifyDataSetChanged.
        mChannelPagerAdapter = new ChannelPagerAdapterBackup(
                mChannelFragments,
                mSelectedChannels,
                getChildFragmentManager());
        mVpContent.setAdapter(mChannelPagerAdapter);
        // Uses the channel count at this moment so that many pages stay in memory beside the
        // current one; ViewPager raises a value below one to one.
        mVpContent.setOffscreenPageLimit(mSelectedChannels.size());
        initMagicIndicator5();

        mVpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("test", "==================position" + position);
                // nav_id follows the page, so the search screen gets the channel being viewed.
                nav_id = mSelectedChannels.get(position).id;
                // The first page posts PaoMaDengEvent(1) and every other page posts
                // PaoMaDengEvent(0), which lets subscribers tell the first tab from the rest.
                if (position == 0) {
                    EventBus.getDefault().post(new PaoMaDengEvent(1));
                } else {
                    EventBus.getDefault().post(new PaoMaDengEvent(0));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabs() {
        mChannelName.clear();

        // A missing key yields an empty string, which skips the parse; the channel lists then keep
        // their earlier contents while the titles stay cleared.
        String selectedJson = PreUtils.getString("selectedChannelJson", "");
        String unselectedJson = PreUtils.getString("unselectChannelJson", "");
        Log.d("shouye--select", selectedJson);
        Log.d("shouye--unselect", unselectedJson);
        if (!TextUtils.isEmpty(selectedJson)) {
            // The list is refilled in place, so an adapter built earlier sees the refreshed data.
            mSelectedChannels.clear();
            mSelectedChannels.addAll(mGson.<List<Channel>>fromJson(selectedJson,
                    new TypeToken<List<Channel>>() {
                    }.getType()));
            // This runs only when the selected JSON is non-empty, and the unselected JSON is
            // parsed then even if it is missing. An empty string makes Gson return null, so an
            // empty list is used instead.
            List<Channel> unselected = mGson.fromJson(unselectedJson,
                    new TypeToken<List<Channel>>() {
                    }.getType());
            mUnSelectedChannels = unselected != null ? unselected : new ArrayList<Channel>();

            // When the parsed list is empty, nav_id keeps its earlier value.
            if (mSelectedChannels.size() != 0)
                nav_id = mSelectedChannels.get(0).id;

            // Titles are rebuilt in the same order as the channels.
            for (int i = 0; i < mSelectedChannels.size(); i++) {
                mChannelName.add(i, mSelectedChannels.get(i).title);
            }
        }
        // The strip is rebuilt even when nothing was parsed, so in that case it shows no titles.
        initMagicIndicator5();
    }

    /**
     * Builds a fresh CommonNavigator on each call, so it is called again after every change to
     * mChannelName to refresh the titles.
     */
    private void initMagicIndicator5() {
        magicIndicator.setBackgroundColor(Color.parseColor("#004098"));
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setScrollPivotX(0.8f); //setScrollPivotX ：设置滚到感应区域与屏幕边缘的比例（如果选中比较靠边缘≤0.6f的Title，则不会移动到中间位置，因为滑动到中间位置，左/右边已经没有可以滑动的空间了）
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Tabs appear only once mChannelName has been filled, since the count is that
                // list's size.
                return mChannelName == null ? 0 : mChannelName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mChannelName.get(index));
                colorTransitionPagerTitleView.setTextSize(15f);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#BDBDBD"));
                colorTransitionPagerTitleView.setSelectedColor(Color.WHITE);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects page index; ViewPagerHelper keeps the strip in
                        // step when the page is swiped.
                        mVpContent.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                linePagerIndicator.setColors(Color.WHITE);

                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection changes to the indicator.
        ViewPagerHelper.bind(magicIndicator, mVpContent);
    }

    public String getCurrentChannelCode() {
        // Reads the channel at the pager's position; with no channels an empty string is returned
        // instead.
        int currentItem = mVpContent.getCurrentItem();
        if (mSelectedChannels.size() != 0) {
            return mSelectedChannels.get(currentItem).channelCode;
        }
        return "";
    }

    @OnClick({R.id.iv_operation, R.id.rl_right, R.id.rl_seach})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_operation:
                // Editing channels needs a stored token; without one the login screen opens.
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {

                    mVpContent.setCurrentItem(0);
                    ChannelDialogFragment channelDialogFragment = ChannelDialogFragment
                            .newInstance(mSelectedChannels, mUnSelectedChannels);
                    // While the dialog is open, this fragment receives onItemMove,
                    // onMoveToMyChannel and onMoveToOtherChannel.
                    channelDialogFragment.setOnChannelListener(this);
                    channelDialogFragment.show(getChildFragmentManager(), "CHANNEL");

                    // On dismiss the edited lists are written back under the same keys that
                    // initTabs reads, and the selected ids go to the server in tab order;
                    // onSetNavSuccess then calls userNav again.
                    channelDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            PreUtils.putString("selectedChannelJson", mGson.toJson(mSelectedChannels));
                            PreUtils.putString("unselectChannelJson", mGson.toJson(mUnSelectedChannels));

                            List<String> navId = new ArrayList<>();
                            SetNavid setNavid = new SetNavid();
                            for (int i = 0; i < mSelectedChannels.size(); i++) {
                                navId.add(mSelectedChannels.get(i).id);
                            }
                            setNavid.setNav_id(navId);
                            mPresenter.userSetNav(setNavid);
                        }
                    });
                }
                break;

            case R.id.rl_right://消息通知列表
                startActivity(new Intent(mActivity, MsgFenLeiActivity.class));
                break;
            case R.id.rl_seach://搜索
                // nav_id is still null if no channel has loaded yet.
                startActivity(new Intent(mActivity, SeachActivity.class).putExtra("nav_id", nav_id));
                break;
        }
    }

    /**
     * Applies the same move to the three parallel lists so that titles, channels and pages stay
     * matched, then rebuilds the strip and refreshes the pager.
     */
    @Override
    public void onItemMove(int starPos, int endPos) {
        listMove(mSelectedChannels, starPos, endPos);
        listMove(mChannelFragments, starPos, endPos);
        listMove(mChannelName, starPos, endPos);
        initMagicIndicator5();
        mChannelPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMoveToMyChannel(int starPos, int endPos) {
        // The id and title are read before remove, which shifts later entries down.
        String id = mUnSelectedChannels.get(starPos).id;
        mChannelName.add(mUnSelectedChannels.get(starPos).title);
        initMagicIndicator5();
        Channel channel = mUnSelectedChannels.remove(starPos);
        mSelectedChannels.add(endPos, channel);

        // The new fragment is created through newInstance, which passes the id and the channel
        // code. It is appended at the end, like the title.
        ThreeFragment fragment = ThreeFragment.newInstance(id, channel.channelCode);
        fragment.nav_id = id;
        mChannelFragments.add(fragment);

        mChannelPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMoveToOtherChannel(int starPos, int endPos) {
        // Name, channel and fragment are each removed at starPos, so the three lists stay aligned;
        // the channel is then inserted at endPos in the unselected list.
        mChannelName.remove(starPos);
        initMagicIndicator5();
        Channel channel = mSelectedChannels.remove(starPos);
        mUnSelectedChannels.add(endPos, channel);
        mChannelFragments.remove(starPos);
        mChannelPagerAdapter.notifyDataSetChanged();
    }


    /**
     * Moves one element by removing it and then inserting it, so endPos counts positions in the
     * shortened list. For example, [A, B, C] moved from 0 to 2 becomes [B, C] and then [B, C, A].
     */
    private void listMove(List list, int starPos, int endPos) {
        Object obj = list.get(starPos);
        list.remove(starPos);
        list.add(endPos, obj);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponseSuccess(Ad ad) {

    }

    @Override
    public void onResponseFail(String msg) {

    }

    @Override
    public void onResponseVersionSuccess(Updates updates) {

    }

    @Override
    public void onResponseAppSignSuccess(AppSignBean appSignBean) {

    }

    @Override //tab
    public void onResponseSuccess(MainTab mainTab) {
        List<Channel> tablist = new ArrayList<>();
        for (int i = 0; i < mainTab.data.size(); i++) {
            // Each nav entry becomes a Channel built with 3 as the first argument, followed by its
            // lock flag, id, name and school id, in server order.
            tablist.add(i, new Channel(3, mainTab.data.get(i).whether_lock, mainTab.data.get(i)._id, mainTab.data.get(i).name, mainTab.data.get(i).school_id));
        }
        // Saved as the selected list only; tabs are built after the AllNav reply, once both JSON
        // keys are set.
        PreUtils.putString("selectedChannelJson", new Gson().toJson(tablist));
        mPresenter.userallNav();
    }

    @Override
    public void onAdRatioBeanResponseSuccess(AdRatioBean adRatioBean) {

    }

    @Override
    public void onFaxianTabSuccess(FaXianTab mainTab) {

    }

    @Override
    public void onFaxianTabFail(String msg) {

    }

    @Override
    public void onSrtNavFail(String msg) {

    }

    @Override
    public void onUserInfoSuccess(Gerenxinxi gerenxinxi) {

    }

    @Override
    public void onMsgCountSuccess(MsgCount msgCount) {
        // Counts above nine show the badge without text, and counts from one to nine show the
        // number; a count of zero hides the badge. For example, 12 gives a visible empty badge and
        // 5 shows "5".
        if (msgCount.data.count > 9) {
            tv_count.setText("");
        } else {
            tv_count.setText(msgCount.data.count + "");
        }

        if (msgCount.data.count == 0) {
            rlNewsCount.setVisibility(View.GONE);
        } else {
            rlNewsCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMsgCountFail(String error) {

    }

    @Override
    public void onAllNavFail(String errMsg) {

    }

    @Override
    public void onAllNavSuccess(AllNav mainTab) {
        List<Channel> tablist = new ArrayList<>();
        for (int i = 0; i < mainTab.getData().size(); i++) {
            // Only entries whose whether_user_nav flag is 0 go to the unselected list, each built
            // with 4 as the first argument.
            if (mainTab.getData().get(i).getWhether_user_nav() == 0) {
                tablist.add(new Channel(4, mainTab.getData().get(i).getWhether_lock(), mainTab.getData().get(i).get_id(), mainTab.getData().get(i).getName(), mainTab.getData().get(i).get_id()));
            }
        }
        PreUtils.putString("unselectChannelJson", new Gson().toJson(tablist));

        // With both keys now set, the titles, channels and pages are rebuilt from the saved JSON.
        initTabs();
        initChannelData();
        initChannelFragments();
    }

    @Override
    public void onSetNavSuccess(Setnav setnav) {
        mPresenter.userNav();
    }

    /**
     * Delivered on the main thread and reloads the nav through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetTabEvent(GetTabEvent event) {
        mPresenter.userNav();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a GetTabEvent posted while the fragment
        // is stopped is not received.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which clears the bound view fields once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoadingDialog() {
        // hud is assigned only here, so closeLoadingDialog must follow a showLoadingDialog call.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        hud.dismiss();
    }

    @Override
    public void onResponselianjieSuccess(ZhiboWebViewBean zhiboWebViewBean) {
        // Keeps the reply and loads its onlive_icon URL into the live-stream image, caching both
        // the source data and the decoded image on disk.
        this.webViewBean = zhiboWebViewBean;
        Log.i("lxk", "onResponselianjieSuccess: " + zhiboWebViewBean.data.onlive_icon);
        Glide.with(mActivity)
                .load(zhiboWebViewBean.data.onlive_icon)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(zhiboTv);
    }

    private ZhiboWebViewBean webViewBean;
    @Bind(R.id.zhibo_tv)
    ImageView zhiboTv;

    @OnClick(R.id.zhibo_tv)
    public void onViewClicked() {
        // An empty stored user id sends the user to the login screen.
        if ("".equals(PreUtils.getString("uesr_id", ""))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
        }

    }

}
