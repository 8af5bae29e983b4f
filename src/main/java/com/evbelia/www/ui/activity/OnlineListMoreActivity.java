/*
 * Shows online courses for one navigation entry as swipeable tabs, with one ZaixianPublicFragment
 * per category. initView reads nav_id and school_id from the launching intent, and initData asks
 * the presenter for the categories. onResponseSuccess turns the reply into three index-aligned
 * lists, faxianChannels, mTabTitles and mChannelFragments, which then feed the pager adapter and
 * the title strip that ViewPagerHelper keeps in step. Until a successful reply arrives, the pager
 * has no adapter and no tabs are shown.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.statusbar.Eyes;
import com.socks.library.KLog;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.Channel;
import com.evbelia.www.model.entity.XianshangList;
import com.evbelia.www.presenter.OnlinelistMorePresenter;
import com.evbelia.www.presenter.view.IOnlineListMoreView;
import com.evbelia.www.ui.adapter.ChannelPagerAdapterBackup;
import com.evbelia.www.ui.fragment.ZaixianPublicFragment;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OnlineListMoreActivity extends BaseActivity<OnlinelistMorePresenter> implements IOnlineListMoreView {
    int total_page;
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * Holds one fragment per tab at the same index as mTabTitles; the lower-bounded wildcard lets
     * ZaixianPublicFragment instances be added.
     */
    List<? super BaseFragment> mChannelFragments = new ArrayList<>(); //fragment集合
    XianshangList subjectList;
    int page = 1;
    private List<XianshangList.DataBean.ListBean> mNewsList = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();
    /**
     * Index 0 is the 全部 entry built in onResponseSuccess, and server categories follow from index
     * 1.
     */
    private List<Channel> faxianChannels = new ArrayList<>();
    /**
     * Set from the intent and copied into each fragment when it is built, then overwritten on
     * every page change; fragments keep the value they were given.
     */
    String nav_id;
    String school_id;
    private ChannelPagerAdapterBackup mChannelPagerAdapter;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;


    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @Bind(R.id.vp_content)
    ViewPager mVpContent;


    @Override
    protected OnlinelistMorePresenter createPresenter() {
        return new OnlinelistMorePresenter(this);
    }

    @Override
    public void initListener() {

    }


    @Override
    public void initView() {
        tv_title.setText("在线课程");
        // getStringExtra yields null when the extra is missing, and that null goes on to the
        // presenter and into the fragments.
        nav_id = getIntent().getStringExtra("nav_id");
        school_id = getIntent().getStringExtra("school_id");
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

    }

    @Override
    public void initData() {
        // Only requests data; tabs, fragments and the adapter are all built later, in
        // onResponseSuccess.
        mPresenter.navCategory(nav_id);
    }


    private void initTabs() {
        // Inserting at i into a list of size i is an append, so titles end up in channel order.
        for (int i = 0; i < faxianChannels.size(); i++) {
            mTabTitles.add(i, faxianChannels.get(i).title);
        }

    }

    private void initChannelFragments() {
        KLog.e("initChannelFragments");
        // Page 0 is the 全部 tab and gets an empty category_id rather than a channel id. With two
        // server categories A and B, the fragments carry "", A's id and B's id at indices 0, 1 and
        // 2.
        ZaixianPublicFragment zaixianPublicFragment = new ZaixianPublicFragment();
        zaixianPublicFragment.nav_id = nav_id;
        zaixianPublicFragment.school_id = school_id;
        zaixianPublicFragment.index = 0;
        zaixianPublicFragment.category_id = "";
        mChannelFragments.add(zaixianPublicFragment);
        // Starts at 1 because page 0 was added above; mChannelFragments ends up as long as
        // mTabTitles.
        for (int i = 1; i < mTabTitles.size(); i++) {
            ZaixianPublicFragment zaixianPublicFragment1 = new ZaixianPublicFragment();
            zaixianPublicFragment1.nav_id = nav_id;
            zaixianPublicFragment1.school_id = school_id;
            zaixianPublicFragment1.index = i;
            zaixianPublicFragment1.category_id = faxianChannels.get(i).id;
            mChannelFragments.add(zaixianPublicFragment1);
        }
    }

    private void initLinster() {
        mChannelPagerAdapter = new ChannelPagerAdapterBackup(mChannelFragments, faxianChannels, getSupportFragmentManager());

        mVpContent.setAdapter(mChannelPagerAdapter);
        // A limit equal to the channel count keeps every page alive, so swiping back never
        // rebuilds a fragment; with three channels the limit is 3.
        mVpContent.setOffscreenPageLimit(faxianChannels.size());
        // Builds the title strip from mTabTitles, which must already be filled at this point.
        initMagicIndicator5();

        mVpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("test", "==================position" + position);
                // Because the pager is index-aligned with faxianChannels, the selected page's
                // channel id becomes the current nav_id; fragments built earlier are not updated.
                nav_id = faxianChannels.get(position).id;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 初始化指示器。
     */
    private void initMagicIndicator5() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabTitles == null ? 0 : mTabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mTabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#106FFF"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVpContent.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline, so only the title colours mark the selected
                // tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolls and selections to the indicator, so the highlighted title follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mVpContent);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(AllZhanye zhuanyeall) {
        // The 全部 channel carries the activity's nav_id and comes first, and each server category
        // is inserted after it at i + 1. A reply with an empty data list leaves only this one tab.
        faxianChannels.add(0, new Channel(3, 0, nav_id, "全部", ""));
        for (int i = 0; i < zhuanyeall.data.size(); i++) {
            faxianChannels.add(i + 1, new Channel(3, 0, zhuanyeall.data.get(i)._id, zhuanyeall.data.get(i).name, zhuanyeall.data.get(i)._id));
        }
        // Order matters: tabs fill mTabTitles, fragments read it, and initLinster reads both
        // lists.
        initTabs();
        initChannelFragments();
        initLinster();
    }

    @Override
    public void onResponseFail(String s) {
        // Shows the presenter's message; no tabs are built, so the pager stays empty.
        UIUtils.showToast(s);
    }

    @Override
    protected int provideContentViewId() {

        // Same layout as OnlineListMoreFromZhuanYeActivity, so every id bound here must exist in
        // it.
        return R.layout.activity_online_listmore;
    }

    @Override
    public void onError() {

    }


}
