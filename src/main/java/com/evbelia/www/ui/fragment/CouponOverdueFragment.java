/*
 * Shows a paged list of coupons taken from AllCouponList responses, requested through
 * CouponListPresenter.gettableList 10 per page, with pull-down refresh and footer load-more. Each
 * response is appended to mNewsList, which the adapter wraps, and its totalPage limits how far
 * onLoadMoreRequested raises page. Tapping a child view of a row sends that row's _id to
 * getCoupon; the GetCoupon reply is shown as a toast and the list is rebuilt from page 1, just as
 * a pull-down refresh rebuilds it. A failed request steps page back only when the adapter was
 * loading more.
 */
package com.evbelia.www.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.google.gson.Gson;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.AllCouponList;
import com.evbelia.www.model.entity.CouponList;
import com.evbelia.www.model.entity.GetCoupon;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.CouponListPresenter;
import com.evbelia.www.presenter.view.ICouponListView;
import com.evbelia.www.ui.adapter.provider.AllCouponListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponOverdueFragment extends BaseFragment<CouponListPresenter> implements ICouponListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "CouponOverdueFragment";

    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_news)
    PowerfulRecyclerViewNoLine mRvNews;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    protected BaseQuickAdapter mNewsAdapter;
    private RotateAnimation mRotateAnimation;
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;
    AllCouponList subjectList;

    /**
     * Shared with each adapter that resetAdapter builds; cleared only by a refresh or after a
     * GetCoupon reply.
     */
    private List<AllCouponList.DataBean.ListBean> mNewsList = new ArrayList<>();
    private Gson mGson = new Gson();

    @Override
    protected CouponListPresenter createPresenter() {
        return new CouponListPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void initView(final View view) {
        mRefreshLayout.setDelegate(this);

        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        viewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        viewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        viewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        viewHolder.setRefreshingText("刷新中");
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);

    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // A new adapter over the same list, so the listeners below are attached again on every
        // rebuild.
        mNewsAdapter = new AllCouponListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        mNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into mNewsList to pick the row's _id.
                mPresenter.getCoupon(mNewsList.get(position)._id);
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_coupon_list_noline;
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();

        // page is 1 on the first load, so this fetches the first 10 items.
        mPresenter.gettableList(page, 10);
    }

    /**
     * This list is fed by AllCouponList responses, so CouponList replies are ignored.
     */
    @Override
    public void onResponseSuccess(CouponList subjectList) {

    }

    @Override
    public void onResponseSuccess(AllCouponList subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        // Clears the footer's loading state for both refresh and load-more responses.
        mNewsAdapter.loadMoreComplete();
        // total_page bounds load-more: with totalPage 2, only page 2 follows page 1 and the next
        // request ends load-more.
        total_page = subjectList.data.totalPage;
        // Appends rather than replaces, so every path that restarts from page 1 clears mNewsList
        // first.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseSuccess(GetCoupon subjectList) {
        // The reply's msg is shown, then paging restarts with a cleared list, page 1, a fresh
        // adapter and a new request for the first 10 items.
        UIUtils.showToast(subjectList.msg);
        mNewsList.clear();
        page = 1;
        resetAdapter();
        mPresenter.gettableList(page, 10);
    }

    @Override
    public void onResponseFail(String s) {
        UIUtils.showToast(s);
        mRefreshLayout.endRefreshing();
        onLoadFailed();
    }

    private void onLoadFailed() {
        // page is stepped back only while the adapter is loading more, because only then was it
        // raised before the request; a failed first load or refresh keeps page as it was.
        if (mNewsAdapter.isLoading()) {
            page--;
            mNewsAdapter.loadMoreFail();
        }
        // Leaves the loading view: empty when no rows are held, content otherwise.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onError() {
        mTipView.show();
        // A running pull-down refresh is ended and a failed load-more is marked failed, so errors
        // during the first load leave the refresh layout as it is.
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        onLoadFailed();
        postRefreshCompletedEvent();
    }

    /**
     * 发送下拉刷新动画结束的事件通知
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    /**
     * 开始下拉刷新，由BGARefreshLayout主动进行回调
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network the tip is shown and a running refresh ended, while the list and page
        // stay as they were.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }

            return;
        }

        // Clearing, resetting page to 1 and rebuilding the adapter make the next response start a
        // fresh list.
        mNewsList.clear();
        page = 1;
        resetAdapter();
        mPresenter.gettableList(page, 10);
    }

    /**
     * page counts from 1 and is the last page requested; total_page is 0 until a response arrives,
     * so an early load-more ends at once.
     */
    int page = 1;
    int total_page;

    /**
     * 开始加载更多的回调
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false, so load-more from the refresh layout is not used; paging goes through
        // onLoadMoreRequested.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3 and page 1, page becomes 2 and is requested; once page
        // reaches 3 the adapter is told there is no more data.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.gettableList(page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }


}
