/*
 * Shows a paged, single-column list of entries fetched through the presenter's favoriteList with
 * type 1 and 10 items per page, and opens UnlineDetailActivity with the tapped entry's id. Each
 * response is appended to mNewsList, the one list every adapter instance renders. The page and
 * total_page fields steer load-more, which fetches the next page until page reaches total_page.
 * Pull-to-refresh clears the list, sets page back to 1 and rebuilds the adapter before it requests
 * again. onError rolls back a next-page bump that failed.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.evbelia.www.model.entity.ShoucangList;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.ShoucangListPresenter;
import com.evbelia.www.presenter.view.IShoucangListView;
import com.evbelia.www.ui.activity.UnlineDetailActivity;
import com.evbelia.www.ui.adapter.ShoucangListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponShoucangMianFragment extends BaseFragment<ShoucangListPresenter>
        implements IShoucangListView, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "CouponShoucangMianFragment";

    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;

    /**
     * Cleared right after a TabRefreshCompletedEvent is posted, so each time it is set the event
     * goes out at most once.
     */
    private boolean isClickTabRefreshing;

    private boolean isHomeTabRefresh;

    /**
     * resetAdapter replaces this object on each refresh, and each new instance is built over the
     * same mNewsList.
     */
    protected BaseQuickAdapter mNewsAdapter;

    private RotateAnimation mRotateAnimation;
    ShoucangList subjectList;
   /**
    * Page count from the latest response. It stays 0 until the first response arrives.
    */
   int total_page;
    /**
     * Holds the items of every page received since the last refresh. Item clicks index into it by
     * adapter position.
     */
    private List<ShoucangList.DataBean.ListBean> mNewsList = new ArrayList<>();
    private Gson mGson = new Gson();
    /**
     * Sent as the first argument of each favoriteList call.
     */
    int type=1;
    /**
     * 1-based number of the last page requested. Load-more raises it, a refresh resets it to 1,
     * and onError lowers it when a later page fails.
     */
    int page=1;
    @Bind(R.id.iv_default)
    ImageView ivDefault;

    @Override
    protected ShoucangListPresenter createPresenter() {
        return new ShoucangListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_daka_list_line;
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void initView(View view) {
        mRefreshLayout.setDelegate(this);
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        // 设置下拉刷新文本
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        // 设置释放刷新
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        // 设刷新中文本
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    /**
     * A fresh adapter over the shared list starts with none of the old adapter's load-more state,
     * such as an earlier loadMoreEnd.
     */
    private void resetAdapter() {
        mNewsAdapter = new ShoucangListAdapter(mNewsList);

        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        //设置加载更多监听
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        //条目点击事件
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into mNewsList, the list this adapter was
                // built over.
                startActivity(new Intent(mActivity, UnlineDetailActivity.class).putExtra("id",mNewsList.get(position)._id));
            }
        });
    }

    @Override
    protected void loadData() {
        // Requests whatever page currently holds, which is 1 on a fresh fragment.
        mStateView.showLoading();

        mPresenter.favoriteList(type,page,10);
    }

    @Override
    public void onResponseSuccess(ShoucangList subjectList) {
        this.subjectList=subjectList;
        // Both the refresh spinner and the load-more footer are finished here, because either one
        // may have started this request.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page=subjectList.data.totalPage;
        // Appends rather than replaces. After a refresh, page 1 lands in a list that was just
        // cleared, and pages 2, 3 and so on extend it.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // Tests the whole accumulated list, so an empty later page keeps the content visible. Only
        // a list with no items at all swaps the state view for ivDefault.
        if (mNewsList.size()==0){
            mStateView.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
        }else{
            ivDefault.setVisibility(View.GONE);
            mStateView.setVisibility(View.VISIBLE);
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String errorMsg) {
        UIUtils.showToast(errorMsg);
        onError();
    }

    @Override
    public void onError() {
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        // Example: if the request for page 2 fails, page drops back to 1, so the next
        // onLoadMoreRequested asks for page 2 again. A failure on page 1 leaves page unchanged.
        if (page > 1) {
            page--;
            mNewsAdapter.loadMoreFail();
        }
        mStateView.showContent();
        postRefreshCompletedEvent();
    }

    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps paging out of the refresh layout's own load-more, so it runs
        // through onLoadMoreRequested instead.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network, the tip view is shown and a running refresh spinner is stopped. The
        // current list and page stay as they are.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();

            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing the list and resetting page before the request means the page 1 response
        // becomes the only content.
        mNewsList.clear();
        page=1;
        resetAdapter();
        mPresenter.favoriteList(type,page,10);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3, calls made at page 1 and page 2 fetch pages 2 and 3. At page
        // 3 the adapter is told the end is reached, and it is also told so before any response,
        // while total_page is still 0.
        if ((page < total_page)) {
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.favoriteList(type,page,10);

        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }
}
