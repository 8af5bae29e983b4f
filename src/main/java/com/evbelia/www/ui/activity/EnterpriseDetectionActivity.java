/*
 * Checks whether a company name is already on record. The submit button sends the typed name to
 * the presenter's checkCompany, and onResponseSuccess shows one of two coloured messages. When the
 * returned account count is not positive, a save button appears. Save opens AddBusinessActivity
 * with the field's text and closes this screen. A spinning KProgressHUD is shown and dismissed
 * through showLoadingDialog and closeLoadingDialog.
 */
package com.evbelia.www.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.EnterpriseDetectionBean;
import com.evbelia.www.presenter.view.EnterpriseDetectionPresenter;
import com.evbelia.www.presenter.view.IEnterpriseView;
import com.evbelia.www.utils.UIUtils;

/**
 * 企业检测
 */

public class EnterpriseDetectionActivity extends BaseActivity<EnterpriseDetectionPresenter> implements IEnterpriseView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.value_tv)
    TextView valueTv;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.save_bt)
    Button saveBt;
    /**
     * Holds the HUD most recently shown so closeLoadingDialog can dismiss it. It stays null until
     * the first showLoadingDialog call.
     */
    private KProgressHUD hud;

    @Override
    protected EnterpriseDetectionPresenter createPresenter() {
        return new EnterpriseDetectionPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_enterprise_detection;
    }

    @Override
    public void onResponseSuccess(EnterpriseDetectionBean data) {
        // A response whose data is null leaves the label and the save button as they were.
        if (data.data != null) {
            valueTv.setVisibility(View.VISIBLE);
            // Any positive account count means the company exists, and the save button is hidden.
            // Zero or a negative count shows save; for example, account 0 reveals it.
            if (data.data.account > 0) {
                valueTv.setText("系统检测到已存在该企业!");
                valueTv.setTextColor(getResources().getColor(R.color.color_b11919));
                saveBt.setVisibility(View.GONE);
            } else {
                valueTv.setText(  "该企业系统暂未收录!");
                valueTv.setTextColor(getResources().getColor(R.color.color_0FC6CD));
                saveBt.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onResponseFail(String description) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void showLoadingDialog() {
        // Each call creates a new HUD and overwrites the field, so only the latest one can be
        // dismissed later.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        if (hud != null)
            hud.dismiss();
    }

    @Override
    public void onShowDialog(String msg) {

    }

    @OnClick({R.id.iv_back, R.id.btn_submit, R.id.save_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                String companyName = etNickname.getText().toString();
                if (TextUtils.isEmpty(companyName)) {
                    // An empty name is not sent; the field's hint text is shown as the toast
                    // instead.
                    UIUtils.showToast(etNickname.getHint().toString());
                } else {
                    mPresenter.checkCompany(companyName);
                }
                break;
            case R.id.save_bt:
                // Passes the text in the field at the moment of the tap, not necessarily the name
                // sent by the last check.
                startActivity(AddBusinessActivity.newInstances(this, etNickname.getText().toString()));
                finish();
                break;
        }
    }
}
