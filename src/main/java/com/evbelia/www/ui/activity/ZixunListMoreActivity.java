/*
 * Shows article lists for a school and navigation id as swipeable tabs: one tab per category,
 * after a fixed leading "全部" tab. initData asks the presenter for the categories, and
 * onResponseSuccess turns them into channels. It then builds the tab titles, one fragment per
 * title, and finally the pager adapter and tab strip, in that order because each step reads the
 * list the step before it filled. Each fragment gets its own nav id, school id, index and category
 * id when it is created; the activity itself loads no articles.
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
import com.evbelia.www.model.entity.Channel;
import com.evbelia.www.model.entity.FaXianTab;
import com.evbelia.www.model.entity.XianshangList;
import com.evbelia.www.presenter.FaXianPresenter;
import com.evbelia.www.presenter.view.IFaXianTabView;
import com.evbelia.www.ui.adapter.ChannelPagerAdapterBackup;
import com.evbelia.www.ui.fragment.ZiXunPublicFragment;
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

public class ZixunListMoreActivity extends BaseActivity<FaXianPresenter> implements IFaXianTabView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @Bind(R.id.vp_content)
    ViewPager mVpContent;
    protected BaseQuickAdapter mNewsAdapter;
    int page =1;
    int total_page;
    String nav_id;
    String school_id;
    XianshangList subjectList;
    private List<XianshangList.DataBean.ListBean> mNewsList = new ArrayList<XianshangList.DataBean.ListBean>();

    /**
     * Built from the fragment and channel lists in matching order, so pager page i shows channel
     * i.
     */
    private ChannelPagerAdapterBackup mChannelPagerAdapter;
    /**
     * Entry i is the title of channel i and of tab i.
     */
    private List<String> mTabTitles = new ArrayList<>();
    private List<Channel> faxianChannels = new ArrayList<>();



    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected FaXianPresenter createPresenter() {
        return new FaXianPresenter(this);
    }


    @Override
    public void initView() {
        tv_title.setText("文章列表");
        nav_id = getIntent().getStringExtra("nav_id");
        // Both ids come from the intent as strings and go unchanged to the category request and to
        // every tab fragment.
        school_id = getIntent().getStringExtra("school_id");

        //设置顶部状态栏
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

    }

    @Override
    public void initData() {
        mPresenter.articleCategory(school_id,nav_id);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResponseSuccess(FaXianTab faXianTab) {
        // Example: a response with two categories gives three channels. The fixed one sits at
        // index 0 with id "0", and the categories sit at 1 and 2 with their _id as id.
        faxianChannels.add(0,new Channel(3,0,"0","全部","0"));
        // The i+1 offset places every category after the fixed first channel.
        for (int i = 0;i<faXianTab.data.size();i++)
            faxianChannels.add(i+1, new Channel(3,0,faXianTab.data.get(i)._id,faXianTab.data.get(i).name,faXianTab.data.get(i)._id));
        initTabs();
        initChannelFragments();
        initLinster();

    }

    @Override
    public void onResponseFail(String msg) {
        // On failure only a toast is shown, and no tabs or pages are built.
        UIUtils.showToast(msg);
    }

    private void initTabs() {
        for (int i = 0; i < faxianChannels.size(); i++) {
            mTabTitles.add(i, faxianChannels.get(i).title);
        }
    }

    /**
     * Filled in channel order, so fragment i shows the category faxianChannels.get(i).id.
     */
    List<? super BaseFragment> mChannelFragments = new ArrayList<BaseFragment>();

    private void initChannelFragments() {
        KLog.e("initChannelFragments");
        for (int i = 0; i < mTabTitles.size(); i++) {

            ZiXunPublicFragment tab_fragment_one = new ZiXunPublicFragment();
            tab_fragment_one.nav_id = nav_id;
            tab_fragment_one.school_id = school_id;
            tab_fragment_one.index = i;
            // The fixed first tab passes the category id "0".
            tab_fragment_one.category_id = faxianChannels.get(i).id;

            mChannelFragments.add(tab_fragment_one);
        }
    }


    private void initLinster() {

        //给VP设置适配器
        mChannelPagerAdapter = new ChannelPagerAdapterBackup(mChannelFragments, faxianChannels, getSupportFragmentManager());
        mVpContent.setAdapter(mChannelPagerAdapter);
        // The limit equals the channel count, so every tab's fragment stays alive after it is
        // created instead of being rebuilt when the user swipes away.
        mVpContent.setOffscreenPageLimit(faxianChannels.size());
        initMagicIndicator5();

        /**
         * 监听ViewPager的滑动
         */
        mVpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("test", "==================position" + position);
                // Reassigns the activity's field to the selected channel's id; the fragments keep
                // the nav id string copied into them when they were created.
                nav_id = faxianChannels.get(position).id;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initMagicIndicator5() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mTabTitles, which initTabs has already filled before this
                // navigator is built.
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
                        // Tapping a title moves the pager to that tab; ViewPagerHelper.bind below
                        // covers the other direction, where a swipe updates the highlighted title.
                        mVpContent.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so the selected tab is marked only by its title
                // switching from the normal color to the selected color.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mVpContent);
    }


    @Override
    public void onError() {

    }


    @Override
    protected int provideContentViewId() {
        // This layout must hold all four ids the binder requires.
        return R.layout.activity_online_listmore;
    }

}
