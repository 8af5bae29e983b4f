/*
 * Shows a single-column, paged list of DakaList rows fetched through DakalistPresenter, ten rows
 * per request. loadData asks for the current page behind a loading view. Pull-to-refresh clears
 * the rows and restarts at page 1 with a fresh adapter. The adapter's load-more callback asks for
 * further pages until total_page is reached. The presenter answers through onResponseSuccess,
 * which appends rows, or through onResponseFail and onError, which both end in onLoadFailed.
 */
package com.evbelia.www.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.google.gson.Gson;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.DakaList;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.DakalistPresenter;
import com.evbelia.www.presenter.view.IDakaListView;
import com.evbelia.www.ui.adapter.DakaListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DakaListChiFragment extends BaseFragment<DakalistPresenter> implements IDakaListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "DakaListChiFragment";

    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    /**
     * Replaced on every pull-to-refresh by resetAdapter, so don't hold on to an older reference.
     */
    protected BaseQuickAdapter mNewsAdapter;
    private RotateAnimation mRotateAnimation;
    private boolean isHomeTabRefresh;
    private boolean isClickTabRefreshing;
    DakaList subjectList;
    /**
     * One-based number of the page last requested.
     */
    int page = 1;
    /**
     * Zero until the first success, so before then the check 1 < 0 fails and load-more ends
     * without sending a request.
     */
    int total_page;
    String type = "2";
    /**
     * Each successful page is appended here, so the list must be cleared before page 1 is
     * requested again.
     */
    private List<DakaList.DataBean.ListBean> mNewsList = new ArrayList<>();
    private Gson mGson = new Gson();


    @Override
    protected DakalistPresenter createPresenter() {
        return new DakalistPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void initView(View view) {
        // The grid below has a span count of 1, so rows stack as a single-column list.
        mRefreshLayout.setDelegate(this);
        //设置布局管理器
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Lets the refresh layout follow the RecyclerView. Because
        // onBGARefreshLayoutBeginLoadingMore returns false, paging is driven by the adapter's
        // load-more listener instead.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_daka_list_line;
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // A new adapter starts with load-more enabled again, which undoes an earlier loadMoreEnd
        // after a refresh.
        mNewsAdapter = new DakaListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        //加载网络数据
        mPresenter.scheduleList( type, page, 10);
    }


    @Override
    public void onResponseSuccess(DakaList subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        // Read from every response, so the page limit follows the latest reply.
        total_page = subjectList.data.totalPage;
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // If the list is still empty after the append, no rows have arrived at all.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }

    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
        mRefreshLayout.endRefreshing();
        onLoadFailed();
    }

    @Override
    public void onError() {
        // No message comes with this failure, so the tip view signals it. A refresh is ended only
        // if one is running.
        mTipView.show();
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        onLoadFailed();
    }

    /**
     * A failed load-more steps page back and lets the footer retry it; the list or its empty view
     * replaces the loading view.
     */
    private void onLoadFailed() {
        // Example: with total_page 3, a load-more for page 3 fails; page drops back to 2, so the
        // next scroll to the end asks for page 3 again.
        if (mNewsAdapter.isLoading()) {
            page--;
        }
        mNewsAdapter.loadMoreFail();
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        postRefreshCompletedEvent();
    }

    /**
     * 通过isClickTabRefreshing标志位保证只post一次
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }


    @Override
    public void initData() {

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        //判断是否有网络
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            // Without a network the refresh stops here, and the list, page and adapter are left as
            // they were.
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }

        // Clearing before the request stops onResponseSuccess from appending page 1 under the rows
        // already shown.
        mNewsList.clear();
        page = 1;
        resetAdapter();
        mPresenter.scheduleList( type, 1, 10);
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout out of its own loading-more state.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3 and page 2 shown, page becomes 3 and is requested; once page
        // is 3, the else branch ends paging.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            // page is raised before the response arrives; a failed request rolls it back, so the
            // next attempt asks for that page again.
            page++;
            mPresenter.scheduleList( type, page, 10);
        } else
            mNewsAdapter.loadMoreEnd(true);
    }

}
