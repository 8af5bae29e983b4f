/*
 * Lists the messages of one category, chosen by the "category" int extra, and fetches them ten per
 * page. A tap opens MsgDetailActivity. onResume and pull-to-refresh reload from page 1 with
 * is_Refresh set. Reaching the end of the list calls onLoadMoreRequested, which asks for the next
 * page while page_num is below total_page. Each success copies page_num and total_page from the
 * server reply, then either replaces or extends mNewsList. endFailedRequest undoes the page step
 * of a failed load-more. The adapter from resetAdapter must exist before replies arrive.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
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
import com.evbelia.www.model.entity.MsgList;
import com.evbelia.www.presenter.MsgListPresenter;
import com.evbelia.www.presenter.view.IMsgListView;
import com.evbelia.www.ui.adapter.MsgListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends BaseActivity<MsgListPresenter> implements IMsgListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    protected BaseQuickAdapter mNewsAdapter;
    private List<MsgList.DataBeanX.ListBean> mNewsList = new ArrayList<>();

    /**
     * Holds the page last requested or, after a success, the pageNum the server reported. Every
     * reload sets it back to 1.
     */
    int page_num = 1; //页码
    /**
     * This value comes only from replies and is 0 until the first success. Before any data
     * arrives, page_num 1 is not below it, so load-more simply ends.
     */
    int total_page;
    boolean is_Refresh = false; //是否待刷新

    @Override
    protected MsgListPresenter createPresenter() {
        return new MsgListPresenter(this);
    }

    @Override
    public void initView() {
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);

        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);

        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        is_Refresh = true;
        page_num = 1;
        // If the "category" extra is missing, 1001 is used. The last argument is the page size,
        // 10.
        mPresenter.messageList(getIntent().getIntExtra("category", 1001), page_num, 10);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // A new adapter is built over the shared mNewsList, and the load-more and item-click
        // listeners are registered on it again.
        mNewsAdapter = new MsgListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each field of the tapped row is sent as its own extra, and whether_read travels
                // under the key "count".
                startActivity(new Intent(MsgListActivity.this, MsgDetailActivity.class)
                        .putExtra("name", mNewsList.get(position).name)
                        .putExtra("time", mNewsList.get(position).create_time_value)
                        .putExtra("count", mNewsList.get(position).whether_read)
                        .putExtra("content", mNewsList.get(position).content)
                        .putExtra("id", mNewsList.get(position)._id)
                );
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onResponseSuccess(MsgList data) {
        mRefreshLayout.endRefreshing();
        // loadMoreComplete releases a pending load-more footer so the adapter can ask for another
        // page.
        mNewsAdapter.loadMoreComplete();
        mStateView.showContent();
        // The server's numbers overwrite the local ones. Example: a reply with pageNum 2 and
        // totalPage 3 allows one more load-more, which asks for page 3.
        page_num = data.data.pageNum;
        total_page = data.data.totalPage;
        // A reload drops the old rows. A load-more reply instead appends its page after them.
        if (is_Refresh) {
            mNewsList.clear();
            is_Refresh = false;
        }
        mNewsList.addAll(data.data.list);
        mNewsAdapter.notifyDataSetChanged();
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String message) {
        endFailedRequest();
        UIUtils.showToast(message);
    }

    /**
     * Stops the spinners and leaves the loading view; a failed load-more steps page_num back and a
     * failed reload clears is_Refresh.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        if (is_Refresh) {
            is_Refresh = false;
        } else if (page_num > 1) {
            page_num--;
        }
        // loadMoreFail puts the adapter's load-more footer into its failed state.
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // With no network no request is sent. The tip view appears and the header, already
        // REFRESHING from the pull, is closed. page_num and is_Refresh are left as they were.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            this.mTipView.show();
            if (this.mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                this.mRefreshLayout.endRefreshing();
            }
            return;
        }
        is_Refresh = true;
        page_num = 1;
        // The rebuilt adapter still wraps mNewsList, so the old rows stay until the reply clears
        // them.
        resetAdapter();
        mPresenter.messageList(getIntent().getIntExtra("category", 1001), page_num, 10);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onError() {
        // Handles a failure like onResponseFail, but shows no toast.
        endFailedRequest();
    }

    @Override
    public void onLoadMoreRequested() {
        if (page_num < total_page) {
            // page_num is raised before the request so that the request asks for the next page. If
            // the request fails, endFailedRequest steps it back.
            mRefreshLayout.beginLoadingMore();
            page_num++;
            mPresenter.messageList(getIntent().getIntExtra("category", 1001), page_num, 10);
        } else {
            // Once page_num reaches total_page, loadMoreEnd(true) hides the footer and no further
            // pages are requested.
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected int provideContentViewId() {
        // This is the same layout MsgFenLeiActivity uses, so both screens bind the same five view
        // ids.
        return R.layout.activity_msg_fenlei;
    }
}
