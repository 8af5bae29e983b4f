/*
 * Shows a paged list of CouponList rows in a pull-to-refresh recycler with the gray adapter;
 * tapping a row does nothing. Pages of ten are requested through the presenter's couponList with a
 * fixed first argument of 1. Only the CouponList success callback acts: it appends to mNewsList
 * and records total_page, while the AllCouponList and GetCoupon callbacks do nothing. Refresh
 * restarts at page 1, and load-more raises page until it reaches total_page. Failures from
 * onResponseFail and onError both go through onLoadFailed, which undoes a load-more's page step
 * and picks the empty or content state.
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
import com.evbelia.www.ui.adapter.CouponListGrayAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponUsedFragment extends BaseFragment<CouponListPresenter> implements ICouponListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = CouponUsedFragment.class.getSimpleName();
    /**
     * One-based page counter: refresh sets it to 1, load-more raises it, and onLoadFailed lowers
     * it again after a failed page above 1.
     */
    int page = 1;

    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerViewNoLine mRvNews;
    protected BaseQuickAdapter mNewsAdapter;

    /**
     * Backing list shared by every adapter that resetAdapter builds; success appends to it and
     * refresh clears it.
     */
    private List<CouponList.DataBean.ListBean> mNewsList = new ArrayList<>();

    private boolean isHomeTabRefresh;   // 是否是主页面tab切换触发的刷新
    private boolean isClickTabRefreshing;   // 是否是点击tab过程触发的刷新
    private RotateAnimation mRotateAnimation;
    private Gson mGson = new Gson();



    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_coupon_list_noline;
    }

    @Override
    protected CouponListPresenter createPresenter() {
        return new CouponListPresenter(this);
    }


    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void initView(View rootView) {
        mRefreshLayout.setDelegate(this);

        // A one-column grid gives a single vertical list.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));

        // The refreshing text comes from a literal here, not from a string resource like the two
        // texts above.
        refreshViewHolder.setRefreshingText( "刷新中");

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // Each call replaces the adapter over the same list and re-enables load-more, so a refresh
        // clears an earlier end-of-list state.
        mNewsAdapter = new CouponListGrayAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        // The click listener is set but empty, so tapping a row has no effect.
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }








    @Override
    protected void loadData() {
        mStateView.showLoading();
        // The first load asks for page 1 with a literal rather than the page field, which is also
        // 1 at this point.
        mPresenter.couponList(1, 1, 10);
    }

    @Override
    public void initData() {

    }

    /**
     * The AllCouponList and GetCoupon results are ignored; only the CouponList overload updates
     * this screen.
     */
    @Override
    public void onResponseSuccess(AllCouponList subjectList) {

    }

    @Override
    public void onResponseSuccess(GetCoupon subjectList) {

    }

    CouponList subjectList;
    int total_page;
    @Override
    public void onResponseSuccess(CouponList subjectList) {
        this.subjectList = subjectList;
        // Ending both the refresh and the load-more footer on each success covers whichever of the
        // three requests this answers.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();

        // total_page caps paging: with total_page 2, one load-more fetches page 2, and the next
        // call ends paging.
        total_page = subjectList.data.totalPage;

        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();

        // An empty result shows the empty state rather than a blank list.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {

            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
        // The refresh is ended without checking here, whereas onError checks the status first.
        mRefreshLayout.endRefreshing();
        onLoadFailed();
    }

    private void onLoadFailed() {
        // A page above 1 can only come from a load-more, so step back and let the footer retry it.
        if (page > 1) {
            page--;
            mNewsAdapter.loadMoreFail();
        }
        // The state is chosen from the rows already loaded, so a failed load-more keeps the
        // earlier rows visible instead of an empty screen.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }


    @Override
    public void onError() {
        // Unlike onResponseFail, this path shows the tip view rather than a toast.
        mTipView.show();
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        onLoadFailed();
        postRefreshCompletedEvent();
    }

    private void postRefreshCompletedEvent() {
        // Posts once per tab-click refresh and clears the flag, so later failures post nothing.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }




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
        // Offline, the refresh is dropped before the list is cleared, so the previous rows stay.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing, resetting and rebuilding must come before the request, so page 1 is not
        // appended after stale rows.
        mNewsList.clear();
        page =1;
        resetAdapter();
        mPresenter.couponList(1, page, 10);
    }

    @Override
    public void onLoadMoreRequested() {
        // With page 1 and total_page 3, page becomes 2 and is requested; once page reaches 3, the
        // else branch ends paging.
        if(page < total_page){
            mRefreshLayout.beginLoadingMore();
            page = page + 1;
            mPresenter.couponList(1, page, 10);
        }else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }
}
