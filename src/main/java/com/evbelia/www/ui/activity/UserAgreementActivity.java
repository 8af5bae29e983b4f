/*
 * initData asks UserAgreementPresenter for the text, and the presenter answers through the
 * IUserAgreementView callbacks. On success the HTML content is parsed into tv_content, and on
 * failure the message is shown as a toast. The title is fixed in initView.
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
import com.evbelia.www.presenter.UserAgreementPresenter;
import com.evbelia.www.presenter.view.IUserAgreementView;
import com.evbelia.www.utils.UIUtils;

/**
 * The user agreement, as the server words it. Opened from the login and register screens and from the settings.
 */
public class UserAgreementActivity extends BaseActivity<UserAgreementPresenter> implements IUserAgreementView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;

    @Override
    protected UserAgreementPresenter createPresenter() {
        return new UserAgreementPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        tv_title.setText("用户协议");
    }

    @Override
    public void initData() {
        // The answer arrives later through onResponseSuccess or onResponseFail.
        mPresenter.userAgreement();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // The listener is bound to iv_back only, so any click that reaches here finishes the
        // screen.
        finish();
    }

    @Override
    public void onResponseSuccess(UserAgreement userAgreement) {
        // The text comes as HTML.
        tv_content.setText(Html.fromHtml(userAgreement.data.content));
    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onError() {

    }
}
