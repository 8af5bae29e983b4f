/*
 * The WebView does not fetch the page itself: initData hands the url to WebViewPresenter, whose
 * answer arrives as an HTML string. onResponseSuccess loads that string into web with the same url
 * as its base. While the request runs, the presenter can show and close one progress HUD through
 * showLoadingDialog and closeLoadingDialog. Failures end as toasts.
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
import com.evbelia.www.presenter.WebViewPresenter;
import com.evbelia.www.presenter.view.IWebView;
import com.evbelia.www.utils.UIUtils;

/**
 * Shows the web page of the "url" extra under the "title" extra (the chapter's skill test, a
 * banner's link).
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements IWebView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.web)
    WebView web;

    /**
     * Kept from initData for onResponseSuccess, which uses it as both the base url and the history
     * url.
     */
    private String url;
    private KProgressHUD hud;

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        tv_title.setText(getIntent().getStringExtra("title"));
        WebSettings settings = web.getSettings();
        // Script and DOM storage are switched on, so scripts in the loaded HTML run and can use
        // local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links of the page open here rather than in a browser.
        web.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        // The same url goes to the presenter now and serves as the base of the loaded HTML later.
        mPresenter.getHtml(url);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onResponseSuccess(String data) {
        // The url stays the base, so the page's relative links and pictures still resolve.
        web.loadDataWithBaseURL(url, data, "text/html", "UTF-8", url);
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onError() {
        UIUtils.showToast("网页加载失败");
    }

    @Override
    public void showLoadingDialog() {
        // Same guard as the share screen: a request while a spinner shows is ignored, so only one
        // HUD is kept in hud.
        if (hud != null && hud.isShowing()) {
            return;
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        if (hud != null) {
            // Before any showLoadingDialog call hud is null, and closing does nothing.
            hud.dismiss();
        }
    }
}
