/*
 * Lists the articles for the Intent's nav_id ten at a time, with pull-to-refresh, adapter-driven
 * load-more and a tap that opens WenzhangDetailActivityBK. page, total_page and mNewsList are
 * shared between the request methods and the response callbacks. A request sets page,
 * onResponseSuccess appends the returned rows and records totalPage, and endFailedRequest steps
 * page back after a failed load. A refresh clears the list, resets page to 1 and builds a new
 * adapter before requesting again. The StateView over ll_Content shows loading until a response
 * arrives.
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
import com.evbelia.www.model.entity.Wenzhanglist;
import com.evbelia.www.presenter.WenzhanglistPresenter;
import com.evbelia.www.presenter.view.IWenzhangListView;
import com.evbelia.www.ui.adapter.WenzhangPublicListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class WenzhangListActivity extends BaseActivity<WenzhanglistPresenter> implements IWenzhangListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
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
    /**
     * resetAdapter rebuilds this on every refresh and always builds it around mNewsList.
     */
    protected BaseQuickAdapter mNewsAdapter;

    /**
     * Set from each successful response and 0 before the first one. onLoadMoreRequested therefore
     * ends load-more if it fires before any page count is known, because 1 < 0 is false.
     */
    int total_page;
    /**
     * The 1-based page of the latest request. onLoadMoreRequested advances it, a refresh resets it
     * to 1, and a failure after page 1 steps it back.
     */
    int page = 1;
    private List<Wenzhanglist.DataBean.ListBean> mNewsList = new ArrayList<>();
    Wenzhanglist subjectList;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;

    /**
     * Replaced from the Intent in initView; getStringExtra gives null when the extra is absent.
     */
    String nav_id = "";

    @Override
    protected WenzhanglistPresenter createPresenter() {
        return new WenzhanglistPresenter(this);
    }

    @Override
    public void initView() {
        tv_title.setText("文章列表");
        nav_id = getIntent().getStringExtra("nav_id");

        // StateView draws its loading, retry and empty views over ll_Content. No retry listener is
        // set on this screen.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

        mStateView.showLoading();

        mRefreshLayout.setDelegate(this);
        // A single-column grid lays the items out as a vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mRvNews.setLayoutManager(manager);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // onBGARefreshLayoutBeginLoadingMore returns false, so paging is driven by the adapter's
        // onLoadMoreRequested rather than by this layout.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        // Requests the first page with ten items; the four empty strings fill the presenter's
        // other parameters.
        mPresenter.articleList(nav_id, "", "", "", "", page, 10);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    /**
     * 重置适配器
     */
    private void resetAdapter() {
        // Each call builds a fresh adapter on mNewsList and reattaches the load-more and
        // item-click listeners to it.
        mNewsAdapter = new WenzhangPublicListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mNewsList directly. The read count is turned into a string
                // because the detail screen reads it with getStringExtra.
                startActivity(new Intent(WenzhangListActivity.this, WenzhangDetailActivityBK.class)
                        .putExtra("name", mNewsList.get(position).name)
                        .putExtra("id", mNewsList.get(position)._id)
                        .putExtra("time", mNewsList.get(position).publish_time_value)
                        .putExtra("count", mNewsList.get(position).pv_count + ""));
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(Wenzhanglist subjectList) {
        this.subjectList = subjectList;
        // Both spinners are stopped, whichever kind of request this response answers.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page = subjectList.data.totalPage;
        // Pages are appended, and only a refresh clears the list first. For example, page 1 with
        // 10 rows followed by page 2 with 4 rows gives 14 rows.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The empty view appears only when nothing has loaded at all; an empty later page keeps
        // the existing rows on screen.
        if (mNewsList.size() == 0) mStateView.showEmpty();
        else mStateView.showContent();
    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
        endFailedRequest();
    }

    /**
     * Stops the spinners, steps a failed load-more's page back and leaves the loading view;
     * pull-to-refresh tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        // A failed load-more must not advance the page.
        if (page > 1) page--;
        // Hides the loading view even if the list is still empty.
        mStateView.showContent();
    }

    @Override
    public void onError() {
        endFailedRequest();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //有网时进行加载
        if (NetWorkUtils.isNetworkAvailable(this)) {
            // The list is cleared before page resets, so the new first page does not append to the
            // old rows.
            mNewsList.clear();
            page = 1;
            resetAdapter();
            mPresenter.articleList(nav_id, "", "", "", "", page, 10);
        } else {
            // Offline, a tip is shown and the spinner is stopped only if it is actually
            // refreshing.
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING)
                mRefreshLayout.endRefreshing();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Declines the layout's own load-more; onLoadMoreRequested handles paging instead.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3, calls at page 1 and page 2 request pages 2 and 3, and the
        // next call at page 3 ends load-more.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.articleList(nav_id, "", "", "", "", page, 10);
        } else {
            // Passing true hides the load-more footer instead of showing an end-of-list view.
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected int provideContentViewId() {
        // The screen uses the activity_order layout, which must contain every id that the view
        // binder looks up.
        return R.layout.activity_order;
    }
}
