/*
 * Shows a course's scholarship offer and submits an application for it. initView fills name and
 * phone from stored preferences, reads the course id from the launching intent and asks the
 * presenter for details. onResponseSuccess stores the returned data, then fills the title, prices
 * and remark, and puts an HTML description in the WebView. Save checks the name and an
 * 11-character phone, then passes the course id, name, phone and maximum scholarship to the
 * presenter's apply. The save reply appears in a dialog and failures in a toast, with a spinner
 * shown while requests run.
 */
package com.evbelia.www.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.GetCourseListBean;
import com.evbelia.www.model.ScholarshipUseBean;
import com.evbelia.www.presenter.ScholarshipUsePresenter;
import com.evbelia.www.presenter.view.IScholarshipUseView;
import com.evbelia.www.ui.widget.MsgErroyDialog;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

public class ScholarshipUseActivity extends BaseActivity<ScholarshipUsePresenter> implements IScholarshipUseView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.name_tv)
    EditText nameTv;
    @Bind(R.id.phone_tv)
    EditText phoneTv;
    @Bind(R.id.select_class_Tv)
    TextView selectClassTv;
    @Bind(R.id.youhuij_Tv)
    TextView youhuijTv;
    @Bind(R.id.des_tv)
    TextView desTv;
    @Bind(R.id.web)
    WebView web;
    @Bind(R.id.save_tv)
    TextView saveTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    /**
     * Set in initView and reused by apply, so the application names the course whose details were
     * requested.
     */
    private String mCourse_id;
    /**
     * Null until a detail response carrying data arrives; the save branch relies on this.
     */
    private ScholarshipUseBean.DataBean mData;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_scholarship_use;
    }

    @Override
    protected ScholarshipUsePresenter createPresenter() {
        return new ScholarshipUsePresenter(this);
    }

    @Override
    public void onResponseSuccess(ScholarshipUseBean data) {
        // A response whose data is null overwrites mData with null, leaving the screen as it was
        // and blocking save.
        mData = data.data;
        if (mData != null) {
            titleTv.setText(mData.course_name);
            selectClassTv.setText("￥ " + mData.origin_price);
            youhuijTv.setText("￥ " + mData.personal_max_scholar_ship);
            // The payable amount is the origin price minus the personal scholarship: for example,
            // 1000 and 200 show 800 after the "￥ " prefix.
            moneyTv.setText("￥ " + (mData.origin_price - mData.personal_max_scholar_ship));
            desTv.setText(mData.preferential_remark);
            WebSettings wSet = web.getSettings();
            // JavaScript is enabled so scripts inside the course description can run in the page.
            wSet.setJavaScriptEnabled(true);
            //自动加载图片
            wSet.setLoadsImagesAutomatically(true);
            //不阻塞网络图片
            wSet.setBlockNetworkImage(false);
            //缓存模式
            wSet.setCacheMode(WebSettings.LOAD_DEFAULT);

            // Wraps course_desc in a minimal page whose style sets a 15px font and limits images
            // to the WebView's width.
            String htmlStr = "<html><head><style>" +
                    "* {font-size:15px}" +
                    "{color:#212121;}" +
                    "img{" +
                    "max-width: 100%; width:auto; height: auto;" +
                    "}" + "</style>" +
                    "</head><body>";
            htmlStr += mData.course_desc;
            htmlStr += "</body></html>";
            // Loading with a base URL lets relative paths inside the description resolve against
            // that host.
            web.loadDataWithBaseURL("https://app.example/", htmlStr, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponsesaveSuccess(String msg) {
        MsgErroyDialog msgErroyDialog = new MsgErroyDialog(this);
        msgErroyDialog.setMsg("温馨提示\n\n", msg);
        msgErroyDialog.show();
    }

    @Override
    public void onResponseFail(String errMsg) {
        UIUtils.showToast(errMsg);
    }

    private KProgressHUD hud;

    @Override
    public void showLoadingDialog() {
        // A new HUD is created only when none exists or the last one is hidden, so repeated calls
        // during one load don't stack spinners.
        if (hud == null || !hud.isShowing()) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .show();
        }
    }

    @Override
    public void closeLoadingDialog() {
        // Guards the case where close is called before any show.
        if (hud != null) {
            hud.dismiss();
        }
    }

    /**
     * The "course_id" extra key must match the key read in initView.
     */
    public static Intent newInstance(Context context, String course_id) {
        Intent intent = new Intent(context, ScholarshipUseActivity.class);
        intent.putExtra("course_id", course_id);
        return intent;
    }

    @Override
    public void initView() {
        super.initView();
        nameTv.setText(PreUtils.getString("nick_name", ""));
        phoneTv.setText(PreUtils.getString("phone", ""));
        mCourse_id = getIntent().getStringExtra("course_id");
        // The request goes out with whatever the intent carried, which is null if the extra was
        // never set.
        mPresenter.getDetail(mCourse_id);
    }

    @Override
    public void onResponselistSuccess(GetCourseListBean data) {

    }

    @OnClick({R.id.iv_back, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.save_tv:
                // An empty name shows the field's own hint text as the message, so the hint
                // doubles as the prompt.
                if (TextUtils.isEmpty(nameTv.getText().toString())) {
                    UIUtils.showToast(nameTv.getHint().toString());
                    return;
                }
                // Only the length is checked, not the characters: "1380013800" has 10 characters
                // and falls to the else branch, which shows the phone hint.
                if (!TextUtils.isEmpty(phoneTv.getText().toString()) && phoneTv.getText().toString().length() == 11) {
                    // mData is filled only after the detail response, so save does nothing until
                    // it arrives with data.
                    if (mData == null) {
                        return;
                    }
                    // The scholarship amount is turned into a string by concatenating it with ""
                    // before it is sent.
                    mPresenter.apply(mCourse_id, nameTv.getText().toString(), phoneTv.getText().toString(), mData.personal_max_scholar_ship + "");
                } else {
                    UIUtils.showToast(phoneTv.getHint().toString());
                    return;
                }
                break;
        }
    }
}
