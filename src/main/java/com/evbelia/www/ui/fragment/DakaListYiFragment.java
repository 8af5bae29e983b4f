/*
 * Shows a paged, single-column list of DakaList entries of type "1", fetched through
 * DakalistPresenter ten at a time. The fragment calls mPresenter.scheduleList, and the presenter
 * answers through the IDakaListView callbacks onResponseSuccess, onResponseFail or onError.
 * Pull-down refresh clears mNewsList and restarts at page 1, while scrolling to the end asks the
 * adapter for more and raises page until it reaches total_page. All these paths share page,
 * total_page and mNewsList, and a failure rolls page back so the next request repeats the failed
 * page.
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

public class DakaListYiFragment extends BaseFragment<DakalistPresenter> implements IDakaListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "DakaListYiFragment";

    @Bind(R.id.tip_view)
    TipView mTipView;//加载失败的提示View
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    /**
     * Rebuilt by resetAdapter on every refresh, so load-more state from the old adapter is
     * dropped.
     */
    protected BaseQuickAdapter mNewsAdapter;
    DakaList subjectList;
    /**
     * Page last requested, counting from 1; it is raised before a load-more request and lowered
     * again on failure.
     */
    int page = 1;
    /**
     * Page count from the latest successful response. It is zero until the first one arrives, so
     * before that onLoadMoreRequested only ends loading.
     */
    int total_page;
    /**
     * Sent as the type argument of every scheduleList call.
     */
    String type="1";

    private RotateAnimation mRotateAnimation;
    private boolean isHomeTabRefresh;
    private boolean isClickTabRefreshing;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_daka_list_line;
    }

    @Override
    protected DakalistPresenter createPresenter() {
        return new DakalistPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        // mFlContent is the root area in which mStateView switches between loading, empty and
        // content.
        return mFlContent;
    }

    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    private List<DakaList.DataBean.ListBean> mNewsList = new ArrayList<>();
    private Gson mGson = new Gson();

    @Override
    public void initView(View view) {
        mRefreshLayout.setDelegate(this);

        // A span count of 1 makes the grid a single-column list.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Lets the refresh layout watch mRvNews scrolling for load-more; its callback
        // onBGARefreshLayoutBeginLoadingMore below returns false.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    /**
     * Builds a new DakaListAdapter over mNewsList and attaches it with load-more turned on; called
     * from initListener and again on each refresh that has a network.
     */
    private void resetAdapter() {
        mNewsAdapter = new DakaListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);

        mNewsAdapter.setEnableLoadMore(true);

        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);

        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        // Asks for the current page, which stays 1 until a load-more changes it.
        mPresenter.scheduleList(type, page, 10);
    }

    @Override
    public void initData() {

    }

    /**
     * Appends each response to mNewsList rather than replacing it, so a refresh must clear the
     * list first. Example: page 1 returns 10 items and totalPage 3, so the list holds 10 items and
     * two more load-more requests can follow.
     */
    @Override
    public void onResponseSuccess(DakaList subjectList) {
        this.subjectList=subjectList;
            mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();

        total_page=subjectList.data.totalPage;

         mNewsList.addAll(subjectList.data.list);

        mNewsAdapter.notifyDataSetChanged();

        // The empty view appears only when the whole list is empty, e.g. page 1 returned no items;
        // an empty later page leaves the earlier items shown.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {

            mStateView.showContent();
        }
    }



    /**
     * Shows the server message as a toast, then rolls back through onLoadFailed without showing
     * the tip view.
     */
    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
        onLoadFailed();
    }

    @Override
    public void onError() {
        mTipView.show();
        onLoadFailed();
        postRefreshCompletedEvent();
    }

    /**
     * Ends the pull-down animation only if it is running and undoes the increment made by
     * onLoadMoreRequested: a failed request for page 3 sets page back to 2, so the next load-more
     * asks for 3 again. page never drops below 1.
     */
    private void onLoadFailed() {
        mStateView.showContent();
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        if (page > 1) {
            page = page - 1;
        }
        mNewsAdapter.loadMoreFail();
    }
    /**
     * Posts TabRefreshCompletedEvent once per tab-click refresh, then clears the flag so a later
     * failure does not post it again.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // Returning false tells the refresh layout not to load anything itself; paging goes
        // through the adapter's onLoadMoreRequested.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network the tip is shown and the refresh ends at once, leaving the list and page
        // untouched.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // The list is cleared and page reset before the new adapter is built, so the first
        // response fills an empty list from page 1.
        mNewsList.clear();
        page=1;
        resetAdapter();

        mPresenter.scheduleList(type, 1, 10);
    }




    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3, pages 1 and 2 each lead to a request for the next page; at
        // page 3 the adapter is told loading has ended, and true hides its end footer.
        if (page < total_page) {

            mRefreshLayout.beginLoadingMore();
            // page goes up before the request, so the page asked for matches page; a failed
            // request sets it back.
            page = page + 1;

            mPresenter.scheduleList(type, page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }
}
