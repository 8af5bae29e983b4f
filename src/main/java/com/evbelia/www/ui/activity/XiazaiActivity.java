/*
 * Shows the user's download records as a paged list fetched through XiazailistPresenter, with 10
 * passed as the second argument on every request. initData asks for page 1 behind a loading view.
 * Each response arrives in onResponseSuccess, which appends to mNewsList, the list the adapter
 * displays. Pull-to-refresh clears the list and restarts at page 1, and reaching the list's end
 * requests page + 1 until total_page is reached. Failures pass through endFailedRequest, which
 * undoes a page advance. Tapping a row opens ZiliaoDetailActivity with that row's relate_id.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evbelia.www.presenter.XiazailistPresenter;
import com.evbelia.www.presenter.view.IXiazaiListView;
import com.evbelia.www.presenter.view.XiazaiList;
import com.evbelia.www.ui.adapter.XiazaiListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载列表
 */

public class XiazaiActivity extends BaseActivity<XiazailistPresenter> implements IXiazaiListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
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
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * The page last requested, starting at 1. Only refresh, load-more and the failure rollback
     * change it.
     */
    int page = 1;
    /**
     * Page count from the latest response. It stays 0 until the first success, so a load-more
     * before then goes straight to loadMoreEnd.
     */
    int total_page;
    /**
     * Shared by every adapter that resetAdapter builds. Responses add rows here and then announce
     * them with notifyDataSetChanged.
     */
    private List<XiazaiList.DataBean.ListBean> mNewsList = new ArrayList<>();

    XiazaiList subjectList;

    @Override
    protected XiazailistPresenter createPresenter() {
        return new XiazailistPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {

        tv_title.setText("下载记录");
        // The state view wraps ll_Content and swaps it for the loading, retry, empty or content
        // view. initData and the response callbacks rely on it having been injected here.
        mStateView = StateView.inject(this.ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);

        // 设置状态栏颜色
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

        mRefreshLayout.setDelegate(this);

        // A span count of 1 lays the grid out as a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mRvNews.setLayoutManager(gridLayoutManager);

        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        // 设置下拉刷新控件的背景
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);

        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));

        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));

        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        // page is still 1 here, so this is the first-page request. The loading view stays until a
        // success or failure callback replaces it.
        mStateView.showLoading();
        mPresenter.downloadList(page, 10);
    }

    @Override
    public void initListener() {

        resetAdapter();
    }

    private void resetAdapter(){
        // Each call builds a fresh adapter over the same mNewsList and registers the load-more and
        // click listeners again, so a refresh starts with a clean load-more state.
        mNewsAdapter = new XiazaiListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);

        mNewsAdapter.setEnableLoadMore(true);

        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);

        // position indexes mNewsList directly; this holds because the adapter was built over that
        // same list.
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 资料
                startActivity(new Intent(XiazaiActivity.this, ZiliaoDetailActivity.class).putExtra("id",mNewsList.get(position).relate_id));
            }
        });
    }

    /**
     * Returning false leaves paging to the adapter's onLoadMoreRequested; the refresh layout
     * itself does no loading here.
     */
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(XiazaiList subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        // Both spinners are ended whichever one started the request, because this callback serves
        // the first load, refresh and load-more alike.
        mNewsAdapter.loadMoreComplete();

        // 总页数
        total_page = subjectList.data.totalPage;

        // Rows are appended, not replaced. For example, pages 1 and 2 of 10 rows give 20 items. A
        // refresh clears the list first, so it restarts from zero.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The empty view appears only when the list still has nothing after the append, that is,
        // the first page came back empty.
        if (mNewsList.size() == 0){
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String str) {

        // A toast is shown, and the refresh header, the load-more footer and the loading view are released.
        endFailedRequest();
        UIUtils.showToast(str);
    }

    /**
     * Stops the spinners, steps a failed load-more's page back and leaves the loading view;
     * pull-to-refresh tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        // Only a page above 1 is stepped back. For example, load-more raised page to 3 and the
        // call failed: page returns to 2, so the next load-more requests 3 again. A failed first
        // page stays at 1.
        if (page > 1) {
            page--;
        }
        // showContent replaces the loading view, so a failure does not leave the screen spinning.
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 下拉刷新
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            // Without a network the current rows are kept. Only the tip is shown, and a refresh
            // header that is running is closed.
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing must come before the request because onResponseSuccess appends; without it,
        // page 1 would be added after the old rows.
        mNewsList.clear();
        page = 1;
        resetAdapter();
        mPresenter.downloadList(page, 10);
    }

    @Override
    public void onLoadMoreRequested() {
        // 加载更多
        if (page < total_page) {
            // Example: with total_page 3 and page 2, page becomes 3 and is requested. On the next
            // call 3 < 3 fails, and loadMoreEnd marks the list finished.
            mRefreshLayout.beginLoadingMore();
            // The page is advanced before the request; a failure changes it back.
            page++;
            mPresenter.downloadList(page, 10);
        }else {
            mNewsAdapter.loadMoreEnd(true);
        }

    }

    @Override
    public void onError() {
        // Takes the same cleanup path as onResponseFail, without a toast.
        endFailedRequest();
    }
}
