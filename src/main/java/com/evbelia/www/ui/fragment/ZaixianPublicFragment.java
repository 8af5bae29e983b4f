/*
 * Shows a paged list of classes in a pull-to-refresh RecyclerView. loadData and the refresh and
 * load-more callbacks ask the presenter for a page of 10 items filtered by nav_id, school_id and
 * category_id. Results come back through onResponseSuccess, onResponseFail or onError, which
 * append to mNewsList, the list the adapter is built over, and adjust the page counter. A refresh
 * clears the list, resets page to 1 and builds a new adapter before fetching. Load more advances
 * page only while it is below total_page.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public class ZaixianPublicFragment extends BaseFragment<ZaixianPublicListPresenter> implements IZaixianPublicClassListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener{

    private static final String TAG = ZaixianPublicFragment.class.getSimpleName();

    /**
     * Page last requested, starting at 1. onLoadMoreRequested raises it before asking, and the
     * failure callbacks lower it again so a retry asks for the same page.
     */
    int page = 1;
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.iv_default)
    ImageView ivDefault;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    /**
     * Replaced with a new instance over mNewsList each time resetAdapter runs, which happens on
     * every pull refresh.
     */
    protected BaseQuickAdapter mNewsAdapter;
    ZaixianPublic subjectList;
    String type = "2";
    /**
     * Filters sent with every list request. They are empty by default and public, so code outside
     * the class can set them before loadData runs.
     */
    public String nav_id = "";
    public String category_id = "";
    public String school_id = "";
    public int index = 0;

    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;

    private RotateAnimation mRotateAnimation;
    /**
     * Every item received since the last refresh, in arrival order. It is cleared only at the
     * start of a refresh.
     */
    private List<ZaixianPublic.DataBean.ListBean> mNewsList = new ArrayList<>();
    /**
     * Page count from the last successful response. It is 0 until the first success, so a
     * load-more request before that just ends paging.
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

        // An empty list hides the state view and shows ivDefault. Otherwise ivDefault is hidden
        // and the content is shown, so the two are never visible together after a success.
        if(mNewsList.size()==0){
            mStateView.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
        }else {
            ivDefault.setVisibility(View.GONE);
            mStateView.setVisibility(View.VISIBLE);
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String msg) {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
        // Undoes the increment from onLoadMoreRequested so the next load more asks for the failed
        // page again. For example, a failed page 3 goes back to 2, while page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onError() {
        // Ends refreshing only if a pull refresh is actually running.
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
        if (page > 1) {
            page--;
        }

        postRefreshCompletedEvent();
    }

    private void postRefreshCompletedEvent() {
        // Posts TabRefreshCompletedEvent at most once per tab-click refresh, then clears the flag
        // so a later error does not post it again.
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
     * Builds a new adapter over mNewsList and reattaches the load-more and item-click listeners. A
     * click opens the detail screen only for items whose video_platform_type is 0, passing that
     * item's _id as extra "id".
     */
    private void resetAdapter() {
        mNewsAdapter = new MiansouPbulicClassListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (mNewsList.get(i).video_platform_type == 0){
                    startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class).putExtra("id",mNewsList.get(i)._id));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        // Asks for the current page of 10 items, with an empty fourth argument. On the first load
        // page is still 1.
        mPresenter.courseOnlineList(nav_id, school_id, category_id,"", page, 10);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout not to start its own load more, so paging runs
        // only through onLoadMoreRequested.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // Without a network, this shows the tip and stops the spinner, leaving the list and page
        // untouched.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing and restarting at page 1 before the fetch lets onResponseSuccess's append
        // rebuild the list from scratch.
        mNewsList.clear();
        page=1;
        resetAdapter();
        mPresenter.courseOnlineList(nav_id, school_id, category_id,"", page, 10);
    }

    @Override
    public void onLoadMoreRequested() {
        Log.i("lxk", "========: "+page);
        // Fetches the next page only while page is below total_page. For example, with total_page
        // 3 and page 3, loadMoreEnd(true) stops paging and hides the end footer.
        if (page<total_page){
            mRefreshLayout.beginLoadingMore();
            page++;

            mPresenter.courseOnlineList(nav_id, school_id, category_id,"", page, 10);
        }else {
            mNewsAdapter.loadMoreEnd(true);
        }


    }
}
