/*
 * initListener builds the screen. It sets a FragmentPagerAdapter whose fragment for each position
 * comes from FragmentFactory and whose titles come from CHANNELS. It then sets a MagicIndicator
 * tied to the same pager. Tapping a title moves the pager, and ViewPagerHelper.bind makes the
 * indicator follow the pager, so the two stay in step. initData does nothing here.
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
import com.evbelia.www.utils.UIUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * My favourites: one tab per kind (offline courses, online courses, activities), each a list
 * fragment from FragmentFactory.createForShoucang; no presenter of its own.
 */
public class ShoucangActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * In the order of createForShoucang, which maps exactly these three positions.
     */
    private static final String[] CHANNELS = new String[]{"面授课程", "在线课程", "活动"};

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shoucang;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Pages and titles both come from CHANNELS: a new tab needs a title there and a matching
        // position in the factory.
        viewPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager()));
        // Keeps every tab's view, so a list is not reloaded when its tab comes back.
        viewPager.setOffscreenPageLimit(CHANNELS.length);
        initMagicIndicator();
    }

    /**
     * FragmentPagerAdapter calls getItem only for a position whose fragment its FragmentManager
     * does not hold yet; a held one is reattached, so getItem normally runs once per tab.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // i is 0, 1 or 2, the tab's index in CHANNELS.
            return FragmentFactory.createForShoucang(i);
        }

        @Override
        public int getCount() {
            return CHANNELS.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position stays within 0..2, since the pager asks only below getCount.
            return CHANNELS[position];
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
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
                // Unselected titles are dark grey; the selected one takes the same blue as the
                // underline.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#106FFF"));
                simplePagerTitleView.setTextSize(15);
                // index is final, so each title's listener keeps its own tab: tapping the third
                // title calls setCurrentItem(2).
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
                indicator.setColors(Color.parseColor("#106FFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Relays the pager's scrolling and page selection to the navigator, so a swipe also moves
        // the title highlight and underline.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
