/*
 * Shows a paged list of MyAnswerList entries for the course set named by the hosting activity's
 * course_set_id intent extra, with pull-to-refresh and load-more. Each resume, and each pull, sets
 * page back to 1, empties the list and asks the presenter for 10 items; load-more moves page
 * forward until it reaches total_page. The presenter answers through onResponseSuccess,
 * onResponseFail or onError, which append rows, stop the spinners and step page back after a
 * failed load-more. Tapping a row opens one of two activities, or first starts the test through
 * the presenter, depending on its answer_status.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.google.gson.Gson;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.MyAnswerList;
import com.evbelia.www.model.entity.TimuStart;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.MyAnswerListPresenter;
import com.evbelia.www.presenter.view.IMySubjectListView;
import com.evbelia.www.ui.activity.DaTiKaActivity;
import com.evbelia.www.ui.activity.SubjectDetailActivity;
import com.evbelia.www.ui.adapter.MyAnswerListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MySubListFragment extends BaseFragment<MyAnswerListPresenter> implements IMySubjectListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "MySubListFragment";
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    /**
     * Page count from the latest successful response; onLoadMoreRequested stops paging once page
     * reaches it, and it stays 0 until the first success.
     */
    int total_page;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * index is the row position saved before testStart so that onStartSuccess can read that row;
     * page is the 1-based page last requested.
     */
    int index = 1,page = 1;
    /**
     * Rows gathered so far across pages; resetAdapter passes this list to the adapter, and item
     * clicks and onStartSuccess read rows from it by position.
     */
    private List<MyAnswerList.DataBean.ListBean> mNewsList = new ArrayList<>();
    private Gson mGson = new Gson();
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;

    private RotateAnimation mRotateAnimation;
    MyAnswerList subjectList;

    @Override
    protected MyAnswerListPresenter createPresenter() {
        return new MyAnswerListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void initView(View view) {
        //设置下拉刷新
        mRefreshLayout.setDelegate(this);
        //设置recyclerView显示条目的样式
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        //设置刷新中的提示字符串
        refreshViewHolder.setRefreshingText("刷新中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Only shows the loading state; the request itself is started from onResume through
        // beginRefreshing.
        mStateView.showLoading();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 重置adapter
     */
    private void resetAdapter() {
        // A new adapter is built on every call, so load-more and click listeners must be attached
        // to it again here.
        mNewsAdapter = new MyAnswerListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // answer_status picks the target: -2, -1 or 2 open DaTiKaActivity with the test
                // and answer ids; 1 or 0 open SubjectDetailActivity; -3 calls testStart and leaves
                // navigation to onStartSuccess; any other value does nothing.
                if (mNewsList.get(position).answer_status == -2 || mNewsList.get(position).answer_status == -1 || mNewsList.get(position).answer_status == 2){
                    //打开答题卡
                    startActivity(new Intent(mActivity, DaTiKaActivity.class).putExtra("id",mNewsList.get(position).test_id).putExtra("answer_id",mNewsList.get(position).answer.answer_id));
                }else if (mNewsList.get(position).answer_status == 1 || mNewsList.get(position).answer_status == 0){
                    startActivity(new Intent(mActivity, SubjectDetailActivity.class).putExtra("title",mNewsList.get(position).name)
                            .putExtra("question_id",mNewsList.get(position).answer.question_id)
                            .putExtra("id",mNewsList.get(position).test_id)
                            .putExtra("answer_id",mNewsList.get(position).answer.answer_id));
                }else if (mNewsList.get(position).answer_status == -3){
                    // Saved because onStartSuccess receives only the start result, not the
                    // position of the tapped row.
                    index = position;
                    mPresenter.testStart(mNewsList.get(position).test_id);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no network, the tip is shown and any running refresh is stopped instead of sending
        // a request.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            //处于刷新状态
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        } else {
            // Online, every resume starts again from page 1 with a new adapter and an empty list,
            // so the list is reloaded each time the fragment comes back into view.
            page = 1;
            resetAdapter();
            mNewsList.clear();
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void onResponseSuccess(MyAnswerList subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        // total_page is overwritten by every response, so the latest one sets the load-more limit.
        total_page = subjectList.data.totalPage;
        // Rows are appended, not replaced; the refresh paths empty mNewsList before asking for
        // page 1. For example, two pages of 10 give 20 rows.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // An empty list hides the state view entirely; otherwise it is made visible and switched
        // from loading to content.
        if (mNewsList.size() == 0) {
            mStateView.setVisibility(View.GONE);
        } else {
            mStateView.setVisibility(View.VISIBLE);
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String msg) {
        mTipView.show();
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        // Undoes the step taken in onLoadMoreRequested so the same page can be asked for again,
        // without going below 1. For example, a failure on page 3 leaves page at 2, and the next
        // load-more asks for page 3 again.
        if (page > 1) {
            page--;
        }
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
        postRefreshCompletedEvent();
    }

    @Override
    public void onStartSuccess(TimuStart timuStart) {
        // Uses the row saved in index, and takes the answer_id from the start response's _id
        // rather than from the row.
        startActivity(new Intent(mActivity, SubjectDetailActivity.class).putExtra("title",mNewsList.get(index).name).putExtra("question_id",mNewsList.get(index).answer.question_id).putExtra("answer_id",timuStart.data._id));
    }

    @Override
    public void onStarteFail(String msg) {

    }

    @Override
    public void onError() {
        mTipView.show();
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        // Only a pending load-more has moved page forward, so page is stepped back only in that
        // case.
        if (mNewsAdapter.isLoading()) {
            page--;
            mNewsAdapter.loadMoreFail();
        }
        mStateView.showContent();

        // The tab-refresh event is posted only from the failure paths. isClickTabRefreshing is
        // never set to true in this class.
        postRefreshCompletedEvent();
    }

    private void postRefreshCompletedEvent() {
        // Posts at most once per tab-triggered refresh, and clearing the flag keeps later failures
        // from posting again.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            //处于刷新状态
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        page = 1;
        mNewsList.clear();
        // Asks for page 1 with 10 items for the course set passed to the hosting activity.
        mPresenter.getSubjectList(getActivity().getIntent().getStringExtra("course_set_id"),page,10);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with total_page 3 and page 2, page becomes 3 and that page is fetched; once
        // page equals 3, loadMoreEnd(true) ends paging.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();

            page++;
            mPresenter.getSubjectList(getActivity().getIntent().getStringExtra("course_set_id"),page,10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false to the refresh layout; paging is handled through the adapter's
        // onLoadMoreRequested.
        return false;
    }
}
