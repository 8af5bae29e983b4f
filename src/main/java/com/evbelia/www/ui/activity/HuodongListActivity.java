/*
 * Pages through a nav's activities with a page counter: initData asks for page 1, each load-more
 * asks for the next page while it is below total_page, and each reply is appended to mNewsList,
 * which the adapter shares. A pull-to-refresh clears the list, resets page to 1 and builds a fresh
 * adapter before asking again. Failures roll a load-more page back so the next attempt repeats it,
 * and the state view switches between loading, empty and content.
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
import com.evbelia.www.model.entity.HuodongList;
import com.evbelia.www.presenter.HuodongListPresenter;
import com.evbelia.www.presenter.view.IHuodongListView;
import com.evbelia.www.ui.adapter.HuodongPublicListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of a nav that are going on (campaign_status 1), 10 a page; a row opens its
 * detail. A refresh starts again from page 1.
 */
public class HuodongListActivity extends BaseActivity<HuodongListPresenter> implements IHuodongListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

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
     * The last page requested; only onLoadMoreRequested raises it and refresh resets it to 1.
     */
    int page = 1;
    /**
     * Set from each reply's totalPage; 0 until the first reply, so no load-more can be sent before
     * it.
     */
    int total_page;
    String nav_id;
    private List<HuodongList.DataBean.ListBean> mNewsList = new ArrayList<>();

    @Override
    protected HuodongListPresenter createPresenter() {
        return new HuodongListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        tv_title.setText("活动列表");
        nav_id = getIntent().getStringExtra("nav_id");
        // The state view wraps ll_Content and shows the loading layout until the first reply.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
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
        // The arguments stay the same on every call: nav id, status 1, an empty string, the page
        // and a page size of 10.
        mPresenter.campaignList(nav_id, 1, "", page, 10);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // Each call builds a new adapter over the same list and registers load-more and row clicks
        // on it again.
        mNewsAdapter = new HuodongPublicListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(HuodongListActivity.this, HuodongDetailActivity.class).putExtra("id", mNewsList.get(position)._id));
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(HuodongList huodongList) {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        // totalPage comes as a string and is parsed here; a reply with totalPage "3" lets pages 2
        // and 3 be loaded more.
        total_page = Integer.parseInt(huodongList.data.totalPage);
        // Rows are appended, never replaced; only the refresh path clears the list.
        mNewsList.addAll(huodongList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The list can only be empty here after a refresh or first load whose page 1 brought no
        // rows.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String msg) {
        endFailedRequest();
        UIUtils.showToast(msg);
    }

    /**
     * Stops the spinners, steps a failed load-more's page back and leaves the loading view;
     * pull-to-refresh tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        // On page 3 a failed load-more goes back to 2, so the next request asks for 3 again; page
        // 1 is never lowered.
        if (page > 1) {
            page--;
        }
        mStateView.showContent();
    }

    @Override
    public void onError() {
        endFailedRequest();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, the tip view shows and a spinning refresh is ended, leaving the rows as they
        // were.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        } else {
            // Cleared first, so page 1 replaces the old rows rather than extending them.
            mNewsList.clear();
            page = 1;
            resetAdapter();
            mPresenter.campaignList(nav_id, 1, "", page, 10);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves load-more to the adapter's listener instead of the refresh
        // layout.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        if (page < total_page) {
            // page is raised before the request, so a failure must lower it again.
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.campaignList(nav_id, 1, "", page, 10);
        } else {
            // Past the last page the adapter shows its end state; true asks it to hide the end
            // footer.
            mNewsAdapter.loadMoreEnd(true);
        }
    }
}
