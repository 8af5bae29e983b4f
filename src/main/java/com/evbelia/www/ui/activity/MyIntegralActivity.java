/*
 * Shows a points screen with two pages, each created by FragmentFactory.createForIntegral, under a
 * two-segment tab layout. The tabs and the pager follow each other: a swipe selects the matching
 * tab and a tab tap moves the pager. The points TextView is published in a static field from
 * initView and cleared in onDestroy, and this screen has no presenter.
 */
package com.evbelia.www.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.ui.fragment.FragmentFactory;
import com.evbelia.www.utils.UIUtils;

public class MyIntegralActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tl_tab)
    SegmentTabLayout tabLayout_1;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The adapter reuses this array, so the tab labels and the page count always come from the
     * same two entries.
     */
    private String[] mTitles = {"积分记录", "积分规则"};
    /**
     * Static so the fragments can write the points total here; it holds the last created screen's
     * view until that screen is destroyed.
     */
    public static TextView tv_point;

    @Override
    protected void onDestroy() {
        // Clears the static only if it still holds this screen's view; if a newer instance has
        // already replaced it, that reference is kept.
        if (tv_point == findViewById(R.id.tv_point)) {
            tv_point = null;
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen makes no requests of its own.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // Set here so the most recently created screen owns the static reference.
        tv_point = (TextView) findViewById(R.id.tv_point);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab highlight in step when the user swipes between pages.
                tabLayout_1.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tab data comes from the same titles the adapter counts, so each tab position maps to
        // a page.
        tabLayout_1.setTabData(mTitles);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager to the same index.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    class BasePagerAdapter extends FragmentPagerAdapter {
        String[] titles = mTitles;

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions run 0 to 1, one per entry in mTitles.
            return FragmentFactory.createForIntegral(position);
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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
