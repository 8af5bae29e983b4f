/*
 * Checks the phone and password, sends them through LoginPresenter, and on success stores the user
 * id, user and token, sets loggedIn and requests the profile. The profile callback writes its
 * fields to PreUtils and then finishes. Only the register link is started for a result, and
 * onActivityResult closes this screen when that screen answers 1. The WeChat button goes to the
 * presenter, and its success callback does nothing here. Fail callbacks toast, while onError
 * closes the screen only once the login step has succeeded.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.Register;
import com.evbelia.www.model.entity.WxLogin;
import com.evbelia.www.presenter.LoginPresenter;
import com.evbelia.www.presenter.view.ILoginView;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

/**
 * Log in with phone and password (or WeChat). On success the session is stored under the same keys
 * as ResetPswActivity and RegisterActivity, the profile is cached, and the screen closes.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    /** RegisterActivity answers 1 when it has registered and stored a session. */
    private static final int REQUEST_REGISTER = 1;

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_psw)
    EditText et_psw;
    @Bind(R.id.btn_login)
    Button btn_login;
    @Bind(R.id.tv_register)
    TextView tv_register;
    @Bind(R.id.tv_forget_psw)
    TextView tv_forget_psw;
    @Bind(R.id.tv_wx_login)
    TextView tv_wx_login;
    @Bind(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @Bind(R.id.tv_yinsi_agreement)
    TextView tv_yinsi_agreement;

    /**
     * Kept so closeLoadingDialog can dismiss the spinner from the latest show.
     */
    private KProgressHUD hud;
    /** Set once the login itself has succeeded; only the profile load is then pending. */
    private boolean loggedIn;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @OnClick({R.id.iv_back, R.id.btn_login, R.id.tv_register, R.id.tv_forget_psw, R.id.tv_wx_login, R.id.tv_user_agreement, R.id.tv_yinsi_agreement})
    public void onClick(View view) {
        // Dispatches on the id of the tapped view. Only the ids listed in @OnClick arrive here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login:
                // The phone is checked first, so with both fields empty only the phone toast
                // shows. The text is not trimmed, so a field of only spaces counts as filled.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    UIUtils.showToastSafely("手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(et_psw.getText().toString())) {
                    UIUtils.showToastSafely("密码不能为空");
                    return;
                }
                // 11 and the empty WeChat ids are what ResetPswActivity sends for a password login.
                mPresenter.login(et_phone.getText().toString(), et_psw.getText().toString(), 11, "", "");
                break;
            case R.id.tv_register:
                // Started for a result so that onActivityResult can close this screen after a
                // registration.
                startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
                break;
            case R.id.tv_forget_psw:
                startActivity(new Intent(this, ForgetPswActivity.class));
                break;
            case R.id.tv_wx_login:
                // Passes the activity itself. The result comes back through onWxLoginSuccess or
                // onWxLoginFail.
                mPresenter.wxLogin(this);
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.tv_yinsi_agreement:
                startActivity(new Intent(this, YInsiAgreementActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so FragmentActivity can still route results meant for fragments.
        super.onActivityResult(requestCode, resultCode, data);
        // A new account is already logged in by RegisterActivity.
        if (requestCode == REQUEST_REGISTER && resultCode == 1) {
            // Any other request or result code, such as backing out of registration, leaves the
            // login screen open.
            finish();
        }
    }

    @Override
    public void onLoginSuccess(Register register) {
        //保存token等信息
        PreUtils.putString("uesr_id", register.data.user_info._id);
        PreUtils.putString("uesr", register.data.user_info.user);
        PreUtils.putString("token", register.data.token);
        // Set only after the session is written, so onError can tell a failed profile load from a
        // failed login.
        loggedIn = true;
        // This is the second request, and its answer arrives in onUserInfoSuccess.
        mPresenter.userInfo();
    }

    /**
     * Caches the profile under the keys the other screens read (the profile gates look at
     * avatar_url), then closes.
     */
    @Override
    public void onUserInfoSuccess(Gerenxinxi gerenxinxi) {
        // Strings and ints go through separate PreUtils calls that match the field types. degree,
        // gender, industry, birthday and the two location codes are stored as ints.
        PreUtils.putString("avatar_url", gerenxinxi.data.avatar_url);
        PreUtils.putString("student_id", gerenxinxi.data.student_id);
        PreUtils.putString("avatar_id", gerenxinxi.data.avatar_id);
        PreUtils.putString("name", gerenxinxi.data.name);
        PreUtils.putString("nick_name", gerenxinxi.data.nick_name);
        PreUtils.putString("phone", gerenxinxi.data.phone);
        PreUtils.putInt("degree", gerenxinxi.data.degree);
        PreUtils.putInt("gender", gerenxinxi.data.gender);
        PreUtils.putInt("industry", gerenxinxi.data.industry);
        PreUtils.putString("position", gerenxinxi.data.position);
        PreUtils.putInt("birthday", gerenxinxi.data.birthday);
        PreUtils.putString("id_card", gerenxinxi.data.id_card);
        PreUtils.putString("work_company", gerenxinxi.data.work_company);
        PreUtils.putString("nation", gerenxinxi.data.nation);
        PreUtils.putInt("census_register_location", gerenxinxi.data.census_register_location);
        PreUtils.putInt("work_location", gerenxinxi.data.work_location);
        PreUtils.putString("work_location_value", gerenxinxi.data.work_location_value);
        // Finishes only after every field is written, so the screen returned to reads the new
        // profile.
        finish();
    }

    @Override
    public void onLoginFail(String msg) {
        // The message comes from the presenter. The fields keep their text so the user can try
        // again.
        UIUtils.showToastSafely(msg);
    }

    @Override
    public void onWxLoginSuccess(WxLogin wxLogin) {
    }

    @Override
    public void onWxLoginFail(String msg) {
        UIUtils.showToastSafely(msg);
    }

    /**
     * The session is stored before the profile is asked for, so a failed profile load still
     * leaves the user logged in.
     */
    @Override
    public void onError() {
        // Before the login step succeeds, an error leaves the screen open with the entered text
        // and shows no toast.
        if (loggedIn) {
            finish();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call creates a new spinner and replaces the field, so closeLoadingDialog dismisses
        // the latest one.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        if (hud != null)
            hud.dismiss();
    }
}
