/*
 * Shows the detail of one item. initView fills the title, time and a read count straight from the
 * intent's "name", "time" and "count" extras. initData asks mPresenter.articleDetail for the item
 * named by the "id" extra. onResponseSuccess then overwrites those texts with the server's values
 * and renders its HTML content. A failed request only shows a toast and leaves the intent's texts
 * in place.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class WenzhangDetailActivity extends BaseActivity<ZixunDetailPresenter> implements IZiXunDetailView{
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.html_text)
    HtmlTextView html_text;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_type)
    TextView tv_type;

    @Override
    protected ZixunDetailPresenter createPresenter() {
        return new ZixunDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wenzhang_detail;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(
                R.color.color_BDBDBD));
        // Intent values let the header show before the request returns.
        tv_title.setText(getIntent().getStringExtra("name"));
        tv_time.setText(getIntent().getStringExtra("time"));
        tv_type.setText(getIntent().getStringExtra("count") + "次阅读");
    }

    @Override
    public void initData() {
        mPresenter.articleDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onError() {

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onResponseSuccess(ZiXunDetail detail) {
        tv_title.setText(detail.data.name);
        tv_time.setText(detail.data.publish_time_value);
        tv_type.setText("访问" +  detail.data.pv_count + "次");
        // Images inside the HTML are fetched by HtmlHttpImageGetter, with relative sources
        // resolved against the fixed base address given here.
        html_text.setHtml(detail.data.content, new HtmlHttpImageGetter(html_text, "https://app.learning-site.example/",
                true));
    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
    }
}
