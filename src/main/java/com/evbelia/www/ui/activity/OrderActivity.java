/*
 * Shows the user's orders in a single-column list that the presenter fills ten orders at a time.
 * Pull-to-refresh restarts at page one, and reaching the end of the list asks for the next page.
 * Responses arrive through the IOrderListView callbacks, which append to mNewsList, the list the
 * adapter renders, and update total_page. Tapping an order opens the detail screen for its item
 * type, and tapping a child view opens the review screen. A review event posted on EventBus clears
 * comment_auth on the matching order.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.evbelia.www.model.entity.OrderList;
import com.evbelia.www.model.event.PingjiaEvent;
import com.evbelia.www.presenter.OrderlistPresenter;
import com.evbelia.www.presenter.view.IOrderListView;
import com.evbelia.www.ui.adapter.OrderListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单
 */
public class OrderActivity extends BaseActivity<OrderlistPresenter> implements IOrderListView, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.RequestLoadMoreListener {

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
    /**
     * Replaced by resetAdapter on each refresh; every instance renders the same mNewsList.
     */
    protected BaseQuickAdapter mNewsAdapter;

    OrderList subjectList;
    /**
     * page is the last page requested, starting at 1. total_page comes from the latest response
     * and stays 0 until the first one arrives.
     */
    int page = 1, total_page;

    /**
     * Shared by the adapter and the click handlers, so the positions passed to the listeners index
     * straight into it.
     */
    private List<OrderList.DataBeanX.ListBean> mNewsList = new ArrayList<>();

    @Override
    protected OrderlistPresenter createPresenter() {
        return new OrderlistPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so review events reach only a live
        // screen.
        EventBus.getDefault().register(this);
        // The state view is attached to ll_Content and shows the loading layout until
        // onResponseSuccess switches it to content or empty.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mStateView.showLoading();

        mRefreshLayout.setDelegate(this);
        // A grid with one span lays the items out as a single column.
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
        // Requests page 1 with ten orders per page; refreshes and load-more use the same size.
        mPresenter.orderList(page, 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // A fresh adapter over the existing list also resets its load-more state.
        // onResponseSuccess calls this adapter, so it must exist before the first response
        // arrives.
        mNewsAdapter = new OrderListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The item type is read from the first entry of the order's data list, so every order
            // needs at least one entry, and types outside 1 to 6 do nothing. For example, type 3
            // opens HuodongDetailActivity with that entry's _id as "id".
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //1线下课  2线上课  3活动  4文章 5资料 6促销活动
                if (mNewsList.get(i).data.get(0).type == 1) {
                    startActivity(new Intent(OrderActivity.this, UnlineDetailActivity.class)
                            .putExtra("id", mNewsList.get(i).data.get(0)._id));
                } else if (mNewsList.get(i).data.get(0).type == 2) {
                    startActivity(new Intent(OrderActivity.this, OnlineClassDetailActivityBK.class)
                            .putExtra("id", mNewsList.get(i).data.get(0)._id));
                } else if (mNewsList.get(i).data.get(0).type == 3) {
                    startActivity(new Intent(OrderActivity.this, HuodongDetailActivity.class)
                            .putExtra("id", mNewsList.get(i).data.get(0)._id));
                } else if (mNewsList.get(i).data.get(0).type == 4) {
                    startActivity(new Intent(OrderActivity.this, WenzhangDetailActivityBK.class)
                            .putExtra("id", mNewsList.get(i).data.get(0)._id));
                } else if (mNewsList.get(i).data.get(0).type == 5) {
                    startActivity(new Intent(OrderActivity.this, ZiliaoDetailActivity.class)
                            .putExtra("id", mNewsList.get(i).data.get(0)._id));
                } else if (mNewsList.get(i).data.get(0).type == 6) {
                    startActivity(new Intent(OrderActivity.this, CuxiaoDetailActivity.class)
                            .putExtra("id", mNewsList.get(i).data.get(0)._id));
                }
            }
        });
        mNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Any child click the adapter reports opens the review screen with the order's own
                // _id and its relate_id, not the inner entry's _id.
                startActivity(new Intent(OrderActivity.this, PingjiaActivity.class)
                        .putExtra("order_id", mNewsList.get(i)._id)
                        .putExtra("relate_id", mNewsList.get(i).relate_id));
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(OrderList subjectList) {
        this.subjectList = subjectList;
        // Both the pull spinner and the adapter's load-more footer are ended, because this one
        // callback serves the first load, refreshes and later pages.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page = subjectList.data.totalPage;
        // Pages are appended, and only a refresh clears the list first. An empty first page leaves
        // the size at 0, which shows the empty view.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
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

    @Override
    public void onError() {
        endFailedRequest();
    }

    /**
     * Stops the spinners, steps the page back to the last loaded one and leaves the loading view;
     * pull-to-refresh tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        if (page > 1) {
            page--;
        }
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the tip is shown and the spinner stopped, and the current list and page
        // stay unchanged.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();

            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }

        // Clearing the list and resetting page to 1 before the request makes the response rebuild
        // the list rather than append to old rows.
        mNewsList.clear();
        page = 1;
        resetAdapter();
        mPresenter.orderList(page, 10);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout from starting its own load-more; paging is
        // driven by the adapter through onLoadMoreRequested.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3, page 2 advances to 3 and requests it, and at page 3 the
        // adapter is told there is no more data. If a request fails, endFailedRequest moves page
        // back so the next scroll asks for it again.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.orderList(page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPingjiaEvent(PingjiaEvent pingjiaEvent) {
        // Every order whose _id equals the event's sn gets comment_auth 0, and then the whole list
        // is redrawn; with no match only the redraw happens.
        for (int i = 0; i < mNewsList.size(); i++) {
            if (mNewsList.get(i)._id.equals(pingjiaEvent.getSn())) {
                mNewsList.get(i).comment_auth = 0;
            }
        }
        mNewsAdapter.notifyDataSetChanged();
    }
}
