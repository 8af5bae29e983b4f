/*
 * Shows one article. initView first fills the title, time and read count from the Intent. The
 * presenter's articleDetail request, keyed by the id extra, then overwrites those values with the
 * server's own. The body is loaded into the WebView either as inline HTML with the top bar shown,
 * or from a remote URL with the bar hidden. Results arrive through the IZiXunDetailView callbacks,
 * and a failure only shows a toast.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.ZiXunDetail;
import com.evbelia.www.presenter.ZixunDetailPresenter;
import com.evbelia.www.presenter.view.IZiXunDetailView;
import com.evbelia.www.utils.UIUtils;

public class WenzhangDetailActivityBK extends BaseActivity<ZixunDetailPresenter> implements IZiXunDetailView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.web)
    WebView webview;

    @Bind(R.id.ll_top)
    LinearLayout ll_top;

    @Override
    protected ZixunDetailPresenter createPresenter() {
        return new ZixunDetailPresenter(this);
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // The top bar stays hidden unless a response says the content is inline HTML.
        ll_top.setVisibility(View.GONE);

        tv_title.setText(getIntent().getStringExtra("name"));
        tv_time.setText(getIntent().getStringExtra("time"));
        // count arrives as a string extra, because the list screen converts pv_count before
        // sending it. If the extra is absent, the null is concatenated as the text "null" before
        // the suffix.
        tv_type.setText(getIntent().getStringExtra("count")+"次阅读");

    }

    @Override
    public void initData() {
        // The result comes back through onResponseSuccess or onResponseFail.
        mPresenter.articleDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onResponseSuccess(ZiXunDetail zixunDetail) {
        tv_title.setText(zixunDetail.data.name);
        tv_time.setText(zixunDetail.data.publish_time_value);
        // The server's values replace the Intent values from initView, and the count uses a
        // different label format.
        tv_type.setText("访问"+zixunDetail.data.pv_count+"次");
        WebSettings webSettings=webview.getSettings();
        // These settings are applied before either load path runs, so both inline HTML and remote
        // pages get them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // content_type 1 means content holds an HTML fragment. Any other value loads content_url
        // instead.
        if (zixunDetail.data.content_type==1){
            ll_top.setVisibility(View.VISIBLE);
            // The fragment is wrapped in a page that sets 15px text and scales images down to the
            // WebView's width while keeping their aspect ratio.
            String content="<html><head><style>* {font-size:15px}" +
                    "{color:#212121;}" +
                    "img{max-width: 100%; width:auto; height: auto;}" +
                    "</style></head><body>"+zixunDetail.data.content+"</body></html>";
            // Loading with a base URL lets relative image and link paths in the fragment resolve
            // against that host.
            webview.loadDataWithBaseURL("https://app.example/", content, "text/html", "UTF-8", null);
        }else {
            ll_top.setVisibility(View.GONE);
            webview.loadUrl(zixunDetail.data.content_url);
        }

    }

    @Override
    public void onResponseFail(String message) {
        // Only a toast is shown. The fields keep their Intent values and the WebView stays empty.
        UIUtils.showToast(message);
    }

    @Override
    public void onError() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wenzhang_detail_bk;
    }
}
