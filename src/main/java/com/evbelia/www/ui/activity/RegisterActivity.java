/*
 * Collects a phone number, password and SMS code, and registers the account through
 * RegisterPresenter, which answers through the IRegisterView callbacks below. Requesting a code
 * takes two steps: tapping rl_get_code asks the presenter for an image captcha, onCatcha shows it
 * in the VerificationCodeDialog, and the dialog's save callback sends the typed captcha with the
 * phone to request the code. A successful code request starts a countdown on the code button. A
 * successful registration stores the user id, user name and token in preferences and opens
 * RegisterSuccessActivity. open_id comes from the launching intent or a later WeChatInfo event and
 * is sent with the registration.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.evbelia.www.model.entity.Register;
import com.evbelia.www.model.entity.WeChatInfo;
import com.evbelia.www.presenter.RegisterPresenter;
import com.evbelia.www.presenter.view.IRegisterView;
import com.evbelia.www.ui.widget.VerificationCodeDialog;
import com.evbelia.www.utils.CountDownTimerUtils;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements IRegisterView
{

    @Bind(R.id.iv_back)
    ImageView mIvBack;

    @Bind(R.id.et_phone)
    EditText et_phone;

    @Bind(R.id.et_psw)
    EditText et_psw;

    @Bind(R.id.et_code)
    EditText et_code;

    @Bind(R.id.tv_to_login)
    TextView tv_to_login;

    @Bind(R.id.tv_reg_agreement)
    TextView tv_reg_agreement;

    @Bind(R.id.tv_get_code)
    TextView tv_get_code;

    @Bind(R.id.rl_get_code)
    RelativeLayout rl_get_code;


    @Bind(R.id.btn_register)
    Button btn_register;

    @Bind(R.id.cb_agreement)
    CheckBox cb_agreement;

    /**
     * Replaced on every showLoadingDialog call, so closeLoadingDialog dismisses only the most
     * recent one.
     */
    private KProgressHUD hud;

    /**
     * Passed unchanged to register in the btn_register branch; initView and onWeChatInfo both
     * overwrite it.
     */
    String open_id = "";
    private VerificationCodeDialog dialog;

    @Override
    protected RegisterPresenter createPresenter()
    {
        return new RegisterPresenter(this);
    }

    @Override
    public void initView()
    {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // Replaces the empty default, with null when the intent carries no "open_id" extra.
        open_id = getIntent().getStringExtra("open_id");

        // The dialog is built once here and reused by onCatcha for every captcha, so a captcha
        // arriving before initView is not shown.
        dialog = new VerificationCodeDialog(RegisterActivity.this);
        dialog.setCallBack(new VerificationCodeDialog.CallBack() {
            @Override
            public void save(String  text, String cachaUrl) {
                // et_phone is read again at save time, so the number currently in the field is the
                // one the code is requested for; the typed captcha text goes as the last argument.
                mPresenter.getRegCode("",et_phone.getText().toString(),"12345",text);
            }

            @Override
            public void kanbuqing() {
                // Requests a fresh captcha for the same number; the answer comes back through
                // onCatcha, which reloads and reshows the dialog.
                mPresenter.getCatcha(et_phone.getText().toString());
            }
        });

    }

    @Override
    protected int provideContentViewId()
    {
        return R.layout.activity_register;
    }

    @OnClick({R.id.iv_back, R.id.tv_reg_agreement, R.id.rl_get_code, R.id.tv_to_login, R.id.btn_register})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_to_login:
                finish();
                break;

            case R.id.rl_get_code:
                // An empty number stops here with a toast, and no captcha is requested.
                if (TextUtils.isEmpty(et_phone.getText().toString()))
                {
                    UIUtils.showToastSafely("手机号不能为空");
                    return;
                }
                mPresenter.getCatcha(et_phone.getText().toString());

                break;


            case R.id.btn_register:
                // Checks run in the order phone, code, password, password length, agreement box;
                // the first failure shows its toast and returns without calling the presenter.
                if (TextUtils.isEmpty(et_phone.getText().toString()))
                {
                    UIUtils.showToastSafely("手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(et_code.getText().toString()))
                {
                    UIUtils.showToastSafely("验证码不能为空");
                    return;
                } else if (TextUtils.isEmpty(et_psw.getText().toString()))
                {
                    UIUtils.showToastSafely("密码不能为空");
                    return;
                } else if (et_psw.getText().toString().length() < 6)
                {
                    UIUtils.showToastSafely("密码长度不能小于6位");
                    return;
                } else if (!cb_agreement.isChecked())
                {
                    UIUtils.showToastSafely("请勾选用户注册协议");
                    return;
                }
                mPresenter.register(et_phone.getText().toString(), et_psw.getText().toString(), et_code.getText().toString(), 11, open_id, "");
                break;

            case R.id.tv_reg_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
        }
    }

    @Override
    public void onGetCodeSuccess(GetRegisterCode getRegisterCode)
    {
        // Only status 0 starts the countdown; any other status ends without feedback.
        if (getRegisterCode.status == 0)
        {
            // Gets both the row and its text view plus the label text, with a total of 60000 and a
            // step of 1000, which gives 60000 / 1000 = 60 steps.
            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(this, rl_get_code, tv_get_code, "获取验证码", 60000, 1000);
            mCountDownTimerUtils.start();
        }
    }

    @Override
    public void onGetCodeFail(String msg)
    {
        UIUtils.showToast(msg);
    }

    @Override
    public void onGetRegisterSuccess(Register register)
    {
        if (register.status == 0)
        {
            // Result code 1 goes to whichever activity started this one for a result.
            setResult(1);
            // Keys are stored as spelled, so readers must use "uesr_id" and "uesr".
            PreUtils.putString("uesr_id", register.data.user_info._id);
            PreUtils.putString("uesr", register.data.user_info.user);
            PreUtils.putString("token", register.data.token);
            startActivity(new Intent(this, RegisterSuccessActivity.class));
            finish();
        } else
        {
            // A non-zero status shows the server's msg and keeps the form open.
            UIUtils.showToastSafely(register.msg);
        }

    }

    @Override
    public void onError()
    {

    }

    @Override
    public void onCatcha(Catcha catcha) {
        // catcha.data.src is read before the null check on dialog, so a response without data
        // fails here.
        String path = catcha.data.src;
        if (dialog != null) {
            dialog.saveData(path);
            dialog.show();
        }
    }

    @Override
    public void onGetRegisterFail(String msg)
    {
        UIUtils.showToast(msg);
    }

    @Override
    public void showLoadingDialog()
    {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog()
    {
        if (hud != null)
            hud.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWeChatInfo(WeChatInfo weChatInfo)
    {
        // Replaces whatever open_id the intent gave; being sticky, a WeChatInfo posted before this
        // activity subscribes is still delivered once it does.
        open_id = weChatInfo.getOpenid();
    }
}
