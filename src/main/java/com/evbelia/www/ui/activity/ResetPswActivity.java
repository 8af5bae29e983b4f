/*
 * Takes a new password typed twice, checks the two entries, and submits them through
 * LoginPresenter, handling the result through the ILoginView callbacks. A successful login
 * callback stores the user id, user name and token in preferences and closes the screen. The
 * activity is on the event bus only between onStart and onStop, and a sticky "register_success"
 * String event also closes it.
 */
package com.evbelia.www.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.Register;
import com.evbelia.www.model.entity.WxLogin;
import com.evbelia.www.presenter.LoginPresenter;
import com.evbelia.www.presenter.view.ILoginView;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPswActivity extends BaseActivity<LoginPresenter> implements ILoginView
{

    @Bind(R.id.iv_back)
    ImageView mIvBack;


    @Bind(R.id.et_new_psw)
    EditText et_new_psw;

    @Bind(R.id.et_new_psw_again)
    EditText et_new_psw_again;


    @Bind(R.id.btn_confirm)
    Button btn_confirm;


    @Override
    protected LoginPresenter createPresenter()
    {
        return new LoginPresenter(this);
    }

    @Override
    public void initView()
    {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;


            case R.id.btn_confirm:
                // Both fields must be filled and equal, first field first. Each failure shows a
                // toast and sends nothing.
                if (TextUtils.isEmpty(et_new_psw.getText().toString()))
                {
                    UIUtils.showToastSafely("手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(et_new_psw_again.getText().toString()))
                {
                    UIUtils.showToastSafely("密码不能为空");
                    return;
                } else if (!et_new_psw.getText().toString().equals(et_new_psw_again.getText().toString()))
                {
                    UIUtils.showToastSafely("两次输入的密码不一致");
                    return;
                }

                // Both field texts go to login together with 11 and two empty strings; the reply
                // arrives in onLoginSuccess or onLoginFail.
                mPresenter.login(et_new_psw.getText().toString(), et_new_psw_again.getText().toString(), 11, "", "");
                break;
        }
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void initListener()
    {

    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registering in onStart and unregistering in onStop ties the subscription to the visible
        // period; a sticky event posted while stopped is delivered on the next onStart.
        registerEventBus(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onActivityFinish(String activity_finish)
    {
        // Any other String posted on the bus is ignored here.
        if (activity_finish.equals("register_success"))
            finish();
    }


    @Override
    protected int provideContentViewId()
    {
        return R.layout.activity_reset_psw;
    }


    @Override
    public void onLoginSuccess(Register register)
    {
        //保存token等信息
        PreUtils.putString("uesr_id", register.data.user_info._id);
        // The keys are spelled "uesr_id" and "uesr" and must be read back with the same spelling.
        PreUtils.putString("uesr", register.data.user_info.user);
        PreUtils.putString("token", register.data.token);
        finish();
    }

    @Override
    public void onWxLoginSuccess(WxLogin wxLogin)
    {
    }

    @Override
    public void onLoginFail(String msg)
    {
        // Failures show the message and leave the fields as typed, so the user can retry.
        UIUtils.showToastSafely(msg);
    }

    @Override
    public void onWxLoginFail(String msg)
    {
        UIUtils.showToast(msg);
    }

    @Override
    public void onError()
    {

    }

    @Override
    public void onUserInfoSuccess(Gerenxinxi gerenxinxi)
    {

    }

    /**
     * Both loading hooks are empty, so no progress indicator appears while the request runs.
     */
    @Override
    public void showLoadingDialog()
    {

    }

    @Override
    public void closeLoadingDialog()
    {

    }
}
