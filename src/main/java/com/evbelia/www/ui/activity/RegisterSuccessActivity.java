/*
 * Confirmation screen shown after registration, with no presenter of its own. The back arrow only
 * closes it, while btn_to_main moves on to EditUserInfoActivity.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.utils.UIUtils;

public class RegisterSuccessActivity extends BaseActivity
{

    @Bind(R.id.iv_back)
    ImageView mIvBack;

    @Bind(R.id.btn_to_main)
    Button btn_to_main;

    @Override
    protected BasePresenter createPresenter()
    {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initView()
    {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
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
    protected int provideContentViewId()
    {
        return R.layout.activity_register_success;
    }


    @OnClick({R.id.iv_back, R.id.btn_to_main})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_to_main:
                // finish after startActivity removes this screen from the back stack, so pressing
                // back in EditUserInfoActivity does not return here.
                startActivity(new Intent(this, EditUserInfoActivity.class));
                finish();
                break;
        }
    }
}
