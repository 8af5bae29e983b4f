/*
 * Lists businesses in three tabs whose titles come from CHANNELS. initView installs a pager
 * adapter that creates one BusinessManagement fragment per tab index. It then builds a
 * MagicIndicator tab bar from the same titles and binds it to the pager, so swiping and tapping a
 * tab keep the two in step. The header icons close the screen, open AddBusinessActivity with no
 * record, or open EnterpriseDetectionActivity.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.ui.fragment.BusinessManagement;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

//企业管理界面
public class BusinessManagementActivity extends BaseActivity {

    /**
     * The fields below are filled by the generated ViewBinder and cleared on unbind.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.add_img)
    ImageView addImg;
    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.jiance_tv)
    ImageView jianceTv;

    /**
     * This screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business_management;
    }

    /**
     * Tab bar and pager both index this array, so position 1 means the "已接纳" title and
     * BusinessManagement.newInstance(1). Reordering it changes which fragment each title shows.
     * Its last two titles are the same strings BusinessDetailsActivity switches on for the record
     * status.
     */
    private static final String[] CHANNELS = new String[]{"所有", "已接纳", "无效"};

    @Override
    public void initView() {
        super.initView();
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width instead of letting them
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
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator draws a white line under the selected title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab bar; the other direction,
        // from tab tap to pager, is handled by the title click listeners above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * A non-static inner class, so it holds a reference to the activity; titles is the same
     * CHANNELS array, not a copy.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {
        String[] titles = CHANNELS;

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment yet
            // for the position, so each index from 0 to 2 gets one fragment that is then reused.
            return BusinessManagement.newInstance(position);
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

    @OnClick({R.id.iv_back, R.id.add_img, R.id.jiance_tv})
    public void onViewClicked(View view) {
        // Only the three ids in @OnClick reach this method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_img:
                //添加企业
                startActivity(new Intent(this, AddBusinessActivity.class));
                break;
            case R.id.jiance_tv:
                //企业检测
                startActivity(new Intent(this, EnterpriseDetectionActivity.class));
                break;
        }
    }
}
