/*
 * Shows a server-supplied policy text under a fixed title. initData asks the presenter for it, and
 * the presenter answers through the IYinsiAgreementView callbacks. On success the body is rendered
 * as HTML into tv_content, and a failure message becomes a toast. onError leaves the screen as it
 * is.
 */
package com.evbelia.www.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.UserAgreement;
import com.evbelia.www.presenter.YinsiAgreementPresenter;
import com.evbelia.www.presenter.view.IYinsiAgreementView;
import com.evbelia.www.utils.UIUtils;

/**
 * The privacy policy, as the server words it. Opened from the login screen, the settings and the privacy dialog.
 */
public class YInsiAgreementActivity extends BaseActivity<YinsiAgreementPresenter> implements IYinsiAgreementView {

    /**
     * Package-private so the generated ViewBinder in this package can assign it.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;

    @Override
    protected YinsiAgreementPresenter createPresenter() {
        return new YinsiAgreementPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // The title is set in code rather than read from the reply; only the body comes from the
        // server.
        tv_title.setText("隐私政策");
    }

    @Override
    public void initData() {
        // Nothing is shown while the request runs; tv_content stays empty until onResponseSuccess.
        mPresenter.yinsiAgreement();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onResponseSuccess(UserAgreement userAgreement) {
        // The text comes as HTML.
        tv_content.setText(Html.fromHtml(userAgreement.data.content));
    }

    @Override
    public void onResponseFail(String message) {
        // The server's message is shown as is and the screen stays open with an empty body.
        UIUtils.showToast(message);
    }

    /**
     * A transport error is ignored: no toast, and the body stays empty.
     */
    @Override
    public void onError() {

    }
}
