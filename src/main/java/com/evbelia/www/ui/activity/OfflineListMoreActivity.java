/*
 * Builds a tabbed list of a nav's courses. initView reads nav_id and school_id from the Intent,
 * initData asks OnlinelistMorePresenter for the nav's categories, and onResponseSuccess turns the
 * answer into channels led by a 全部 entry. initChannelFragments then makes one fragment and one tab
 * title per channel, sets the pager adapter, and builds the indicator last, whose tab count reads
 * mTabTitles. No tabs exist until the categories arrive, and a failure only toasts.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.Channel;
import com.evbelia.www.presenter.OnlinelistMorePresenter;
import com.evbelia.www.presenter.view.IOnlineListMoreView;
import com.evbelia.www.ui.adapter.ChannelPagerAdapterBackup;
import com.evbelia.www.ui.fragment.MianshouPublicFragment;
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

/**
 * 面授课程: the offline courses of a nav, one MianshouPublicFragment tab per category of the nav
 * after a leading tab for all of them (the offline twin of OnlineListMoreActivity).
 */
public class OfflineListMoreActivity extends BaseActivity<OnlinelistMorePresenter> implements IOnlineListMoreView {

    /**
     * Filled by initChannelFragments in the same order as mTabTitles and faxianChannels, so index
     * i of each list refers to the same tab.
     */
    List<? super BaseFragment> mChannelFragments = new ArrayList<>(); //fragment集合
    private List<String> mTabTitles = new ArrayList<>();
    private List<Channel> faxianChannels = new ArrayList<>();
    /**
     * Read from the Intent in initView and handed to every fragment. nav_id is also the id of the
     * leading 全部 channel.
     */
    String nav_id;
    String school_id;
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
    protected int provideContentViewId() {
        return R.layout.activity_online_listmore;
    }

    @Override
    public void initView() {
        tv_title.setText("面授课程");
        nav_id = getIntent().getStringExtra("nav_id");
        school_id = getIntent().getStringExtra("school_id");
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    public void initData() {
        // The tabs are built when the categories arrive.
        mPresenter.navCategory(nav_id);
    }

    @Override
    public void initListener() {
    }

    /**
     * Page 0 lists the whole nav (index 0 sends no category); page i lists category i.
     */
    private void initChannelFragments() {
        // Channel 0 is the 全部 entry added first in onResponseSuccess, so i equals the tab index.
        // Each fragment receives the nav and school along with its own index and category.
        for (int i = 0; i < faxianChannels.size(); i++) {
            mTabTitles.add(faxianChannels.get(i).title);
            MianshouPublicFragment fragment = new MianshouPublicFragment();
            fragment.nav_id = nav_id;
            fragment.school_id = school_id;
            fragment.index = i;
            fragment.category_id = i == 0 ? "" : faxianChannels.get(i).id;
            mChannelFragments.add(fragment);
        }
        // The adapter is set only after every fragment exists, so it sees the full list at once.
        mVpContent.setAdapter(new ChannelPagerAdapterBackup(mChannelFragments, faxianChannels, getSupportFragmentManager()));
        // Every page stays alive after its first load.
        mVpContent.setOffscreenPageLimit(faxianChannels.size());
        // The indicator is built last because its adapter counts mTabTitles, which is complete by
        // this point.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabTitles.size();
            }

            // The navigator builds one title view per tab. index is final so that each click
            // listener keeps its own tab.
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
                        // Tapping a title moves the pager, and ViewPagerHelper.bind carries pager
                        // scrolls back to the indicator.
                        mVpContent.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline or other indicator is drawn, so tabs differ only by their title
                // colour.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mVpContent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(AllZhanye zhuanyeall) {
        // The 全部 channel goes first so that channel index matches fragment index. Its id is nav_id
        // and its last argument is empty, unlike the categories.
        faxianChannels.add(new Channel(3, 0, nav_id, "全部", ""));
        for (int i = 0; i < zhuanyeall.data.size(); i++) {
            // Each category's _id is passed twice: once where 全部 has nav_id, and once where 全部 has
            // the empty string. For example, 3 categories make 4 channels.
            faxianChannels.add(new Channel(3, 0, zhuanyeall.data.get(i)._id, zhuanyeall.data.get(i).name, zhuanyeall.data.get(i)._id));
        }
        // Tabs are built from faxianChannels as it now stands.
        initChannelFragments();
    }

    @Override
    public void onResponseFail(String s) {
        UIUtils.showToast(s);
    }

    @Override
    public void onError() {

    }
}
