/*
 * Shows a scholarship description and an application form. initView prefills name and phone from
 * stored preferences and asks the presenter for the description. onResponseSuccess then renders
 * the title and the HTML body in the WebView. The save button checks both fields before handing
 * them to the presenter's apply. onResponsesaveSuccess shows its message in a dialog, and the
 * other callbacks show toasts. showLoadingDialog and closeLoadingDialog share the hud field, so a
 * second show request while the spinner is up creates no extra spinner.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.presenter.ScholarshipDescImgPresenter;
import com.evbelia.www.presenter.view.IScholarshipDescImgView;
import com.evbelia.www.ui.ScholarshipDescImgBean;
import com.evbelia.www.ui.widget.MsgErroyDialog;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

public class ScholarshipDescImgActivity extends BaseActivity<ScholarshipDescImgPresenter> implements IScholarshipDescImgView {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.save_tv)
    TextView saveTv;
    @Bind(R.id.web)
    WebView web;
    @Bind(R.id.name_tv)
    EditText nameTv;
    @Bind(R.id.phone_tv)
    EditText phoneTv;

    private KProgressHUD hud;

    @Override
    protected ScholarshipDescImgPresenter createPresenter() {
        return new ScholarshipDescImgPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_scholarship_descimg;
    }

    @Override
    public void initView() {
        super.initView();
        // With an empty default, the fields start blank when nothing is stored, and the user can
        // edit them before saving.
        nameTv.setText(PreUtils.getString("nick_name",""));
        phoneTv.setText(PreUtils.getString("phone",""));
        mPresenter.getScholarshipDescImg();
    }

    @OnClick({R.id.iv_back, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.save_tv:
                // The field's hint text doubles as the error message, so an empty name shows the
                // name prompt and nothing is sent.
                if (TextUtils.isEmpty(nameTv.getText().toString())) {
                    UIUtils.showToast(nameTv.getHint().toString());
                    return;
                }
                // Only the length is checked, and it must be exactly 11 characters. For example, a
                // 10-character entry fails and shows the phone hint, while any 11 characters pass.
                if (TextUtils.isEmpty(phoneTv.getText().toString()) || phoneTv.getText().toString().length() != 11) {
                    UIUtils.showToast(phoneTv.getHint().toString());
                    return;
                }
                // Name and phone go in the second and third positions; the first and last
                // arguments are sent as empty strings.
                mPresenter.apply("",nameTv.getText().toString(),phoneTv.getText().toString(),"");
                break;
        }
    }

    @Override
    public void onResponseSuccess(ScholarshipDescImgBean datils) {
        ScholarshipDescImgBean.DataBean dataBean = datils.data;
        // If the reply has no data payload, the title and web view stay as they were.
        if (dataBean != null) {
            titleTv.setText(dataBean.course_name);
            WebSettings settings = web.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setLoadsImagesAutomatically(true); //支持自动加载图片
            settings.setBlockNetworkImage(false);
            // The server fragment is wrapped in a page whose style caps images at the view width,
            // so wide images scale down instead of overflowing sideways.
            String htmlContent = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + dataBean.value + "</body></html>";
            // Loading with a base URL lets relative links and image paths in the fragment resolve
            // against that host.
            web.loadDataWithBaseURL("https://app.learning.example/", htmlContent, "text/html", "UTF-8", null);

        }
    }

    @Override
    public void onResponseFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showLoadingDialog() {
        // While a spinner is already showing this returns, so repeated calls never stack spinners.
        if (hud != null && hud.isShowing()) {
            return;
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }



    @Override
    public void onResponsesaveSuccess(String msg) {
        MsgErroyDialog msgErroyDialog = new MsgErroyDialog(this);
        msgErroyDialog.setMsg("温馨提示\n\n", msg);
        msgErroyDialog.show();
    }

    @Override
    public void closeLoadingDialog() {
        // Dismissing leaves hud non-null, which is why showLoadingDialog also checks isShowing.
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    public void onResponseLoginFail(String msg) {
        UIUtils.showToast(msg);
        startActivity(new Intent(ScholarshipDescImgActivity.this, LoginActivity.class));
        // The stored token is cleared after the login screen is started, so later requests run
        // without the rejected token.
        PreUtils.putString("token", "");
    }


}
