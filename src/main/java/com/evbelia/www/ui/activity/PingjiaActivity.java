/*
 * Screen for writing a review of one order item. Submit checks that the answer is not blank, then
 * sends the text to the presenter together with order_id and relate_id from the intent. On success
 * it posts a PingjiaEvent carrying the order_id, shows the server's message and closes. On failure
 * it only shows the message, so the user can edit and resend.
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
import com.evbelia.www.model.entity.Pingjia;
import com.evbelia.www.model.event.PingjiaEvent;
import com.evbelia.www.presenter.PingjiaPresenter;
import com.evbelia.www.presenter.view.IPingjiaView;
import com.evbelia.www.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class PingjiaActivity extends BaseActivity<PingjiaPresenter> implements IPingjiaView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;

    @Bind(R.id.et_tiankong_daan)
    EditText et_tiankong_daan;

    int type=1;
    String name="123";
    @Override
    protected PingjiaPresenter createPresenter() {
        return new PingjiaPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pingjia;
    }

    @Override
    public void initView() {

        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

    }


    @Override
    public void initData() { }

    @Override
    public void initListener() {

    }



    @Override
    public void onError() {
    }
    @OnClick({R.id.iv_back,R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit://提交评价
             // The blank check trims the text but the call below sends it untrimmed. "   " is
             // rejected, while "  good " is sent with its spaces. The inner break leaves the
             // switch early, with the same effect as the outer one.
             if(TextUtils.isEmpty(et_tiankong_daan.getText().toString().trim())){
                 UIUtils.showToast("请输入评价内容" );
                 break;
             }else{
                 mPresenter.orderComment(getIntent().getStringExtra("order_id"),getIntent().getStringExtra("relate_id"),et_tiankong_daan.getText().toString());
             }
                break;
        }
    }

    @Override
    public void onResponseSuccess(Pingjia t) {
        // The event is posted before finish so that listeners learn which order was reviewed.
        EventBus.getDefault().post(new PingjiaEvent(getIntent().getStringExtra("order_id")));
        UIUtils.showToast(t.msg);
        finish();

    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
    }

}
