/*
 * Runs the customer-service chat in a WebView. initView prepares the title and WebView settings,
 * and initData asks KefuPresenter for the chat link. The success callback loads that link into the
 * WebView. A failure or network error only shows a toast, leaving the page blank. The
 * loading-dialog methods belong to the IKefuView contract and share the single hud field.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.RobotLinkBean;
import com.evbelia.www.presenter.KefuPresenter;
import com.evbelia.www.presenter.view.IKefuView;
import com.evbelia.www.utils.UIUtils;

/**
 * 在线客服: asks the service for the chat page's link and opens it in the WebView.
 */
public class KefuActivity extends BaseActivity<KefuPresenter> implements IKefuView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.web)
    WebView web;

    private KProgressHUD hud;

    @Override
    protected KefuPresenter createPresenter() {
        return new KefuPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        // The same title bar and WebView as the web page screen.
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        tv_title.setText("在线客服");
        WebSettings settings = web.getSettings();
        // JavaScript and DOM storage are switched on so the chat page can run its scripts and keep
        // local data.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        web.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        mPresenter.chatRobotLink();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onResponseSuccess(RobotLinkBean robotLinkBean) {
        web.loadUrl(robotLinkBean.data.link);
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onError() {
        UIUtils.showToast("网络异常");
    }

    @Override
    public void showLoadingDialog() {
        // Returns early while a dialog is already up, so overlapping requests show only one
        // spinner.
        if (hud != null && hud.isShowing()) {
            return;
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        // The null check covers a close that arrives before any show.
        if (hud != null) {
            hud.dismiss();
        }
    }
}
