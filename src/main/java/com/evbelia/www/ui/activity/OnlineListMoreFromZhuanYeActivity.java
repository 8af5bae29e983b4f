/*
 * Shows online courses under one parent category as swipeable tabs, with one ZaixianPublicFragment
 * per sub-category. initView takes the title, nav_id and pid from the launching intent, and
 * initData asks the presenter for sub-categories using both ids. onResponseSuccess builds the
 * index-aligned faxianChannels, mTabTitles and mChannelFragments lists, then wires up the pager
 * and the title strip. Unlike OnlineListMoreActivity, the first 全部 tab filters by pid and every
 * fragment gets an empty school_id.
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
import com.evbelia.www.presenter.OnlinelistMoreFromZhuanyePresenter;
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

public class OnlineListMoreFromZhuanYeActivity extends BaseActivity<OnlinelistMoreFromZhuanyePresenter> implements IOnlineListMoreView {
    int total_page;
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * One fragment per tab, at the same index as mTabTitles and faxianChannels.
     */
    List<? super BaseFragment> mChannelFragments = new ArrayList<>(); //fragment集合
    XianshangList subjectList;
    int page = 1;
    private List<XianshangList.DataBean.ListBean> mNewsList = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();
    /**
     * Index 0 is the 全部 entry added in onResponseSuccess, and server sub-categories follow it.
     */
    private List<Channel> faxianChannels = new ArrayList<>();
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;


    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @Bind(R.id.vp_content)
    ViewPager mVpContent;


    /**
     * nav_id starts from the intent and is replaced with the selected channel's id on every page
     * change; pid stays as received and becomes the 全部 tab's category.
     */
    public String nav_id;
    public String pid;
    private ChannelPagerAdapterBackup mChannelPagerAdapter;

    @Override
    protected OnlinelistMoreFromZhuanyePresenter createPresenter() {
        return new OnlinelistMoreFromZhuanyePresenter(this);
    }

    @Override
    public void initListener() {

    }


    @Override
    public void initView() {
        // The caption comes from the caller here, where OnlineListMoreActivity uses a fixed text;
        // a missing extra yields null.
        tv_title.setText(getIntent().getStringExtra("title"));
        nav_id = getIntent().getStringExtra("nav_id");
        pid = getIntent().getStringExtra("pid");
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    public void initData() {
        // Sends both ids; the pager stays empty until onResponseSuccess runs.
        mPresenter.navCategory(nav_id, pid);
    }


    private void initTabs() {
        // Inserting at i into a list of size i appends, so titles follow channel order.
        for (int i = 0; i < faxianChannels.size(); i++) {
            mTabTitles.add(i, faxianChannels.get(i).title);
        }

    }

    private void initChannelFragments() {
        KLog.e("initChannelFragments");
        // Builds every page in one loop, with index 0 handled specially. With pid P and categories
        // A and B, the pages get category ids P, A's id and B's id at indices 0, 1 and 2.
        for (int i = 0; i < mTabTitles.size(); i++) {
            ZaixianPublicFragment zaixianPublicFragment1 = new ZaixianPublicFragment();
            zaixianPublicFragment1.nav_id = nav_id;
            // school_id is always empty on this screen, whereas OnlineListMoreActivity passes the
            // intent's value.
            zaixianPublicFragment1.school_id = "";
            zaixianPublicFragment1.index = i;
            if (i == 0) {
                zaixianPublicFragment1.category_id = pid;
            } else {
                zaixianPublicFragment1.category_id = faxianChannels.get(i). id;
            }
            mChannelFragments.add(zaixianPublicFragment1);
        }
    }

    private void initLinster() {
        mChannelPagerAdapter = new ChannelPagerAdapterBackup(mChannelFragments, faxianChannels, getSupportFragmentManager());

        mVpContent.setAdapter(mChannelPagerAdapter);
        // Keeps all pages alive so that no fragment is recreated while swiping; with three
        // channels the limit is 3.
        mVpContent.setOffscreenPageLimit(faxianChannels.size());
        initMagicIndicator5();

        mVpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("test", "==================position" + position);
                // Replaces nav_id with the selected channel's id; fragments built earlier keep the
                // nav_id they were given.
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
                // No underline indicator is drawn, so the selected tab shows only by its colour.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolls and selections to the indicator, so the highlighted title tracks
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mVpContent);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(AllZhanye zhuanyeall) {
        // This 全部 entry gets an empty third argument and "0" as its last, whereas
        // OnlineListMoreActivity passes nav_id and an empty string. Server sub-categories follow
        // at i + 1, and an empty data list leaves only this tab.
        faxianChannels.add(0, new Channel(3, 0, "", "全部", "0"));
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

        // Shares its layout with OnlineListMoreActivity, so the ids bound here must exist in it.
        return R.layout.activity_online_listmore;
    }

    @Override
    public void onError() {

    }


}
