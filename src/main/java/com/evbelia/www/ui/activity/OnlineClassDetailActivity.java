package com.evbelia.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.OnlineDetail;
import com.evbelia.www.model.event.PlayEvent;
import com.evbelia.www.presenter.OnlineDetailPresenter;
import com.evbelia.www.presenter.view.IOnlineDetailView;
import com.evbelia.www.ui.fragment.FragmentFactory;
import com.evbelia.www.utils.CommonUtils;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.MyJZVideoPlayerStandard;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * Course detail screen, loaded by the "id" extra. Tabs hold the detail fragments, and a video
 * plays when a PlayEvent arrives.
 */
public class OnlineClassDetailActivity extends BaseActivity<OnlineDetailPresenter> implements IOnlineDetailView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.indicator)
    TabPageIndicator indicator;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.video_player)
    MyJZVideoPlayerStandard mVideoPlayer;
    /**
     * Static, so it outlives this activity and holds the latest response. It stays null until the
     * first successful load.
     */
    public static OnlineDetail onlineDetail;

    @Override
    protected OnlineDetailPresenter createPresenter() {
        return new OnlineDetailPresenter(this);
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    public void initData() {
        mPresenter.onlineDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(basePagerAdapter);
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
        // onResume and onPause use these, so they must be set before either runs.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        mVideoPlayer.setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
        mVideoPlayer.titleTextView.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.rl_zixun, R.id.rl_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_buy:
                // Without a stored token the user is sent to login and nothing is bought.
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(this, BuyKeChengActivity.class)
                        .putExtra("img", onlineDetail.data.cover_file_url)
                        .putExtra("name", onlineDetail.data.name)
                        .putExtra("school_name", onlineDetail.data.school_name)
                        .putExtra("normal_price", "" + onlineDetail.data.normal_price)
                        .putExtra("id", "" + onlineDetail.data._id)
                        .putExtra("type", 2));
                break;
            case R.id.rl_zixun:
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // Dialing happens only when the response gave a phone number. ACTION_DIAL opens
                // the dialer without placing the call.
                if (!TextUtils.isEmpty(tel)) {
                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                    startActivity(phoneIntent);
                }
                break;
        }
    }

    String tel = "";

    @Override
    public void onResponseSuccess(OnlineDetail onlineDetail) {
        // This writes the static field, so it replaces any earlier screen's data.
        this.onlineDetail = onlineDetail;
        tel = onlineDetail.data.phone;
        GlideUtils.loadImgWithZwt(this, onlineDetail.data.cover_file_url, iv_pic);
        // Sticky, so fragments that register after this post still receive the update.
        EventBus.getDefault().postSticky("update_fragment");
    }

    @Override
    public void onResponseFail(String errorMsg) {
        UIUtils.showToast(errorMsg);
    }

    @Override
    public void onError() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_online_detail;
    }

    //视频适配
    private long mProgress;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private SensorManager mSensorManager;
    private String mVideoUrl;

    /**
     * Playback starts from mProgress rather than the beginning.
     */
    public void playVideo(String videoUrl) {
        mVideoPlayer.setUp(videoUrl, "", 1);
        mVideoPlayer.seekToInAdvance = mProgress;
        mVideoPlayer.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops rotation sensing and releases every player.
        mSensorManager.unregisterListener(mSensorEventListener);
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Accelerometer readings drive automatic fullscreen when the device is turned.
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Sticky delivery means a PlayEvent posted before registration still plays on register.
     * getPosition() is used as the video URL.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEvent event) {
        mVideoPlayer.setVisibility(View.VISIBLE);
        iv_pic.setVisibility(View.GONE);
        playVideo(event.getPosition());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows onStart/onStop, so events arrive only while the screen is visible.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    /**
     * The tab count comes from the string array. Each position's fragment comes from the factory.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {
        String[] titles = CommonUtils.getStringArray(R.array.online_kecheng);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentFactory.createOnlineDetail(position);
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

    /**
     * 配置TabPagerIndicator
     */
    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        indicator.setDividerColor(Color.parseColor("#BDBDBD"));
        indicator.setDividerPadding(20);
        indicator.setIndicatorHeight(10);
        indicator.setIndicatorColor(Color.parseColor("#3091D8"));
        indicator.setTextColorSelected(Color.parseColor("#3091D8"));
        indicator.setTextColor(Color.parseColor("#222222"));
        indicator.setTextSize(46);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
