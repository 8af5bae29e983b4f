/*
 * Lists today's classes for check-in and, below them, a tabbed pager of check-in records. initData
 * asks the presenter for today's list and starts an AMap location client whose listener keeps the
 * last good fix. A tap on a row's start or end panel sends that row's id, the kind and the fix's
 * coordinates to scheduleSign; onDakaSuccess then reloads today's list and rebuilds the pager so
 * every record tab is fetched afresh. The indicator titles and the pager pages both count from
 * CHANNELS, and ViewPagerHelper keeps the two in step.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Daka;
import com.evbelia.www.model.entity.ShangkeDakaList;
import com.evbelia.www.presenter.ShangkeDakaListPresenter;
import com.evbelia.www.presenter.view.IShangkeDkaListView;
import com.evbelia.www.ui.adapter.ShangkeDakaListAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Class check-in: today's classes, each checked in at its start and at its end, above the
 * check-in records by kind (the pages of FragmentFactory.createDakaFenleiList).
 */
public class ClassClockActivity extends BaseActivity<ShangkeDakaListPresenter> implements IShangkeDkaListView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.rv_today)
    RecyclerView mRvToday;
    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Same order as FragmentFactory.createDakaFenleiList.
     */
    private static final String[] CHANNELS = new String[]{"全部", "已打卡", "未打卡", "迟到", "早退"};

    private List<ShangkeDakaList.DataBean.ListBean> mTodayList = new ArrayList<>();
    /**
     * Built in initView; initListener and onResponseSuccess use it, so initView must run before
     * them.
     */
    protected BaseQuickAdapter mTodayAdapter;
    /**
     * Created in initData and stopped and destroyed in onDestroy, so onDestroy relies on initData
     * having run.
     */
    private AMapLocationClient mLocationClient;
    /**
     * The latest fix; while there is none the check-in sends no coordinates.
     */
    private AMapLocation mLocation;

    @Override
    protected ShangkeDakaListPresenter createPresenter() {
        return new ShangkeDakaListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_class_clock;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mRvToday.setLayoutManager(new LinearLayoutManager(this));
        mTodayAdapter = new ShangkeDakaListAdapter(mTodayList);
        mRvToday.setAdapter(mTodayAdapter);
    }

    @Override
    public void initData() {
        // Today's list is requested before location starts, so the rows may appear before any fix
        // exists.
        mPresenter.shangkeDakaList();
        // The application context is used so the client does not hold on to this activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Error code 0 is the client's success code; failed updates are ignored and the
                // previous fix stays.
                if (location != null && location.getErrorCode() == 0) {
                    mLocation = location;
                }
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    public void initListener() {
        // The adapter registers the start and end panels only while they wait for a check-in.
        mTodayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both coordinates are taken from the same fix; a longitude of 121.5 becomes the
                // string "121.5", and with no fix both are null.
                String lng = mLocation == null ? null : mLocation.getLongitude() + "";
                String lat = mLocation == null ? null : mLocation.getLatitude() + "";
                switch (view.getId()) {
                    case R.id.rl_shangke_bg:
                        // 1 is sent for the start panel, 2 for the end panel; the position indexes
                        // mTodayList, which backs the adapter.
                        mPresenter.scheduleSign(mTodayList.get(position)._id, 1, lng, lat);
                        break;
                    case R.id.rl_xiake_bg:
                        mPresenter.scheduleSign(mTodayList.get(position)._id, 2, lng, lat);
                        break;
                }
            }
        });
        // The pager is filled here, after today's adapter exists, and the indicator is bound to it
        // right after.
        viewPager.setAdapter(new RecordPagerAdapter(getSupportFragmentManager()));
        initMagicIndicator();
    }

    /**
     * Record pages are made afresh by each adapter, so setting a new one shows a new check-in.
     */
    class RecordPagerAdapter extends FragmentStatePagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Position i matches CHANNELS[i]: 0 is the full list and 4 the last kind.
            return FragmentFactory.createDakaFenleiList(i);
        }

        @Override
        public int getCount() {
            return CHANNELS.length;
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the indicator's width.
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
                        // Tapping a title jumps the pager to that page; index is final so the
                        // listener can capture it.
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
        // Binding keeps the line indicator and selected title following pager swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(ShangkeDakaList shangkeDakaList) {
        mTodayList.clear();
        // Rows are swapped in the list the adapter holds, then redrawn.
        mTodayList.addAll(shangkeDakaList.data.list);
        mTodayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onDakaSuccess(Daka daka) {
        UIUtils.showToast("打卡成功");
        // Refetching today's list updates each row's check-in state.
        mPresenter.shangkeDakaList();
        // setAdapter puts the pager back on page 0, so the open tab is saved first; on tab 3 the
        // new adapter reopens at tab 3.
        int current = viewPager.getCurrentItem();
        viewPager.setAdapter(new RecordPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(current);
    }

    @Override
    public void onDakaFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and destroying the client ends location updates once the activity goes.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
