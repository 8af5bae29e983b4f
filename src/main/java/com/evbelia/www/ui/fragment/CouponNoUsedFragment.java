/*
 * Shows a paged list of coupons fetched through CouponListPresenter, with pull-down refresh and
 * footer load-more. loadData shows the loading view and requests the current page, 10 items at a
 * time; onResponseSuccess appends that page to mNewsList, which the adapter wraps, stores
 * totalPage and picks the empty or content view. onLoadMoreRequested advances page while it is
 * below total_page, and a pull-down refresh clears the list, resets page to 1 and builds a new
 * adapter before requesting again. Failures show a toast or tip, step page back after a failed
 * load-more and leave the loading view.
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
import com.evbelia.www.ui.adapter.CouponListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponNoUsedFragment extends BaseFragment<CouponListPresenter> implements ICouponListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "CouponNoUsedFragment";

    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_news)
    PowerfulRecyclerViewNoLine mRvNews;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    /**
     * Replaced by resetAdapter on every refresh; it is built over mNewsList, so changes to that
     * list appear once the adapter is notified.
     */
    protected BaseQuickAdapter mNewsAdapter;
    private RotateAnimation mRotateAnimation;
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;
    CouponList subjectList;

    /**
     * Accumulates items across pages; only a pull-down refresh clears it.
     */
    private List<CouponList.DataBean.ListBean> mNewsList = new ArrayList<>();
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

        // A single-column grid, so rows are stacked one per line.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        viewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        viewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        viewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        viewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        // Hands the recycler to the refresh layout for load-more handling; paging itself runs
        // through the adapter's onLoadMoreRequested.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Creates the first adapter over the still-empty mNewsList.
        resetAdapter();
    }

    private void resetAdapter() {
        mNewsAdapter = new CouponListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        // Registers this fragment so reaching the end of the list calls onLoadMoreRequested.
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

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
        
        // page is 1 on the first load, so this asks for the first 10 items.
        mPresenter.couponList(0, page, 10);
    }

    @Override
    public void onResponseSuccess(CouponList subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        // Clears the footer's loading state whether this response answers a refresh or a
        // load-more.
        mNewsAdapter.loadMoreComplete();
        // total_page limits onLoadMoreRequested: with totalPage 3, pages 2 and 3 are requested and
        // the next request ends load-more.
        total_page = subjectList.data.totalPage;
        // Items are appended, not replaced, so a refresh must clear mNewsList first, which
        // onBGARefreshLayoutBeginRefreshing does.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The choice rests on the whole accumulated list, so an empty later page still keeps the
        // content shown.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }

    }

    /**
     * These response types come with the shared view interface; this fragment ignores them.
     */
    @Override
    public void onResponseSuccess(AllCouponList subjectList) {

    }

    @Override
    public void onResponseSuccess(GetCoupon subjectList) {

    }

    @Override
    public void onResponseFail(String s) {
        UIUtils.showToast(s);
        mRefreshLayout.endRefreshing();
        onLoadFailed();
    }

    private void onLoadFailed() {
        // A page above 1 can only come from a load-more, so step back and let the footer retry it.
        if (page > 1) {
            page--;
            mNewsAdapter.loadMoreFail();
        }
        // Whatever failed, the state view leaves loading: empty if nothing has been loaded yet,
        // content otherwise.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onError() {
        mTipView.show();
        // Only a pull-down refresh still in progress is ended; otherwise the refresh layout is
        // left as it is.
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
        // Without a network the tip is shown and the spinner stopped, while the list and page stay
        // as they were, so the loaded rows remain.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }

            return;
        }

        // Clearing the list, resetting page and building a new adapter together restart paging, so
        // the next response fills an empty list from page 1.
        mNewsList.clear();
        page = 1;
        resetAdapter();
        mPresenter.couponList(0, page, 10);
    }

    /**
     * page is the last requested page, counted from 1; total_page stays 0 until a response
     * arrives, so a load-more before then ends at once, since 1 < 0 is false.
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
        // Returns false, so load-more started by the refresh layout does nothing here.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3 and page 2, page becomes 3 and is requested; at page 3 the
        // adapter is told no more data follows.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            // page is raised before the request, which is why onLoadFailed steps it back when a
            // load-more fails.
            page++;
            mPresenter.couponList(0, page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }


}
