/*
 * Shows coupons in three swipeable pages with a tab strip above them. initListener builds a
 * fragment pager adapter whose pages come from FragmentFactory.createForCoupon and keeps every
 * page alive offscreen. It then builds a CommonNavigator whose tab titles come from CHANNELS, and
 * ViewPagerHelper ties the strip and pager together. The pager counts its pages from the
 * no_expand_titles resource array while the tabs count CHANNELS, so both must hold the same number
 * of entries for each tab to match a page. No presenter is created, and the back arrow finishes
 * the activity.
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

public class CouponActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab labels for all, unused and used coupons; their count also sets the pager's offscreen
     * page limit.
     */
    private static final String[] CHANNELS = new String[]{"全部","未使用","已使用"};


    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes no data requests of its own.
        return null;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_coupon;
    }
    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        // Tints the status bar with the color_BDBDBD resource.
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

    }
    @Override
    public void initListener() {
        CouponActivity.BasePagerAdapter adapter = new CouponActivity.BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With three channels the limit is 3, more than the two neighbours any page can have, so
        // no page is torn down while swiping.
        viewPager.setOffscreenPageLimit(CHANNELS.length);
        // Runs after the adapter is set so the indicator binds to the same viewPager that now has
        // its pages.
        initMagicIndicator5();

    }
    class BasePagerAdapter extends FragmentPagerAdapter {

        /**
         * Read once when the adapter is built; its length is getCount and its entries are the page
         * titles.
         */
        String[] titles = CommonUtils.getStringArray(R.array.no_expand_titles);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when a position has no fragment yet; the
            // position is passed unchanged to the factory.
            return FragmentFactory.createForCoupon(i);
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
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting them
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
                // index is final so this listener can capture it; a tap moves the pager, and the
                // bound helper then moves the highlight.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Draws the selection underline in white.
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Relays the pager's scroll and selection events to the indicator so the highlight follows
        // swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator,viewPager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


}
