/*
 * Shows a scholarship record: two HTML lines at the top, up to three category balances, and a
 * course list whose rows open ScholarshipUseActivity. The presenter from createPresenter is asked
 * for data on every onStart. The result arrives in onResponseSuccess, which fills the views.
 * showLoadingDialog and closeLoadingDialog manage a single progress HUD. mAdapter is created in
 * initView, so that must run before a response is handled.
 */
package com.evbelia.www.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.presenter.ScholarshipRecordBean;
import com.evbelia.www.presenter.ScholarshipRecordPresenter;
import com.evbelia.www.presenter.view.IScholarshipRecordView;

import java.util.List;

/*
 *  奖学金记录
 */
public class ScholarshipRecordActivity extends BaseActivity<ScholarshipRecordPresenter> implements IScholarshipRecordView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.title_tv1)
    TextView titleTv1;
    @Bind(R.id.value_tv1)
    TextView valueTv1;
    @Bind(R.id.title_tv2)
    TextView titleTv2;
    @Bind(R.id.value_tv2)
    TextView valueTv2;
    @Bind(R.id.title_tv3)
    TextView titleTv3;
    @Bind(R.id.value_tv3)
    TextView valueTv3;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * A WebView rather than a TextView, because first_line and second_line are HTML fragments
     * rendered as pages.
     */
    @Bind(R.id.name_tv)
    WebView nameTv;
    @Bind(R.id.second_tv)
    WebView secondTv;


    /**
     * Created in initView. Both onResponseSuccess and the row callback rely on it.
     */
    private ScholarshipRecordAdapter mAdapter;
    /**
     * The one HUD instance; showLoadingDialog checks it so that a second spinner is not stacked on
     * top.
     */
    private KProgressHUD hud;

    @Override
    protected ScholarshipRecordPresenter createPresenter() {
        // Passing this activity as the view lets the presenter call the IScholarshipRecordView
        // methods below.
        return new ScholarshipRecordPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_scholarship_record;
    }


    @Override
    public void onResponseSuccess(ScholarshipRecordBean bean) {
        // bean.data is used without a check, so the response must carry it; top_info alone is
        // optional.
        ScholarshipRecordBean.DataBean data = bean.data;
        //top_info
        if(data.top_info != null) {
            // Both WebViews get the same settings: JavaScript on, images loaded automatically,
            // network images allowed, and the default cache mode.
            android.webkit.WebSettings webSettings = nameTv.getSettings();
            webSettings.setJavaScriptEnabled(true);// 设置支持JavaScript
            webSettings.setLoadsImagesAutomatically(true); // 设置自动加载图片
            webSettings.setBlockNetworkImage(false);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // Wraps the fragment in a page whose style sets 15px text and caps images at the
            // view's width.
            String data1 = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
                     + data.top_info.first_line+ "</body></html>";

            // The base URL lets relative links and images in the fragment resolve; no history URL
            // is passed.
            nameTv.loadDataWithBaseURL("https://app.example/",data1,"text/html", "UTF-8",null);

            WebSettings webSettings1 = secondTv.getSettings();
            webSettings1.setJavaScriptEnabled(true);// 设置支持JavaScript
            webSettings1.setLoadsImagesAutomatically(true); // 设置自动加载图片
            webSettings1.setBlockNetworkImage(false);
            webSettings1.setCacheMode(WebSettings.LOAD_DEFAULT);
            String data2 = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
                    + data.top_info.second_line+ "</body></html>";
            secondTv.loadDataWithBaseURL("https://app.example/",data2,"text/html", "UTF-8",null);

        }

        //balance_data
        List<ScholarshipRecordBean.DataBean.BalanceDataBean> list = data.balance_data;

        // Each of the three slots is filled only when the list holds an entry for it.
        if(list.size() != 0) {
            // Slot 1 takes the first entry, with its category label as the title and its balance
            // as the value.
            titleTv1.setText(list.get(0).course_category_value);
            valueTv1.setText(list.get(0).balance);

            // For example, a list of two fills slots 1 and 2, and slot 3 keeps whatever text the
            // layout gave it.
            if(list.size() > 1) {
                titleTv2.setText(list.get(1).course_category_value);
                valueTv2.setText(list.get(1).balance);
            }

            if(list.size() > 2) {
                titleTv3.setText(list.get(2).course_category_value);
                valueTv3.setText(list.get(2).balance);
            }
        }

        //course_data
        List<ScholarshipRecordBean.DataBean.CourseDataBean> lists = data.course_data;
       // Hands course_data to the adapter; each row's save button leads back to the callback set
       // in initView.
       mAdapter.setNewData(lists);

    }

    @Override
    public void showLoadingDialog() {
        // Returns early while a HUD is visible, so repeated calls still show one spinner.
        if (hud != null && hud.isShowing()) {
            return;
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        // The null check covers a close that arrives before any show.
        if(hud != null){
            hud.dismiss();
        }
    }

    /**
     * Failure messages are not displayed; the views keep their previous contents.
     */
    @Override
    public void onResponseFail(String error) {

    }

    /**
     * Errors likewise leave the screen unchanged.
     */
    @Override
    public void onError() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this screen, for example from
        // ScholarshipUseActivity, requests the record again.
        mPresenter.navCategory();
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,false));
        mAdapter = new ScholarshipRecordAdapter(this);
        recyclerView.setAdapter(mAdapter);


        mAdapter.setCallBack(new ScholarshipRecordAdapter.CallBack() {
            @Override
            public void callBack(int position) {
                // Resolves the course from the position the adapter reports and opens
                // ScholarshipUseActivity with that course's _id.
                ScholarshipRecordBean.DataBean.CourseDataBean item = mAdapter.getItem(position);
                startActivity(ScholarshipUseActivity.newInstance(ScholarshipRecordActivity.this,item._id));
            }
        });
    }

    /**
     * The view binder attaches this handler to the back icon through a debounced listener.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
