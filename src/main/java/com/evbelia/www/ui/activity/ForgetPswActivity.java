/*
 * Resets a password by phone number. The get-code button requests a captcha, and onCatcha loads
 * its src into VerificationCodeDialog and shows it. The dialog's save callback then requests a
 * code for the phone with the entered captcha, and a status 0 reply starts a one-minute countdown
 * on the get-code views. The next button validates the four fields before calling resetPassowrd,
 * and onResetSuccess closes the screen.
 */
package com.evbelia.www.ui.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Catcha;
import com.evbelia.www.model.entity.GetRegisterCode;
import com.evbelia.www.presenter.ForgetPswPresenter;
import com.evbelia.www.presenter.view.IForgetPswView;
import com.evbelia.www.ui.widget.VerificationCodeDialog;
import com.evbelia.www.utils.CountDownTimerUtils;
import com.evbelia.www.utils.UIUtils;

public class ForgetPswActivity extends BaseActivity<ForgetPswPresenter> implements IForgetPswView {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.et_new_psw)
    EditText et_new_psw;
    @Bind(R.id.et_new_psw_again)
    EditText et_new_psw_again;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;
    @Bind(R.id.rl_get_code)
    RelativeLayout rl_get_code;
    @Bind(R.id.btn_next)
    Button btn_next;
    /**
     * The latest loading HUD; null until showLoadingDialog first runs.
     */
    private KProgressHUD hud;
    /**
     * Created once in initView and reused for every captcha. onCatcha shows it only when it is not
     * null.
     */
    private VerificationCodeDialog dialog;


    @Override
    protected ForgetPswPresenter createPresenter() {
        return new ForgetPswPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        //验证码
        dialog = new VerificationCodeDialog(this);
        dialog.setCallBack(new VerificationCodeDialog.CallBack() {
            @Override
            public void kanbuqing() {
                // Fetches a new captcha for the same phone number; the result arrives again
                // through onCatcha.
                mPresenter.getCatcha(et_phone.getText().toString());
            }

            @Override
            public void save(String code, String other) {
                // Sends the phone number, a fixed second argument and the code typed in the
                // dialog; the other parameter is not used.
                mPresenter.getRegCode(et_phone.getText().toString(), "1234", code);
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.rl_get_code, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // The checks run in order and stop at the first failure, so one tap shows at most
                // one message: phone, code, new password, confirmation, then equality.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    UIUtils.showToastSafely("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    UIUtils.showToastSafely("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et_new_psw.getText().toString())) {
                    UIUtils.showToastSafely("新密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et_new_psw_again.getText().toString())) {
                    UIUtils.showToastSafely("确认新密码不能为空");
                    return;
                }
                // The passwords are compared as exact strings, so any extra space counts as a
                // mismatch.
                if (!et_new_psw.getText().toString().equals(et_new_psw_again.getText().toString())) {
                    UIUtils.showToastSafely("两次输入的密码不一致");
                    return;
                }

                // Only the first password is sent, since the check above made the two equal.
                // Build.SERIAL is passed as the last argument.
                mPresenter.resetPassowrd(et_phone.getText().toString(),
                        et_new_psw.getText().toString(),
                        et_code.getText().toString(),
                        Build.SERIAL);
                break;

            case R.id.rl_get_code:
                // An empty phone stops here. Otherwise only a captcha is requested; the code
                // itself is requested later from the dialog's save callback.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    UIUtils.showToastSafely("手机号不能为空");
                } else {
                    mPresenter.getCatcha(et_phone.getText().toString());
                }
                break;

        }
    }

    @Override
    public void onGetCodeSuccess(GetRegisterCode data) {
        // Only status 0 shows the message and starts the countdown. Any other status is silently
        // ignored here.
        if (data.status == 0) {
            UIUtils.showToastSafely(data.msg);
            // Takes the two get-code views, a label, and the values 60000 and 1000, which as
            // milliseconds are one minute and one second.
            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(this, rl_get_code, tv_get_code, "获取验证码", 60000, 1000);
            mCountDownTimerUtils.start();
        }
    }

    @Override
    public void onGetCodeFail(String info) {
        UIUtils.showToast(info);

    }

    @Override
    public void onResetSuccess(String info) {
        UIUtils.showToastSafely(info);
        // Closes the screen after the success toast.
        finish();
    }

    @Override
    public void onResetFail(String info) {
        UIUtils.showToast(info);
    }


    @Override
    public void onError() {

    }

    @Override
    public void onCatcha(Catcha data) {
        // Reads data.data.src directly, so the response must carry a non-null data. The src is
        // passed to the dialog before show, so the dialog opens with the new captcha.
        String src = data.data.src;
        if (dialog != null) {
            dialog.saveData(src);
            dialog.show();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call replaces the field, so closeLoadingDialog dismisses only the newest HUD.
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
