/*
 * Shows one teacher's profile and a pageable list of that teacher's courses, both fetched through
 * TeacherDetailPresenter with the id from the launching Intent. onResponseSuccess fills the header
 * and renders the introduction as HTML in the WebView. onKechengListSuccess appends each page to
 * mNewsList, clearing it first after a pull-to-refresh. The course callbacks use mNewsAdapter,
 * which initListener creates, so it must exist before a course response arrives. page_num,
 * total_page and is_Refresh are shared by the refresh, load-more and failure handlers, and tapping
 * a course opens the live or offline detail screen by its type.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.chaychan.uikit.statusbar.Eyes;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.KechengList;
import com.evbelia.www.model.entity.TeacherDetail;
import com.evbelia.www.presenter.TeacherDetailPresenter;
import com.evbelia.www.presenter.view.ITeacherDetailView;
import com.evbelia.www.ui.adapter.TeacherClassListAdapter;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师详情页
 */
public class TeacherDetailActivity extends BaseActivity<TeacherDetailPresenter> implements ITeacherDetailView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.civ_header)
    CircleImageView civ_header;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_gongsi)
    TextView tv_gongsi;
    @Bind(R.id.web)
    WebView webview;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;
    @Bind(R.id.ll_course_title)
    LinearLayout llCourseTitle;
    /**
     * The last teacher detail received, kept after onResponseSuccess returns.
     */
    public TeacherDetail teacherDetail;
    /**
     * Teacher id from the "id" extra; it is sent to teacherDetail and as the third argument of
     * every courseList call.
     */
    String id = "";
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * Backing list of the adapter; pages are appended to it, so click positions index straight
     * into it.
     */
    private List<KechengList.DataBean.ListBean> mNewsList = new ArrayList<>();
    /**
     * 1-based page last requested; load-more raises it and refresh resets it to 1.
     */
    int page_num = 1;
    int total_num;
    /**
     * Page count from the latest course response; load-more stops once page_num reaches it.
     */
    int total_page;
    KechengList subjectList;
    /**
     * Set by pull-to-refresh so the next successful response replaces the list instead of
     * appending; cleared on success and on failure.
     */
    boolean is_Refresh = false;
    private KProgressHUD hud;

    // 返回布局ID
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_teacher_detail;
    }

    /**
     * 返回一个用于创建 Presenter的回调
     */
    @Override
    protected TeacherDetailPresenter createPresenter() {
        return new TeacherDetailPresenter(this);
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // getStringExtra returns null when the Intent carries no "id" extra.
        id = getIntent().getStringExtra("id");
        mRefreshLayout.setDelegate(this);
        // A grid with one span lays the courses out in a single column.
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        // 下拉刷新头部的背景色和提示文字
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        mPresenter.teacherDetail(id);
        // First page with 10 courses per page; only the teacher id and the paging arguments are
        // filled, and the rest are empty strings.
        mPresenter.courseList("", "", id, "", "", page_num, 10);
    }

    @Override
    public void initListener() {
        mNewsAdapter = new TeacherClassListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Type 2 opens the live class screen and type 1 the offline one; any other type
                // does nothing.
                if (mNewsList.get(i).type == 2) {//直播
                    startActivity(new Intent(TeacherDetailActivity.this,
                            OnlineClassDetailActivityBK.class).putExtra("id", mNewsList.get(i)._id));
                } else if (mNewsList.get(i).type == 1) {//线下
                    startActivity(new Intent(TeacherDetailActivity.this,
                            UnlineDetailActivity.class).putExtra("id", mNewsList.get(i)._id));
                }
            }
        });
        mNewsAdapter.setEnableLoadMore(true);
        // Registers this activity, so onLoadMoreRequested runs when the list scrolls near its end.
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onResponseSuccess(TeacherDetail teacherDetail) {
        this.teacherDetail = teacherDetail;
        GlideUtils.loadImg(this, teacherDetail.data.avatar_file_url, civ_header);
        tv_name.setText(teacherDetail.data.name);
        tv_gongsi.setText(teacherDetail.data.summary);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置webview支持javascript脚本
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式
        // The introduction goes inside a minimal page whose style caps images at full width, so
        // wide pictures shrink to the screen; the text is inserted unescaped as HTML.
        String html = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + teacherDetail.data.introduction + "</body></html>";
        // A base URL lets relative links and image paths in the introduction resolve.
        webview.loadDataWithBaseURL("https://app.learning.example/", html, "text/html", "UTF-8", null);
    }

    @Override
    public void onError() {
        endFailedCourseList();
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onKechengListSuccess(KechengList subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        // Ends the load-more footer whether this page came from a refresh or from load-more.
        mNewsAdapter.loadMoreComplete();
        total_page = subjectList.data.totalPage;

        if (is_Refresh) {
            // Clearing only once the response is in keeps the old courses on screen while a
            // refresh is running.
            mNewsList.clear();
            is_Refresh = false;
        }
        mNewsList.addAll(subjectList.data.list);

        mNewsAdapter.notifyDataSetChanged();

        // Example: a refresh that returns no courses leaves the list empty, so both the course
        // heading and the content container are hidden.
        if (mNewsList.size() == 0) {
            llCourseTitle.setVisibility(View.GONE);
            ll_Content.setVisibility(View.GONE);
        } else {
            llCourseTitle.setVisibility(View.VISIBLE);
            ll_Content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onKechengListFail(String msg) {
        UIUtils.showToast(msg);
        endFailedCourseList();
    }

    /**
     * Stops the course list's spinners; a failed load-more steps page_num back. onError also runs
     * this for a failed teacher detail, so the page steps back only while a load-more is out.
     */
    private void endFailedCourseList() {
        mRefreshLayout.endRefreshing();
        // Example: a load-more for page 3 fails, page_num drops back to 2, and the next load-more
        // asks for page 3 again; page 1 is never stepped below.
        if (mNewsAdapter.isLoading() && page_num > 1) {
            page_num--;
        }
        mNewsAdapter.loadMoreFail();
        is_Refresh = false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: shows the tip and stops the spinner without touching page_num or the list, so
        // the current courses stay.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Restarts at page 1; the flag makes the success handler replace the list rather than
        // append to it.
        is_Refresh = true;
        page_num = 1;
        mPresenter.courseList("", "", id, "", "", page_num, 10);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves load-more to the adapter's listener.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3, page_num 2 requests page 3, and at page_num 3
        // loadMoreEnd(true) ends paging and hides the footer.
        if (page_num < total_page) {
            page_num++;
            mPresenter.courseList("", "", id, "", "", page_num, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call builds and shows a new HUD and keeps it in hud for closeLoadingDialog.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        // Requires showLoadingDialog to have run first, since hud is set only there.
        hud.dismiss();
    }
}
