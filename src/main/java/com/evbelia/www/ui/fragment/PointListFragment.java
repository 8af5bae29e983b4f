/*
 * The list is built by appending each page the presenter returns onto one shared list, with page
 * tracking the last requested page. A pull-down clears the list and restarts at page 1, and the
 * adapter's load-more asks for page + 1. A failed call steps page back so the same page is asked
 * for again. Each reply also refreshes the points total and switches between the list and the
 * empty picture.
 */
package com.evbelia.www.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.PointList;
import com.evbelia.www.model.entity.SinglePointList;
import com.evbelia.www.presenter.PointListPresenter;
import com.evbelia.www.presenter.view.IPointListView;
import com.evbelia.www.ui.activity.MyIntegralActivity;
import com.evbelia.www.ui.adapter.PointListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The points tab of MyIntegralActivity: the user's point records with pull-to-refresh and paged
 * load-more, and the points total written to the screen's header.
 */
public class PointListFragment extends BaseFragment<PointListPresenter>
        implements IPointListView, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Rows asked for per page, and the threshold for a last page: a reply with fewer rows ends
     * paging.
     */
    private static final int PAGE_SIZE = 10;

    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    @Bind(R.id.iv_default)
    ImageView ivDefault;

    protected BaseQuickAdapter mNewsAdapter;
    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<SinglePointList> mNewsList = new ArrayList<>();
    /**
     * The last page requested. It is raised before a load-more request and lowered when that
     * request fails.
     */
    int page = 1;

    @Override
    protected PointListPresenter createPresenter() {
        return new PointListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_daka_list_line;
    }

    /**
     * The base class shows its loading and content states inside this frame, not over the whole
     * fragment.
     */
    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void initView(View view) {
        mRefreshLayout.setDelegate(this);
        // One span makes the grid a single column.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Paging actually comes from the adapter's load-more listener; the layout's own delegate
        // returns false.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    /**
     * A new adapter over the same list starts with load-more enabled again, which matters after
     * loadMoreEnd ended paging on a short page.
     */
    private void resetAdapter() {
        mNewsAdapter = new PointListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
    }

    @Override
    protected void loadData() {
        // The first page is fetched with page still 1.
        mStateView.showLoading();
        mPresenter.pointList(page, PAGE_SIZE);
    }

    @Override
    public void onPointListSuccess(PointList pointList) {
        mRefreshLayout.endRefreshing();
        // Appended, not replaced; a refresh empties the list before its request.
        mNewsList.addAll(pointList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The list has no page count: a short page is the last one.
        if (pointList.data.list.size() < PAGE_SIZE) {
            // The true flag hides the end-of-list footer.
            mNewsAdapter.loadMoreEnd(true);
        } else {
            mNewsAdapter.loadMoreComplete();
        }
        // The total is written only when the screen's static header view exists and the reply
        // carries a total.
        if (MyIntegralActivity.tv_point != null && pointList.data.point != null) {
            MyIntegralActivity.tv_point.setText(pointList.data.point);
        }
        // Empty only when nothing has been loaded at all; an empty later page keeps the rows
        // already shown.
        if (mNewsList.size() == 0) {
            mStateView.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
        } else {
            ivDefault.setVisibility(View.GONE);
            mStateView.setVisibility(View.VISIBLE);
            mStateView.showContent();
        }
    }

    @Override
    public void onPointListFail(String message) {
        // For example, a failed load-more of page 3 sets page back to 2, so the next load-more
        // asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
        UIUtils.showToast(message);
    }

    @Override
    public void onError() {
        if (page > 1) {
            page--;
        }
        // Unlike onPointListFail, this ends the pull-down only when one is running.
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network the list is kept and page is unchanged; only the tip view shows.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            mRefreshLayout.endRefreshing();
            return;
        }
        // Cleared before the request, because the reply is appended.
        mNewsList.clear();
        page = 1;
        // Rebinding the same list resets the load-more state before page 1 is requested.
        resetAdapter();
        mPresenter.pointList(page, PAGE_SIZE);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is driven by the adapter's listener.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised first, so the request asks for the next page. A failure undoes this step.
        page++;
        mPresenter.pointList(page, PAGE_SIZE);
    }
}
