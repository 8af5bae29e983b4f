/*
 * Shows one leave record fetched by the id passed from the list screen. initData hands that id to
 * the presenter, and onResponseSuccess copies the reply's fields into the bound text views. The
 * back button and the submit button both just close the screen.
 */
package com.evbelia.www.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.QingjiaDetail;
import com.evbelia.www.model.entity.ZiliaoDetail;
import com.evbelia.www.presenter.QingjiaDetailPresenter;
import com.evbelia.www.presenter.view.IQingjiaDetailView;
import com.evbelia.www.utils.UIUtils;

public class QingjiaDetailActivity extends BaseActivity<QingjiaDetailPresenter> implements IQingjiaDetailView {

    public static ZiliaoDetail onlineDetail;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_liucheng)
    TextView tv_liucheng;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_date_end)
    TextView tv_date_end;
    @Bind(R.id.tv_xiaoqu)
    TextView tv_xiaoqu;
    @Bind(R.id.tv_banji)
    TextView tv_banji;
    @Bind(R.id.tv_shenqing_time)
    TextView tv_shenqing_time;
    @Bind(R.id.tv_shiyou)
    TextView tv_shiyou;
    @Bind(R.id.tv_zhuangtai)
    TextView tv_zhuangtai;
    @Bind(R.id.tv_jieguo)
    TextView tv_jieguo;


    @Override
    protected QingjiaDetailPresenter createPresenter() {
        return new QingjiaDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qingjia_detail;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));


    }

    @Override
    public void initData() {

        // The id comes from the list screen's "id" extra. If the screen is started without that
        // extra, null is passed on as it is.
        mPresenter.leaveDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {


    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // The cases fall through, so submit behaves exactly like back and only closes the
            // screen.
            case R.id.btn_submit:
                finish();
                break;


        }
    }


    @Override
    public void onResponseSuccess(QingjiaDetail subjectList) {
        QingjiaDetail.DataBean listBean = subjectList.data;
        tv_name.setText(listBean.buser_name);
        tv_type.setText(listBean.type);
        // operator_info is parsed as HTML, so any markup in it is shown as formatting instead of
        // raw tags.
        tv_liucheng.setText(Html.fromHtml(listBean.operator_info));
        tv_date.setText(listBean.start_time);
        tv_date_end.setText(listBean.end_time);
        tv_xiaoqu.setText(listBean.school_name);
        tv_banji.setText(listBean.class_name);
        tv_shenqing_time.setText(listBean.create_time);
        tv_shiyou.setText(listBean.reason);
        // Appending "" makes the value a String, so setText shows it as text whatever its declared
        // type.
        tv_zhuangtai.setText(listBean.approve_status + "");
        tv_jieguo.setText(listBean.approve_opnion);
    }


    @Override
    public void onResponseFail(String message) {
        // A failed request only shows the message; the text views keep their layout defaults.
        UIUtils.showToast(message);
    }


    /**
     * Errors change nothing on screen.
     */
    @Override
    public void onError() {

    }

}
