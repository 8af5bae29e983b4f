/*
 * Runs the settings screen: onClick maps each row to an action, such as opening an info screen,
 * signing out, or asking the presenter for the latest version. An Updates reply arrives in
 * onResponseSuccess, which compares the server's version_code with the installed one from
 * getAppVersionCode. When the server's is higher, it builds an AppUpdateManager with the download
 * link, version name, force flag and the fixed notes in arrayContent. Signing out clears all
 * preferences and posts the "logout" string on the default EventBus before closing, so subscribers
 * elsewhere can react.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.appupdata.AppUpdateManager;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Updates;
import com.evbelia.www.presenter.SettingPresenter;
import com.evbelia.www.presenter.view.ISettingView;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements ISettingView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    Updates update1;
    /**
     * These lines are passed as the update content for every update; they are fixed here and never
     * come from the server reply.
     */
    private static String[] arrayContent = new String[]{"", "", "1、优化用户体验", "2、修复一些bug", "", ""};


    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }


    @Override
    public void initListener() {

    }

    @Override
    public void onResponseSuccess(Updates datils) {
        Log.e("test","onResponseSuccess");
        // For example, installed 5 and server 6 starts an update, while 6 and 6 shows the
        // up-to-date toast. If the version lookup failed, the installed code reads 0, so any
        // positive server code starts an update.
        if (getAppVersionCode(this) < datils.data.version_code) {
            // Exceptions from building the update are printed and swallowed, so the user sees no
            // message when it fails.
            try {
                updateByApkUrl(datils);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            UIUtils.showToast("您已经是最新版");
        }
    }

    private void updateByApkUrl(Updates response) {
        // build() is called for its effect; the manager it returns is not kept.
        new AppUpdateManager.Builder(this)
                .apkUrl(response.data.download_url)
                .apkWebUrl("https://app.learning.example/system/scanDownloadCode")
                .newVerName(response.data.value)
                .updateForce(response.data.enforce == 1 ? true : false)//是否强制更新
                .updateContent(arrayContent)
                .build();
    }

    /**
     * 获取当前应用version code
     *
     * @param context 上下文
     * @return 当前应用的版本号
     */
    private int getAppVersionCode(Context context) {
        // This stays 0 when the package lookup throws, which makes the installed version count as
        // older than any positive server code.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    @Override
    public void onResponseFail(String msg) {

    }

    @Override
    public void onError() {

    }

    @OnClick({R.id.iv_back, R.id.btn_submit, R.id.rl_huancun, R.id.rl_about, R.id.rl_tousu, R.id.rl_xieyi, R.id.rl_update, R.id.rl_yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                //清除偏好设置
                PreUtils.clear();
                //发送event
                EventBus.getDefault().post("logout");
                // The activity closes only after the event is posted, so subscribers get it while
                // this screen is still finishing.
                finish();
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rl_xieyi:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.rl_yinsi:
                startActivity(new Intent(this, YInsiAgreementActivity.class));
                break;
            case R.id.rl_tousu:
                startActivity(new Intent(this, TousujianyiActivity.class));
                break;
            case R.id.rl_huancun:
                UIUtils.showToast("清除成功");
                break;
            case R.id.rl_update:
                // This is the last case, so the missing break falls out of the switch with no
                // other effect.
                mPresenter.latestVersion();

        }
    }


}
