/*
 * Shows a paged comment list for the online class whose id is read from
 * OnlineClassDetailActivityBK.onlineDetail. The first sticky "update_fragment" event requests page
 * 1, and the presenter answers through onResponseSuccess or onResponseFail. Load-more raises page
 * until total_page is reached, and pull-to-refresh clears the list, resets page to 1 and rebuilds
 * the adapter. mNewsList, page and total_page are shared by all of these paths. EventBus delivery
 * only happens between onStart and onStop.
 */
package com.evbelia.www.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.CouponList;
import com.evbelia.www.model.entity.PingjiaList;
import com.evbelia.www.presenter.PingjiaListPresenter;
import com.evbelia.www.presenter.view.IPingjiaListView;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.adapter.PingjiaListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评价页面
 */
public class PingjiaFragment extends BaseFragment<PingjiaListPresenter> implements IPingjiaListView,
        BaseQuickAdapter.RequestLoadMoreListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    private static final String TAG = "PingjiaFragment";
    protected BaseQuickAdapter mNewsAdapter;
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;

    @Bind(R.id.rv_news)
    PowerfulRecyclerViewNoLine mRvNews;

    CouponList subjectList;
    /**
     * One-based page number; it is raised before a load-more request and lowered again on failure,
     * so a retry asks for the same page.
     */
    int page = 1;
    /**
     * Set only from a successful response and 0 until then, so a load-more request before the
     * first response goes straight to loadMoreEnd.
     */
    int total_page;
    /**
     * Limits the event-driven initial request to one per fragment instance.
     */
    boolean isfirst = true;

    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<PingjiaList.DataBean.ListBean> mNewsList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_pingjia;
    }

    @Override
    protected PingjiaListPresenter createPresenter() {
        return new PingjiaListPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        // The loading, empty and content states are drawn inside mFlContent.
        return mFlContent;
    }

    @Override
    public void initView(View view) {
        mRefreshLayout.setDelegate(this);
        // A span count of 1 lays the items out as a single column.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity,1));

        //下拉刷新
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText("刷新中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        // Loading stays on screen until the first response switches to empty or content.
        mStateView.showLoading();
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    /**
     * Builds a new adapter over the same mNewsList and registers its listeners again; it runs once
     * from initListener and again on every pull-to-refresh.
     */
    private void resetAdapter() {
        mNewsAdapter = new PingjiaListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);//加载更多
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void loadData() {


    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    /**
     * Because the subscription is sticky, an event posted before onStart registered the fragment
     * is still delivered on registration, on the main thread.
     */
    @Subscribe(sticky = true , threadMode = ThreadMode.MAIN)
    public void onActivityFinish(String event){
        // 首次收到更新事件时加载第一页评价
        if(event.equals("update_fragment")){
            if (isfirst){
                isfirst = false;
                // Asks for 10 items per page.
                mPresenter.commentList(OnlineClassDetailActivityBK.onlineDetail.data._id,page,10);
            }
        }
    }

    @Override
    public void onResponseSuccess(PingjiaList response) {
        mRefreshLayout.endRefreshing();
        // Ends both the refresh header and the adapter's load-more state, since this callback
        // serves the first load, refresh and load-more alike.
        mNewsAdapter.loadMoreComplete();
        total_page = response.data.totalPage;
        mNewsList.addAll(response.data.list);
        mNewsAdapter.notifyDataSetChanged();

        // Emptiness is judged on this response's list only, not on the accumulated mNewsList.
        if (response.data.list.size() == 0) {
            mStateView.showEmpty();//没有数据
        } else {
            mStateView.showContent();//展示数据
        }

    }

    @Override
    public void onResponseFail(String error) {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        // Example: a failed request for page 2 sets page back to 1, so the next load-more asks for
        // page 2 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        if (mNewsList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3 and page 3 the request is skipped and loadMoreEnd(true) hides
        // the adapter's end footer.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            //加载更多
            page++;
            mPresenter.commentList(OnlineClassDetailActivityBK.onlineDetail.data._id,page,10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onError() {
        // Reuses the failure path with no message.
        onResponseFail(null);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // Without a network the old list is kept and only the tip view is shown.
        if (NetWorkUtils.isNetworkAvailable(mActivity)) {
            mNewsList.clear();
            page = 1;
            resetAdapter();
            mPresenter.commentList(OnlineClassDetailActivityBK.onlineDetail.data._id,page,10);
        } else {
            mTipView.show();
            // endRefreshing is only called when the header is actually refreshing.
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the layout out of its own loading-more state, because paging is
        // driven by the adapter's onLoadMoreRequested.
        return false;
    }
}
