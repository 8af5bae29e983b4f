/*
 * Shows a paged list, fetched with the presenter's favoriteList call, in a pull-to-refresh
 * recycler, and opens a detail screen when an item is tapped. Pages of ten are requested with the
 * fixed type 2 and the page counter. Results come back through onResponseSuccess, which appends
 * them to mNewsList, the list the adapter shows. Pull-to-refresh clears that list and restarts at
 * page 1, while the adapter's load-more callback raises page until it reaches total_page, the page
 * count from the last response. Failures go through onError, which ends any refresh and steps page
 * back when a load-more was running.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.google.gson.Gson;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.ShoucangList;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.ShoucangListPresenter;
import com.evbelia.www.presenter.view.IShoucangListView;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.adapter.ShoucangZaiListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponShoucangZaiFragment extends BaseFragment<ShoucangListPresenter> implements IShoucangListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = CouponShoucangZaiFragment.class.getSimpleName();
    /**
     * Fixed first argument of every favoriteList call; nothing in this fragment changes it.
     */
    int type = 2;
    /**
     * One-based page counter shared by the first load, refresh and load-more.
     */
    int page = 1;

    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    protected BaseQuickAdapter mNewsAdapter;

    /**
     * Backing list handed to each new adapter; responses append to it in place and refresh clears
     * it, so the adapter and the click handler read the same rows.
     */
    private List<ShoucangList.DataBean.ListBean> mNewsList = new ArrayList<>();

    private boolean isHomeTabRefresh;   // 是否是主页面tab切换触发的刷新
    private boolean isClickTabRefreshing;   // 是否是点击tab过程触发的刷新
    private RotateAnimation mRotateAnimation;
    private Gson mGson = new Gson();


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_daka_list_line;
    }

    @Override
    protected ShoucangListPresenter createPresenter() {
        return new ShoucangListPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void initView(View rootView) {
        // The fragment takes the layout's refresh callbacks, but its load-more callback returns
        // false, so paging is driven by the adapter instead.
        mRefreshLayout.setDelegate(this);

        // A one-column grid lays the items out as a single vertical list.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // Each call builds a new adapter over the same mNewsList and re-enables load-more, so a
        // refresh starts without the end-of-list state left by an earlier loadMoreEnd.
        mNewsAdapter = new ShoucangZaiListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes mNewsList directly, and that row's _id goes to the
                // detail activity under the key "id".
                startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class).putExtra("id", mNewsList.get(position)._id));
            }
        });
    }








    @Override
    protected void loadData() {
        // The loading state stays up until onResponseSuccess or onError replaces it; page is still
        // 1 here, so the first ten rows are requested.
        mStateView.showLoading();
        mPresenter.favoriteList(type, page, 10);
    }

    @Override
    public void initData() {

    }





    @Override
    public void onResponseSuccess(ShoucangList subjectList) {
        this.subjectList = subjectList;
        // Both end calls run on every success because this one callback answers the first load, a
        // refresh and a load-more alike.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();

        // total_page bounds onLoadMoreRequested: with total_page 3, pages 2 and 3 are fetched, and
        // the next request ends paging.
        total_page = subjectList.data.totalPage;

        // Rows are appended, never replaced; refresh empties the list first so page 1 does not
        // follow stale rows.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();

        // With no rows at all, the state view is hidden and the default image takes its place;
        // otherwise the image is hidden and the content state is shown.
        if (mNewsList.size() == 0) {
            mStateView.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
        } else {
            ivDefault.setVisibility(View.GONE);
            mStateView.setVisibility(View.VISIBLE);
            mStateView.showContent();
        }
    }
    @Bind(R.id.iv_default)
    ImageView ivDefault;
    @Override
    public void onResponseFail(String msg) {
        // The message is shown as a toast, then handled like any other error.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        onError();
    }

    ShoucangList subjectList;
    int total_page;
    @Override
    public void onError() {
        // The refresh indicator is stopped only if one is running, so a failed load-more leaves it
        // alone.
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        // isLoading tells a failed load-more apart from a failed refresh; only the load-more moves
        // page back, say from 3 to 2, and puts the footer into its failed state.
        if (mNewsAdapter.isLoading()) {
            page = page - 1;
            mNewsAdapter.loadMoreFail();
        }
        mStateView.showContent();
        postRefreshCompletedEvent();
    }

    private void postRefreshCompletedEvent() {
        // The event is posted at most once per tab-click refresh, because the flag is cleared
        // right after, so later errors post nothing.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }









    /**
     * Returning false leaves the layout's own load-more unused; paging goes through
     * onLoadMoreRequested.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 这里没用
        return false;
    }

    /**
     * mRefreshLayout开始进行刷新，此时会一直回调到这里
     * @param refreshLayout 刷新控件
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, only the tip is shown and the refresh stopped; the list and page are left as
        // they were, so the old rows stay on screen.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing the list, resetting page to 1 and rebuilding the adapter must all happen before
        // the request, or the page-1 rows would be appended after stale ones.
        mNewsList.clear();
        page =1;
        resetAdapter();
        mPresenter.favoriteList(type, page, 10);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the call and stepped back if it fails, so a retried load-more
        // request asks for the same page.
        if(page < total_page){
            // page is compared before it is raised: with page 2 and total_page 3, page becomes 3
            // and is requested, and the next call finds 3 < 3 false and ends paging.
            mRefreshLayout.beginLoadingMore();
            page = page + 1;
            mPresenter.favoriteList(type, page, 10);
        }else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the binder's unbind once the view is destroyed.
        ButterKnife.unbind(this);
    }
}
