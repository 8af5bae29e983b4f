/*
 * Shows two pages of subject lists in a ViewPager with a tab strip above it. initListener sets a
 * FragmentPagerAdapter that asks FragmentFactory for each page, then builds the strip from
 * CHANNELS and binds it to the pager so swipes and tab taps stay in step. The page count comes
 * from the subject_list string array, but the tab count and labels come from CHANNELS, so the two
 * must have the same length. The screen has no presenter.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.ui.fragment.FragmentFactory;
import com.evbelia.www.utils.CommonUtils;
import com.evbelia.www.utils.UIUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SubjectListsActivity extends BaseActivity {

    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels, one per page. Their count also sets the pager's offscreen limit and the
     * navigator's tab count.
     */
    private static final String[] CHANNELS = new String[]{"所有试题", "我的试题",};


    @Override
    protected BasePresenter createPresenter() {
        // A null presenter is returned because this screen loads nothing itself; its pages do
        // their own work.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_subject_lists;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }


    @Override
    public void initListener() {

        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count (2) keeps every page alive while the user switches
        // between them, so pages are not rebuilt.
        viewPager.setOffscreenPageLimit(CHANNELS.length);
        // Called after setAdapter because ViewPagerHelper.bind follows the pager's page changes.
        initMagicIndicator5();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    class BasePagerAdapter extends FragmentPagerAdapter {
        /**
         * Read once when the adapter is built. Its length decides how many fragments the pager
         * asks for.
         */
        String[] titles = CommonUtils.getStringArray(R.array.subject_list);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Position i is passed to the factory, which chooses which list each page shows.
            return FragmentFactory.createSubjectList(i);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    private void initMagicIndicator5() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode stretches the tabs to fill the strip's width evenly instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(CHANNELS[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#106FFF"));

                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so each title moves the pager to its own
                        // page.
                        viewPager.setCurrentItem(index);

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A single white color for the line under the selected tab.
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line and title
        // colors follow a swipe.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }


}
