/*
 * Hosts the app's three bottom-bar tabs and runs the start-up requests through MainTabPresenter.
 * initData builds the fragment list, asks the presenter for a signature check, a home ad and the
 * latest version, and starts a repeating five-minute stay report. initListener uses that fragment
 * list to wire the pager, the bottom bar and the buttons. Presenter results return through the
 * IMainTabView callbacks, and many of them do nothing here. EventBus events stop the home tab's
 * loading spinner or send the user back to the first tab on logout. AMap location fixes fill mLat
 * and mLng, which each stay report sends.
 */
package com.evbelia.www.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.Bind;

import cn.jzvd.Jzvd;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.chaychan.uikit.NoScrollViewPager;
import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.appupdata.AppUpdateManager;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.home.activity.NavCategoryTypeActivity;
import com.evbelia.www.home.fragment.MainFragment;
import com.evbelia.www.model.AppSignBean;
import com.evbelia.www.model.SignCheck;
import com.evbelia.www.model.ZhiboWebViewBean;
import com.evbelia.www.model.entity.Ad;
import com.evbelia.www.model.entity.AdRatioBean;
import com.evbelia.www.model.entity.AllNav;
import com.evbelia.www.model.entity.Channel;
import com.evbelia.www.model.entity.FaXianTab;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.MainTab;
import com.evbelia.www.model.entity.MsgCount;
import com.evbelia.www.model.entity.Setnav;
import com.evbelia.www.model.entity.Updates;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.model.event.TabRefreshEvent;
import com.evbelia.www.presenter.MainTabPresenter;
import com.evbelia.www.presenter.view.IMainTabView;
import com.evbelia.www.ui.adapter.MainTabAdapter;
import com.evbelia.www.ui.fragment.FaXainFragment;
import com.evbelia.www.ui.fragment.MineFragment;
import com.evbelia.www.ui.widget.MoniquDialog;
import com.evbelia.www.ui.widget.MyAdvertisementView;
import com.evbelia.www.ui.widget.SingncheckDialig;
import com.evbelia.www.utils.Android_ID_Utils;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainTabPresenter> implements IMainTabView {
    /**
     * ButterKnife's generated binder fills these four fields by layout id and sets them back to
     * null on unbind. It writes them directly, so they cannot be private.
     */
    @Bind(R.id.vp_content)
    NoScrollViewPager mVpContent;
    @Bind(R.id.bottom_bar)
    BottomBarLayout mBottomBarLayout;
    @Bind(R.id.bb_mine)
    BottomBarItem bb_mine;
    @Bind(R.id.iv_kefu)
    ImageView ivKefu;

    private MainTabAdapter mTabAdapter;
    private List<BaseFragment> mFragments;
    /**
     * onResponseSuccess(MainTab) appends channels here and nothing clears the list, so a second
     * response adds its channels after the first.
     */
    private List<Channel> mSelectedChannels = new ArrayList<>();

    /**
     * Set once in initData and sent with every stay report.
     */
    private String appVersionName;
    /**
     * Come from the last non-null location fix and stay 0.0 until one arrives, so an earlier
     * report sends "0.0" for both.
     */
    private double mLat;
    private double mLng;

    /**
     * Created only by checkMoniqu, and dismissed in onDestroy when present.
     */
    private MoniquDialog dialog;
    //申请定位权限
    private static final int REQUEST_PERMISSION = 100;//申请权限码

    /**
     * Update notes passed to AppUpdateManager as the update content when the server offers a newer
     * version.
     */
    private static String[] arrayContent = {
            "",
            "",
            "1、优化用户体验",
            "2、修复一些bug",
            "",
            "",
    };
    /**
     * Reads versionName through the package manager. The result is "" when the name is null or
     * empty, and also when the lookup throws, because versionName then keeps its initial "".
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        String versionCode = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            versionCode = pi.versionCode+"";
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected MainTabPresenter createPresenter() {
        return new MainTabPresenter(this);
    }


    @Override
    public boolean enableSlideClose() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }


    //statusbar
    private int[] mStatusColors = {R.color.color_BDBDBD, R.color.color_BDBDBD, R.color.color_BDBDBD};

    /**
     * Runs the three presenter requests in a row without waiting for replies. It then posts
     * runnable for the first time, 300000 ms (5 × 60 × 1000) after start; runnable reposts itself,
     * so it repeats until onDestroy removes it.
     */
    @Override
    public void initData() {
        appVersionName = getAppVersionName(this);
        // The add order fixes the tab positions: 0 is MainFragment, 1 is FaXainFragment and 2 is
        // MineFragment. The bb_mine click handler relies on position 2 being MineFragment.
        mFragments = new ArrayList<>(3);
        mFragments.add(new MainFragment());
        mFragments.add(new FaXainFragment());
        mFragments.add(new MineFragment());
        //签名校验
        mPresenter.appSign();
        //首页广告
        mPresenter.ad();
        //检测更新
        mPresenter.latestVersion();

        //启动定时器（每五分钟（1000 * 60 * 5）提交停留时间）
        mHandler.postDelayed(runnable,5 * (1000 * 60));
    }

    /**
     * Shows MoniquDialog when any Android_ID_Utils check returns true, and finishes the activity
     * when the dialog's callback fires. The checks short-circuit, so later ones are skipped once
     * one returns true.
     */
    private void checkMoniqu() {
        if (Android_ID_Utils.hasNoDialer(this)||Android_ID_Utils.notHasBlueTooth()||Android_ID_Utils.buildLooksLikeEmulator()||Android_ID_Utils.checkIsNotRealPhone()||Android_ID_Utils.checkPipes()){
            dialog = new MoniquDialog(this);
            dialog.show();
            dialog.setCallBack(new MoniquDialog.CallBack() {
                @Override
                public void callBack() {
                    finish();
                }
            });
        }
    }

    @Override
    public void initListener() {
        // The offscreen limit equals the fragment count (3), so all three tab fragments stay alive
        // after creation instead of being destroyed when the user leaves them.
        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mTabAdapter);
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mBottomBarLayout.setViewPager(mVpContent);
        bb_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mine tab only opens when a "token" string is stored. With none stored, the
                // item is set back to unselected and LoginActivity starts instead, so the page
                // does not change.
                if (v.getId() == R.id.bb_mine) {
                    Log.i("TAG", "onClick: " + PreUtils.getString("token", ""));
                    if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                        bb_mine.setStatus(false);
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    } else {
                        // This listener handles the click itself, so it both switches the pager to
                        // page 2 and marks bottom item 2 as selected.
                        mVpContent.setCurrentItem(2);
                        mBottomBarLayout.getBottomItem(2).setStatus(true);
                    }

                }

            }
        });
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int position) {
                // position is used as an index into mStatusColors, so it has to stay within the
                // three colours defined there.
                setStatusBarColor(position);
                // On every tab change, whatever the position, the home item's selected icon
                // becomes icon_shouye2 and any loading animation on it is cancelled.
                BottomBarItem bottomItem = mBottomBarLayout.getBottomItem(0);
                bottomItem.setIconSelectedResourceId(R.mipmap.icon_shouye2);
                cancelTabLoading(bottomItem);

            }

        });

        ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this,KefuActivity.class));
            }
        });

    }

    /**
     * mStatusColors holds one colour per tab position, 0 to 2; every entry is currently the same
     * color_BDBDBD.
     */
    private void setStatusBarColor(int position) {
        Eyes.setStatusBarColor(this, UIUtils.getColor(mStatusColors[position]));
    }

    /**
     * 发送切换Tab事件，对应的Fragment监听该事件进行刷新
     *
     * @param bottomBarItem
     * @param position
     * @param channelCode
     */
    private void postTabRefreshEvent(final BottomBarItem bottomBarItem, int position, String channelCode) {
        // Fragments listening for this event refresh their channel. The home flag is true only for
        // position 0, and the item is passed along so the refresh can later stop its spinner.
        TabRefreshEvent tabRefreshEvent = new TabRefreshEvent();
        tabRefreshEvent.setChannelCode(channelCode);
        tabRefreshEvent.setBottomBarItem(bottomBarItem);
        tabRefreshEvent.setHomeTab(position == 0);
        EventBus.getDefault().post(tabRefreshEvent);

    }

    /**
     * 刷新完成，取消加载圈
     *
     * @param bottomBarItem
     */
    private void cancelTabLoading(BottomBarItem bottomBarItem) {
        // Only the animation currently attached to the item's image view is cancelled; when none
        // is attached, nothing happens.
        Animation animation = bottomBarItem.getImageView().getAnimation();
        if (animation != null) {
            animation.cancel();
        }
    }

    /**
     * Runs on the main thread when a tab's refresh completes. It stops the home item's spinner,
     * restores the tab_home_selected icon and marks the item selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCompletedEvent(TabRefreshCompletedEvent refreshCompletedEvent) {
        BottomBarItem bottomItem = mBottomBarLayout.getBottomItem(0);
        cancelTabLoading(bottomItem);
        bottomItem.setIconSelectedResourceId(R.mipmap.tab_home_selected);
        bottomItem.setStatus(true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The @Subscribe methods in this class receive events from here on, until onDestroy
        // unregisters the activity.
        registerEventBus(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
        // dialog is only non-null when checkMoniqu found a match.
        if (dialog!=null){
            dialog.dismiss();
        }
        if (mHandler != null) {
            // A null token removes every pending callback and message on mHandler, including the
            // queued stay-report runnable, which ends the five-minute cycle.
            mHandler.removeCallbacksAndMessages(null);
            //停止定时器
            mHandler.removeCallbacks(runnable);
        }

        Log.i("lxk", "onDestroy: ");
    }


    /**
     * These view callbacks are left empty, so loading, error, nav, user info and message count
     * results have no effect on this screen.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void closeLoadingDialog() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onSetNavSuccess(Setnav setnav) {

    }

    @Override
    public void onSrtNavFail(String err) {

    }

    @Override
    public void onAllNavSuccess(AllNav allNav) {

    }

    @Override
    public void onAllNavFail(String err) {

    }

    @Override
    public void onUserInfoSuccess(Gerenxinxi gerenxinxi) {

    }

    @Override
    public void onMsgCountSuccess(MsgCount msgCount) {

    }

    @Override
    public void onMsgCountFail(String err) {

    }

    @Override
    public void onBackPressed() {
        // The back press goes to Jzvd first; only when Jzvd.backPress() returns false does the
        // activity handle back normally.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every Jzvd player is released whenever the activity is paused.
        Jzvd.releaseAllVideos();
    }


    /**
     * 频道列表成功
     *
     * @param mainTab
     */
    @Override
    public void onResponseSuccess(MainTab mainTab) {
        // Turns each tab entry's name and _id into a Channel. It then stores mainTab.toString()
        // under "selectedChannelJson", so what gets saved depends on MainTab's toString.
        for (int i = 0; i < mainTab.data.size(); i++) {
            String name = mainTab.data.get(i).name;
            String _id = mainTab.data.get(i)._id;
            mSelectedChannels.add(new Channel(name, _id));

        }
        //保存频道数据
        PreUtils.putString("selectedChannelJson", mainTab.toString());

    }

    @Override
    public void onFaxianTabSuccess(FaXianTab faXianTab) {

    }

    @Override
    public void onFaxianTabFail(String err) {

    }

    @Override
    public void onResponseSuccess(Ad ad) {
        // Nothing happens for a null or empty list. Otherwise only the first entry is used: its
        // file_url is shown in a MyAdvertisementView dialog, and a "popup_win" record with that
        // entry's _id goes to the presenter.
        if (ad.data != null && ad.data.size() > 0) {

            MyAdvertisementView homeBannerView = new MyAdvertisementView(this,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ad.type picks the target screen. Types 1 to 6 and 8 open a detail screen
                    // with relate_id as the "id" extra. Type 7 opens ad.url with ACTION_VIEW. Type
                    // 9 opens NavCategoryTypeActivity with relate_id and name, and type 10 opens
                    // CourseSeriouslyActivity. Any other type does nothing. For example, type 4
                    // with relate_id "a1" starts WenzhangDetailActivityBK with id "a1".
                    if (ad.data.get(0).ad.type == 1) {
                        startActivity(new Intent(MainActivity.this, UnlineDetailActivity.class)
                                .putExtra("id", ad.data.get(0).ad.relate_id));
                    } else if (ad.data.get(0).ad.type == 2) {
                        startActivity(new Intent(MainActivity.this, OnlineClassDetailActivityBK.class)
                                .putExtra("id",ad.data.get(0).ad.relate_id));
                    } else if (ad.data.get(0).ad.type == 3) {
                        startActivity(new Intent(MainActivity.this, HuodongDetailActivity.class)
                                .putExtra("id",ad.data.get(0).ad.relate_id));
                    } else if (ad.data.get(0).ad.type == 4) {
                        startActivity(new Intent(MainActivity.this, WenzhangDetailActivityBK.class)
                                .putExtra("id", ad.data.get(0).ad.relate_id));
                    } else if (ad.data.get(0).ad.type == 5) {
                        startActivity(new Intent(MainActivity.this, ZiliaoDetailActivity.class)
                                .putExtra("id", ad.data.get(0).ad.relate_id));
                    } else if (ad.data.get(0).ad.type == 6) {
                        startActivity(new Intent(MainActivity.this, CuxiaoDetailActivity.class)
                                .putExtra("id", ad.data.get(0).ad.relate_id));
                    } else if (ad.data.get(0).ad.type == 7) {
                        //打开外部链接
                        try {
                            // If parsing the url or starting a viewer throws, the exception is
                            // printed and the click has no further effect.
                            Uri uri = Uri.parse(ad.data.get(0).ad.url);
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (ad.data.get(0).ad.type == 8) {
                        startActivity(new Intent(MainActivity.this, CouponActivity.class)
                                .putExtra("id",ad.data.get(0).ad.relate_id));
                    } else if (ad.data.get(0).ad.type == 9) {
                        startActivity(NavCategoryTypeActivity.newInstance(MainActivity.this,ad.data.get(0).ad.relate_id,ad.data.get(0).ad.name));
                    } else if(ad.data.get(0).ad.type == 10){
                        startActivity(new Intent(MainActivity.this, CourseSeriouslyActivity.class));
                    }
                }
            });
            homeBannerView.showDialog(ad.data.get(0).ad.file_url);
            mPresenter.onlineDetailadd("popup_win",ad.data.get(0)._id,"");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityFinish(String event) {
        // Only the "logout" event reacts, by moving the bottom bar back to tab 0; any other String
        // posted on the bus is ignored here.
        if (event.equals("logout")) {
            mBottomBarLayout.setCurrentItem(0);
        }
    }


    @Override
    public void onResponseFail(String code) {

    }

    @Override
    public void onResponseVersionSuccess(Updates updates) {
        try{
            // Compares the installed versionCode with the server's version_code. For example,
            // installed 12 against server 13 starts the update, while 13 against 13 does nothing.
            // getAppVersionCode returns 0 on failure, so any positive server code then triggers an
            // update. An exception, such as one from a missing data object, is printed and the
            // update is skipped.
            if (getAppVersionCode(this)<updates.data.version_code){
                updateByApkUrl(updates);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onResponseAppSignSuccess(AppSignBean appSignBean) {
        final AppSignBean.DataBean data = appSignBean.data;
        // SignCheck is given data.value. When check() returns false, a dialog shows dowload_url,
        // and its callback opens that address with a VIEW intent. The activity itself keeps
        // running either way.
        SignCheck signCheck = new SignCheck(this, data.value);
        boolean check = signCheck.check();
        if (!check){
            final SingncheckDialig singncheckDialig = new SingncheckDialig(this);
            singncheckDialig.setTitleTv("请前往官方渠道下载正版 app，" + data.dowload_url);
            singncheckDialig.setCallBack(new SingncheckDialig.CallBack() {
                @Override
                public void callBack() {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(data.dowload_url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            });
            singncheckDialig.show();
        }
    }

    private void updateByApkUrl(Updates updates) {

        // Configures the update from the server reply: the APK comes from download_url, the
        // version name comes from data.value, and the update is forced only when enforce equals 1.
        new AppUpdateManager.Builder(this)
                .apkUrl(updates.data.download_url)
                .apkWebUrl("https://downloads.example/system/scanDownloadCode")//二维码请求地址
                .newVerName(updates.data.value)
                .updateForce(updates.data.enforce==1)
                .updateContent(arrayContent)
                .build();

    }

    /**
     * Returns 0 when the package lookup throws, and logs the error under "VersionInfo".
     */
    private int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    @Override
    public void onResponselianjieSuccess(ZhiboWebViewBean bean) {

    }

    @Override
    public void onAdRatioBeanResponseSuccess(AdRatioBean bean) {

    }

    /**
     * Created with the activity, so it uses the main thread's looper and runnable runs on the main
     * thread.
     */
    Handler mHandler = new Handler();
    Runnable runnable=new Runnable() {
        // Reposts itself before reporting, which keeps the five-minute cycle going. Each run
        // reports a fixed "300" seconds, matching the 300000 ms interval.
        @Override
        public void run() {
            // handler自带方法实现定时器
                mHandler.postDelayed(this, 5 * (1000 * 60));//延时五分钟再次执行
            //提交停留记录，停留时长为300秒
            Log.i("lxk", "run: ");
            // Sends the stored "deviceToken", then longitude and latitude as strings, for example
            // "116.4" and "39.9", and the version name read in initData.
            mPresenter.updateStayRecord(PreUtils.getString("deviceToken",""),mLng+"",mLat+"","300",appVersionName);
        }

    };

    /**
     * Created in getLocationLL; a new client is made on every call.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 定位SDK监听函数
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Null fixes are skipped. Each fix overwrites mLat and mLng and saves them as strings
            // under "Lat" and "Lng".
            if (location != null) {
                mLat = location.getLatitude();
                mLng = location.getLongitude();
                //这个逻辑为了记录app的启动也的经纬度
                PreUtils.putString("Lat",mLat+"");
                PreUtils.putString("Lng",mLng+"");
                Log.i("lxk", "onLocationChanged: " + mLat + "     " + mLng);
            }
        }
    };
    private AMapLocationClientOption option;

    /**
     * On API 23 and above, fine location is requested when not yet granted, and the answer arrives
     * in onRequestPermissionsResult with REQUEST_PERMISSION. When it is already granted,
     * "advEndTime" is cleared and location starts. Below API 23 the permission is granted at
     * install, so location starts directly.
     */
    private void requestLocationPermission() {

        if (Build.VERSION.SDK_INT >= 23) {
            //询问是否有定位权限
            int hasLocationPermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);//弹出权限框
            } else {
                PreUtils.putString("advEndTime", "");

                getLocationLL();
            }
        }else{
            //手机不足6.0，不需要请求定位权限
            getLocationLL();
        }
    }

    /**
     * Starts the client once with a default option, then changes that option to high accuracy, a
     * 60 s interval and no cache. It applies the option again and starts a second time, which is
     * the point where these settings take effect.
     */
    private void getLocationLL(){
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //注册监听函数
        mLocationClient.setLocationListener(mLocationListener);
        option = new AMapLocationClientOption();
        if(mLocationClient!=null) {
            //使用默认配置
            mLocationClient.setLocationOption(option);
            mLocationClient.stopLocation();//关闭定位
            mLocationClient.startLocation();//开启定位
        }
        //设置高精度模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 60000L ms, so a new fix roughly every 60 seconds while the client runs.
            option.setInterval(60000L);//间隔定位时间 60秒
            option.setLocationCacheEnable(false); //不使用缓存定位
            //采用高精度模式（包括Gps+网络）（更新的）
            mLocationClient.setLocationOption(option);
            if (mLocationClient != null ){
                mLocationClient.startLocation();//开启定位
            }


    }

    /**
     * 权限获取回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Location starts only when every entry in grantResults is granted. Otherwise statue
        // counts the denials and any non-zero count shows a toast. An empty array does nothing,
        // and other request codes are ignored.
        switch (requestCode) {
            case REQUEST_PERMISSION:
                if (grantResults.length > 0) {//安全写法，如果小于0，肯定会出错了
                    int statue = 0;
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//检测是否有未同意的权限
                            statue++;//选择禁止
                        }
                    }
                    if (statue != 0) {//如果不为0则说明有未同意的权限

                        UIUtils.showToast("缺少相关权限将会导致部分功能异常");
                    } else {
                        getLocationLL();
                    }
                }
                break;
        }

    }
}
