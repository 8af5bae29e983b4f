/*
 * Screen for sending correction text for a question. Tapping submit checks that the text is not
 * empty, then passes the question_id intent extra and the text to the presenter's questionCorrect.
 * The presenter reports back through onJiucuoSuccess, which shows the reply and closes the screen
 * on status 0. The lifecycle hooks do nothing apart from setting the status bar color.
 */
package com.evbelia.www.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Answer;
import com.evbelia.www.presenter.JiucuoPresenter;
import com.evbelia.www.presenter.view.IJIuCuoView;
import com.evbelia.www.utils.UIUtils;

public class JiucuoActivity extends BaseActivity<JiucuoPresenter> implements IJIuCuoView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.et_content)
    EditText et_content;


    @Override
    protected JiucuoPresenter createPresenter() {
        return new JiucuoPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jiucuo;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    @Override
    public void onError() {

    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onClick(View view) {
        // A single handler serves both buttons and is split by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // Empty text shows a toast and sends nothing.
                if (TextUtils.isEmpty(et_content.getText().toString())){
                    UIUtils.showToast("请输入纠错内容");
                    return;
                }
                mPresenter.questionCorrect(getIntent().getStringExtra("question_id"),et_content.getText().toString());
                break;
        }


    }

    @Override
    public void onJiucuoSuccess(Answer answer) {
        // The server message is shown in either case; the screen closes only on status 0, so
        // otherwise the user can edit the text and submit again.
        UIUtils.showToast(answer.msg);
        if (answer.status ==0 ){
            finish();
        }

    }
}
