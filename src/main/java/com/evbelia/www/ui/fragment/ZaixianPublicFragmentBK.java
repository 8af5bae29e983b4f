/*
 * Shows a paged list of classes in a pull-to-refresh RecyclerView, asking the presenter for 10
 * items per page and appending each result to mNewsList, which the adapter displays. Every request
 * picks its filters the same way. If nav_id is empty, it uses MyClassActivity's static nav_id,
 * school_id and category_id; otherwise it uses its own fields, sending category_id as empty while
 * index is 0. A refresh clears the list and starts over at page 1, and load more advances page
 * while it is below total_page. Both failure callbacks go through onListRequestFailed and then
 * postRefreshCompletedEvent.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.evbelia.www.model.entity.ZaixianPublic;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.ZaixianPublicListPresenter;
import com.evbelia.www.presenter.view.IZaixianPublicClassListView;
import com.evbelia.www.ui.activity.MyClassActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.adapter.MiansouPbulicClassListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
* 在线公开课列表
 */

public class ZaixianPublicFragmentBK extends BaseFragment<ZaixianPublicListPresenter> implements IZaixianPublicClassListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener{

    private static final String TAG = ZaixianPublicFragmentBK.class.getSimpleName();

    /**
     * Page last requested, starting at 1. onLoadMoreRequested raises it before asking, and
     * onListRequestFailed lowers it again after a failure.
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
    ZaixianPublic subjectList;
    String type = "2";
    /**
     * This fragment's own filters. While nav_id is empty, all three are ignored in favour of
     * MyClassActivity's static fields.
     */
    public String nav_id = "";
    public String category_id = "";
    public String school_id = "";
    /**
     * While index is 0, requests send an empty category instead of category_id.
     */
    public int index = 0;

    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;

    private RotateAnimation mRotateAnimation;
    /**
     * Every item received since the last refresh, in arrival order. It is cleared only when a
     * refresh starts.
     */
    private List<ZaixianPublic.DataBean.ListBean> mNewsList = new ArrayList<>();
    /**
     * Page count from the last successful response. It is 0 before that, so an early load-more
     * request just ends paging.
     */
    int total_page;
    private Gson mGson=new Gson();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_daka_list_line;
    }

    @Override
    protected ZaixianPublicListPresenter createPresenter() {
        return new ZaixianPublicListPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void onResponseSuccess(ZaixianPublic subjectList) {
        this.subjectList = subjectList;

        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page=subjectList.data.totalPage;
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();

        if(mNewsList.size()==0){
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String msg) {
        mRefreshLayout.endRefreshing();
        // Steps page back before posting the completion event, so listeners see the list already
        // settled.
        onListRequestFailed();
        postRefreshCompletedEvent();
    }

    /**
     * Undoes the increment of a failed load more so the next attempt retries the same page. For
     * example, a failed page 3 returns to 2, while page 1 is never lowered. It also marks the
     * adapter's load more as failed and keeps the content visible.
     */
    private void onListRequestFailed() {
        if (page > 1) {
            page--;
        }
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
    }

    @Override
    public void onError() {
        // A request error always shows the tip, whether or not a pull refresh was running.
        mTipView.show();
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        onListRequestFailed();

        postRefreshCompletedEvent();
    }

    private void postRefreshCompletedEvent() {
        // Posts TabRefreshCompletedEvent at most once per tab-click refresh, then clears the flag.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    public void initView(View view) {
        mRefreshLayout.setDelegate(this);
        // A one-column grid lays the items out as a plain vertical list.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(mActivity, false);
        holder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        holder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        holder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        holder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(holder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    @Override
    public void initData() {

    }

    /**
     * Builds a new adapter over mNewsList and reattaches the listeners. Every item click opens the
     * detail screen with that item's _id as extra "id".
     */
    private void resetAdapter() {
        mNewsAdapter = new MiansouPbulicClassListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class).putExtra("id",mNewsList.get(i)._id));
            }
        });
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        // For example, nav_id "" sends MyClassActivity's three values. nav_id set with index 0
        // sends this fragment's nav_id and school_id with an empty category.
        if (TextUtils.isEmpty(nav_id)){
            mPresenter.courseOnlineList(MyClassActivity.nav_id, MyClassActivity.school_id, MyClassActivity.category_id,"", page, 10);
        }else {
            mPresenter.courseOnlineList(nav_id, school_id, index==0?"":category_id,"", page, 10);

        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves loading more to the adapter's onLoadMoreRequested.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // Without a network, this shows the tip and stops the spinner, leaving the list and page
        // as they were.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing the list and resetting page to 1 before the fetch lets onResponseSuccess's
        // append rebuild the list from scratch.
        mNewsList.clear();
        page=1;
        resetAdapter();
        if (TextUtils.isEmpty(nav_id)){
            mPresenter.courseOnlineList(MyClassActivity.nav_id, MyClassActivity.school_id, MyClassActivity.category_id,"", page, 10);
        }else {
            mPresenter.courseOnlineList(nav_id, school_id, index==0?"":category_id,"", page, 10);

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with total_page 3, page 2 becomes 3 and is fetched, while at page 3
        // loadMoreEnd(true) stops paging and hides the end footer.
        if (page<total_page){
            mRefreshLayout.beginLoadingMore();
            page++;
            if (TextUtils.isEmpty(nav_id)){
                mPresenter.courseOnlineList(MyClassActivity.nav_id, MyClassActivity.school_id, MyClassActivity.category_id,"", page, 10);
            }else {
                mPresenter.courseOnlineList(nav_id, school_id, index==0?"":category_id,"", page, 10);

            }
        }else {
            mNewsAdapter.loadMoreEnd(true);
        }


    }
}
