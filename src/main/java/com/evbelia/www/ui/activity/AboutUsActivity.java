/*
 * Shows contact details fetched by the presenter and lets the user cancel the account. initData
 * asks for the details and onResponseSuccess fills the three text views. Tapping the cancellation
 * text opens a confirm dialog whose button dismisses it and calls the presenter's cancellation; on
 * success the local preferences are cleared, the string "logout" is posted on the default EventBus
 * and the screen closes.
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
import com.evbelia.www.base.BaseBean;
import com.evbelia.www.model.entity.AboutUs;
import com.evbelia.www.presenter.AboutUsPresenter;
import com.evbelia.www.presenter.view.IAboutUsView;
import com.evbelia.www.ui.widget.MyDialog;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 关于我们: the contact details, and cancelling the account, which logs out as the settings'
 * logout does.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements IAboutUsView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_email)
    TextView tv_email;
    @Bind(R.id.tv_web)
    TextView tv_web;
    @Bind(R.id.tv_cancellation)
    TextView tv_cancellation;

    /**
     * Kept in a field so the button's listener can dismiss the same dialog it was built on.
     */
    private MyDialog myDialog;

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    public void initData() {
        mPresenter.aboutUs();
    }

    @OnClick({R.id.iv_back, R.id.tv_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancellation:
                // The account cannot be had back, so it is asked first.
                myDialog = new MyDialog();
                myDialog.createBooleanDialogWithCancel(this, "注销后账号将无法恢复，确定注销吗？", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed before the request, so the dialog is gone while the reply is
                        // awaited.
                        myDialog.dismiss();
                        mPresenter.cancellation();
                    }
                }, true);
                myDialog.show();
                break;
        }
    }

    @Override
    public void onResponseSuccess(AboutUs aboutUs) {
        tv_phone.setText(aboutUs.data.contact_phone);
        tv_email.setText(aboutUs.data.contact_email);
        tv_web.setText(aboutUs.data.web);
    }

    @Override
    public void onResponseFail(String msg) {
        // A failure only toasts; the text views keep what they showed before.
        UIUtils.showToast(msg);
    }

    @Override
    public void onCancellationResponseSuccess(BaseBean baseBean) {
        UIUtils.showToast(baseBean.msg);
        // Preferences are wiped before the "logout" event is posted, then the screen finishes.
        PreUtils.clear();
        EventBus.getDefault().post("logout");
        finish();
    }

    @Override
    public void onError() {

    }
}
