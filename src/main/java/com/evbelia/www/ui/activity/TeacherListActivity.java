/*
 * Shows a paged list of teachers fetched through TeacherlistPresenter, 10 per page, and opens
 * TeacherDetailActivity with the tapped teacher's id. initData shows the loading state and
 * requests page 1. onResponseSuccess appends each page to mNewsList and switches mStateView to
 * empty or content. Pull-to-refresh clears the list, rebuilds the adapter and starts again from
 * page 1, while load-more advances page until total_page. Failures from onError and onResponseFail
 * both go through endFailedRequest, and every callback uses mNewsAdapter, which initListener
 * creates through resetAdapter.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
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
import com.github.nukc.stateview.StateView;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.TeacherList;
import com.evbelia.www.presenter.TeacherlistPresenter;
import com.evbelia.www.presenter.view.ITeacherListView;
import com.evbelia.www.ui.adapter.TeacherListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师列表
 */
public class TeacherListActivity extends BaseActivity<TeacherlistPresenter> implements ITeacherListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    protected BaseQuickAdapter mNewsAdapter;
    private List<TeacherList.DataBean.ListBean> mNewsList = new ArrayList<>();
    /**
     * 1-based page last requested; shared by refresh, load-more and the failure handler.
     */
    int page = 1;
    /**
     * Page count from the latest response; it bounds load-more.
     */
    int total_page;
    TeacherList subjectList;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;
    @Bind(R.id.tv_title)
    TextView tv_title;

    // 返回布局ID
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    /**
     * 返回一个用于创建 Presenter的回调
     */
    @Override
    protected TeacherlistPresenter createPresenter() {
        return new TeacherlistPresenter(this);
    }

    /**
     * 初始化View的代码写在这个方法中
     */
    @Override
    public void initView() {
        tv_title.setText("教学老师");
        // The state view goes into ll_Content, with page_loading shown while loading and
        // page_net_error for retry.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mRefreshLayout.setDelegate(this);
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

    /**
     * 加载第一页老师列表
     */
    @Override
    public void initData() {
        mStateView.showLoading();
        mPresenter.teacherList(page, 10);
    }

    /**
     * 设置监听器的代码写在这个方法中
     */
    @Override
    public void initListener() {
        resetAdapter();
    }

    /**
     * Builds a fresh adapter over mNewsList and registers load-more and item clicks again; refresh
     * calls it, so load-more state starts over with the new adapter.
     */
    private void resetAdapter() {
        mNewsAdapter = new TeacherListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes mNewsList directly, because the adapter was built on that
                // same list.
                startActivity(new Intent(TeacherListActivity.this, TeacherDetailActivity.class).putExtra("id", mNewsList.get(i).teacher_id));
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onError() {
        endFailedRequest();
    }

    @Override
    public void onResponseSuccess(TeacherList subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page = subjectList.data.totalPage;
        // Appends without clearing; a refresh empties the list before its request, so its page 1
        // replaces the old rows.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // Example: a first page with no teachers shows the empty state, and any rows show the
        // content.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
        endFailedRequest();
    }

    /**
     * Stops the spinners, steps a failed load-more's page back and leaves the loading view;
     * pull-to-refresh tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        // Example: a load-more for page 2 fails, page returns to 1, and the next load-more retries
        // page 2.
        if (page > 1) {
            page--;
        }
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // The offline branch returns before this, so the list is cleared only when a request is
        // actually sent.
        mNewsList.clear();
        page = 1;
        resetAdapter();
        mPresenter.teacherList(page, 10);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 2, page 1 requests page 2, and at page 2 loadMoreEnd(true) ends
        // paging.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.teacherList(page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }
}
