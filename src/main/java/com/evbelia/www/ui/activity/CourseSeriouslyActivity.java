/*
 * Lets a user pick a course, read its description and apply for it with a name and phone number.
 * initView fills both fields from saved preferences and asks ScholarshipUsePresenter for the
 * course list; onResponselistSuccess stores it, preselects the first entry and requests its
 * details, which onResponseSuccess renders into the title and a WebView. The picker dialog and the
 * save button both act on the shared mList and mCourse_id state. The save reply is shown in a
 * message dialog, and the presenter drives the loading spinner through showLoadingDialog and
 * closeLoadingDialog.
 */
package com.evbelia.www.ui.activity;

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
import com.evbelia.www.ui.widget.CourseSeriouslyDialog;
import com.evbelia.www.ui.widget.MsgErroyDialog;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.List;

public class CourseSeriouslyActivity extends BaseActivity<ScholarshipUsePresenter> implements IScholarshipUseView {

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
    @Bind(R.id.save_tv)
    TextView saveTv;
    @Bind(R.id.web)
    WebView web;
    /**
     * Set only in onResponselistSuccess; it stays null until the list arrives, which the picker
     * checks before opening.
     */
    private List<GetCourseListBean.DataBean.ListBean>mList;
    /**
     * Course sent by apply; set from the first list entry and replaced by whatever the picker
     * dialog selects.
     */
    private String mCourse_id;
    /**
     * Kept between calls so showLoadingDialog can tell whether a spinner is already visible.
     */
    private KProgressHUD hud;

    @Override
    protected ScholarshipUsePresenter createPresenter() {
        return new ScholarshipUsePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_course_seriously;
    }

    @Override
    public void initView() {
        super.initView();

        // Prefills from preferences stored under nick_name and phone, with "" passed as the
        // default.
        nameTv.setText(PreUtils.getString("nick_name",""));
        phoneTv.setText(PreUtils.getString("phone",""));
        // Starts the chain: the list reply selects the first course and then loads its details.
        mPresenter.getCourseList();
    }

    @OnClick({R.id.iv_back, R.id.save_tv,R.id.select_class_Tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.select_class_Tv:
                // Before the list arrives, or when it is empty, a tap on the picker does nothing.
                if(mList==null||mList.size()==0){
                }else {
                    /**
                     * 课程列表
                     */
                    CourseSeriouslyDialog dialog = new CourseSeriouslyDialog(CourseSeriouslyActivity.this);
                    dialog.setData(mList);
                    dialog.show();
                    dialog.setCallBack(new CourseSeriouslyDialog.CallBack() {
                        @Override
                        public void callBack(int posion) {
                            // posion indexes mList, the same list passed to setData, so the chosen
                            // row maps to its course id and name.
                            GetCourseListBean.DataBean.ListBean listBean=mList.get(posion);
                            mCourse_id=listBean._id;
                            selectClassTv.setText(listBean.course_name);
                        }
                    });
                }
                break;
            case R.id.save_tv:
                // Each failed check shows the field's hint text as the toast and returns before
                // apply is called.
                if (TextUtils.isEmpty(nameTv.getText().toString())) {
                    UIUtils.showToast(nameTv.getHint().toString());
                    return;
                }
                // Only the length is checked: 10 or 12 characters fail, while any 11 characters
                // pass.
                if (TextUtils.isEmpty(phoneTv.getText().toString())
                        || phoneTv.getText().toString().length() != 11) {
                    UIUtils.showToast(phoneTv.getHint().toString());
                    return;
                }
                mPresenter.apply(mCourse_id,nameTv.getText().toString(),phoneTv.getText().toString(),"");
                break;
        }
    }

    @Override
    public void onError() {

    }


    @Override
    public void onResponseSuccess(ScholarshipUseBean data) {
        ScholarshipUseBean.DataBean dataBean=data.data;
        // A null data block leaves the title and page unchanged.
        if(dataBean!=null){
            titleTv.setText(dataBean.course_name);
            WebSettings websettings = web.getSettings();
            // Enables JavaScript and lets images in the description load from the network.
            websettings.setJavaScriptEnabled(true);
            websettings.setLoadsImagesAutomatically(true);
            websettings.setBlockNetworkImage(false);
            websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // Wraps the description in a page whose style caps images at 100% width, so wide
            // pictures scale to the screen instead of overflowing.
            String html = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
                    + dataBean.course_desc + "</body></html>";
            // Relative paths in the description resolve against the fixed base URL; null means no
            // history URL is recorded.
            web.loadDataWithBaseURL("https://app.example/", html, "text/html", "UTF-8",null);
        }
    }

    @Override
    public void onResponselistSuccess(GetCourseListBean data) {
        mList=data.data.list;
        // Preselects the first course and fetches its details at once so the page fills without a
        // tap; an empty list leaves the picker text and mCourse_id unchanged.
        if(mList.size()!=0){
            GetCourseListBean.DataBean.ListBean listBean=mList.get(0);
            selectClassTv.setText(listBean.course_name);
            mCourse_id=listBean._id;
            mPresenter.getDetail(listBean._id);
        }
    }
    @Override
    public void onResponseFail(String data) {

    }
    @Override
    public void onResponsesaveSuccess(String s) {
        MsgErroyDialog dialog=new MsgErroyDialog(this);
        // The title gets two trailing newlines to set it apart from the server message s.
        dialog.setMsg("温馨提示"+"\n\n",s);
        dialog.show();
    }
    /**
     * 加载进度条
     */
    @Override
    public void showLoadingDialog() {
        // Returns early while a spinner is showing, so repeated calls never stack a second HUD.
        if (hud != null && hud.isShowing()) {
            return;
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .show();

    }
    /**
     * 关闭Dialog
     */
    @Override
    public void closeLoadingDialog() {
        // Does nothing if no spinner was ever created; the dismissed instance is kept for the next
        // isShowing check.
        if (hud != null) {
            hud.dismiss();
        }
    }
}
