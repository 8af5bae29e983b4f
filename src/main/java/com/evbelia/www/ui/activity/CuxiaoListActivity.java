/*
 * Shows a paged list of promotions, ten per request, for the nav_id passed in the intent. initView
 * prepares the loading, retry and empty views and the pull-to-refresh layout. initListener builds
 * the adapter over mNewsList, and initData requests page 1. Each reply is appended to mNewsList
 * and refreshes the adapter. Pull-to-refresh clears the list, resets page to 1 and rebuilds the
 * adapter. Load-more steps page forward while it is below total_page. A failed request, or an
 * error, ends the spinners and steps a load-more page back.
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
import com.evbelia.www.model.entity.CuxiaoList;
import com.evbelia.www.presenter.CuxiaolistPresenter;
import com.evbelia.www.presenter.view.ICuxiaoListView;
import com.evbelia.www.ui.adapter.CuxiaoPublicListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CuxiaoListActivity extends BaseActivity<CuxiaolistPresenter> implements ICuxiaoListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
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
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * A 1-based page number. It is raised before each load-more request and lowered again if that
     * request fails.
     */
    int page = 1;
    /**
     * Taken from the latest reply; load-more compares page against it.
     */
    int total_page;
    CuxiaoList subjectList;
    public String nav_id = "";
    /**
     * The adapter is built over this same list, so appending to it and notifying is enough to show
     * new rows.
     */
    private List<CuxiaoList.DataBean.ListBean> mNewsList = new ArrayList<>();
    @Override
    protected CuxiaolistPresenter createPresenter() {
        return new CuxiaolistPresenter(this);
    }

    @Override
    public void initView() {
        tv_title.setText("促销列表");
        nav_id = getIntent().getStringExtra("nav_id");
        // The state view wraps ll_Content so that the loading, retry, empty and content views can
        // replace one another.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);
        // A grid with a span count of 1 lays the promotions out as a single column.
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(CuxiaoListActivity.this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        // The first request uses page 1 and a page size of 10; load-more and refresh send the same
        // arguments apart from page.
        mPresenter.promotionList(nav_id,1, "", page, 10);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // The new adapter shares mNewsList with this activity, so clearing the list before a reset
        // also empties what the adapter shows.
        mNewsAdapter = new CuxiaoPublicListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a promotion_status of 1 opens the detail screen; -1 and 0 show ended and
                // not-started toasts, and any other value does nothing.
                if (mNewsList.get(position).promotion_status==1){
                    startActivity(new Intent(CuxiaoListActivity.this, CuxiaoDetailActivity.class).putExtra("id",mNewsList.get(position)._id));
                }else if (mNewsList.get(position).promotion_status==-1){
                    UIUtils.showToast("促销已结束");
                }else if (mNewsList.get(position).promotion_status==0){
                    UIUtils.showToast("促销未开始");
                }
            }
        });
    }

    @Override
    public void onError() {
        endFailedRequest();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }


    @Override
    public void onResponseSuccess(CuxiaoList subjectList) {
        this.subjectList=subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page= subjectList.data.totalPage;
        // Replies are appended, so page 2 adds to page 1; a refresh clears the list beforehand, so
        // its page 1 replaces the old rows.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // A list that is still empty after the reply shows the empty view instead of the content.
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
        // If loading page 3 fails, page falls back to 2, so the next load-more asks for page 3
        // again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network the tip view is shown, and the refresh spinner is stopped if it is
        // running; the current list is kept.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        } else {
            mNewsList.clear();
            page=1;
            // The adapter is rebuilt so that its load-more state starts fresh along with the
            // cleared list.
            resetAdapter();
            mPresenter.promotionList(nav_id,1, "", page, 10);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With a total_page of 3, pages 2 and 3 are requested in turn; once page reaches 3, the
        // adapter is told there is no more to load.
        if (page<total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.promotionList(nav_id,1, "", page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the refresh layout's own load-more, so paging is driven by the
        // adapter's listener.
        return false;
    }
}
