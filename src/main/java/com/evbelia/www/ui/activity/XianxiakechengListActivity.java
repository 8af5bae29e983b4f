/*
 * Lists course entries page by page for the nav_id and school_id extras, requesting ten items at a
 * time from the presenter and adding each page to mNewsList, which backs the adapter. A pull-down
 * empties the list, builds a fresh adapter and reloads from page 1; reaching the end of the list
 * requests the next page until page equals total_page. The presenter reports back via
 * onResponseSuccess, onResponseFail or onError, the last two ending in endFailedRequest. A tapped
 * row opens UnlineDetailActivity with its _id.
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
import com.evbelia.www.model.entity.MiansouPublic;
import com.evbelia.www.presenter.MiansouPublicListPresenter;
import com.evbelia.www.presenter.view.IMiansouPublicClassListView;
import com.evbelia.www.ui.adapter.MiansouPublicListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class XianxiakechengListActivity extends BaseActivity<MiansouPublicListPresenter> implements IMiansouPublicClassListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.tv_title)
    TextView tv_title;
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
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;
    MiansouPublic subjectList;
    /**
     * Total pages reported by the latest successful reply; while still 0, a load-more finds 1 < 0
     * false and ends the list without requesting.
     */
    int total_page;
    /**
     * 1-based page of the most recent request; incremented before each load-more and decremented
     * when that load-more fails.
     */
    int page = 1;//分页参数
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * Each reply's rows are added here and clicks read from it by position, so it must match the
     * adapter's rows.
     */
    private List<MiansouPublic.DataBean.ListBean> mNewsList = new ArrayList<>();
    /**
     * Taken from the Intent in initView and sent as-is with each request; getStringExtra yields
     * null if it was not passed.
     */
    String nav_id;

    @Override
    protected MiansouPublicListPresenter createPresenter() {
        return new MiansouPublicListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        tv_title.setText("面授课程");
        nav_id = getIntent().getStringExtra("nav_id");
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // Loading stays on screen until a reply switches the state view to empty or content.
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, false);
        holder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        holder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        holder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        holder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(holder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        mPresenter.courseOfflineList(nav_id, getIntent().getStringExtra("school_id"), "", "", page, 10);
    }

    @Override
    public void initListener() {
        // Builds the first adapter; replies and failures call mNewsAdapter, which therefore has to
        // exist before the first response.
        resetAdapter();
    }

    private void resetAdapter() {

        mNewsAdapter = new MiansouPublicListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes the clicked position is also the index of that row in mNewsList.
                startActivity(new Intent(XianxiakechengListActivity.this, UnlineDetailActivity.class).putExtra("id", mNewsList.get(position)._id));
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onError() {
        endFailedRequest();
    }

    @Override
    public void onResponseSuccess(MiansouPublic subjectList) {
        this.subjectList = subjectList;
        // A reply may answer a pull-down or a load-more, so both the refresh indicator and the
        // load-more footer are stopped.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page = subjectList.data.totalPage;
        // Adds to the rows already shown: pages of 10 and then 7 items give 17 rows, and
        // total_page from this reply limits later load-mores.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // Only an empty total shows the empty view, for example a first page with no items; an
        // empty later page keeps the earlier rows on screen.
        if (mNewsList.size()==0){
            mStateView.showEmpty();
        }else {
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
        // Steps page back so the next load-more asks for the page that failed: page 4 failing
        // leaves page at 3, and the next scroll requests 4 again; page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 如果网络不可用
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            // Only a running refresh is ended; the current rows and page are kept because no
            // reload happens.
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // The list is emptied and page reset first so the page-1 reply is not appended after the
        // old rows.
        mNewsList.clear();
        page = 1;
        // A fresh adapter has no finished load-more state, so paging works again after an earlier
        // loadMoreEnd.
        resetAdapter();
        mPresenter.courseOfflineList(nav_id, getIntent().getStringExtra("school_id"), "", "", page, 10);

    }

    @Override
    public void onLoadMoreRequested() {
        // Given total_page 2, the load-more at page 1 requests page 2; the next one at page 2
        // skips the request and loadMoreEnd(true) hides the footer.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page = page + 1;
            mPresenter.courseOfflineList(nav_id, getIntent().getStringExtra("school_id"), "", "", page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // False declines the refresh layout's own load-more so that paging is driven only by
        // onLoadMoreRequested.
        return false;
    }

}
