/*
 * Shows an event sign-up form with phone, name and reason inputs under a title taken from the
 * launching Intent. It runs without a presenter. Its views are bound by the matching ViewBinder
 * before initView reads tv_title.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.utils.UIUtils;

public class HuodongBaomingActivity extends BaseActivity {
    int indexs;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_shiyou)
    EditText et_shiyou;

    private PopupWindow pop;
    int leixing = 0;


    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));


        // If the "name" extra is absent, getStringExtra returns null and the TextView shows empty
        // text.
        tv_title.setText(getIntent().getStringExtra("name"));
    }

    @Override
    public void initData() {

    }


    /**
     * The ViewBinder wires these three ids to this method, so an id added here also needs a
     * listener there.
     */
    @OnClick({R.id.iv_back, R.id.btn_cancel, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon and the cancel button both just close the screen.
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_cancel:
                this.finish();
                break;

            case R.id.btn_submit:

                break;
        }
    }


    @Override
    public void initListener() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // Every lookup in the ViewBinder is required, so this layout must contain every id bound
        // there.
        return R.layout.activity_huodong_baoming;
    }
}
