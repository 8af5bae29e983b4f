/*
 * Shows the list of message categories and opens MsgListActivity for the one tapped. onResume and
 * pull-to-refresh both set is_Refresh and ask the presenter for messageCategory. The presenter
 * answers through onResponseSuccess, onResponseFail or onError. A success replaces the shared
 * mNewsList after a reload and then shows either the content or the empty view. A failure stops
 * the refresh header. The response callbacks use mNewsAdapter, so resetAdapter must have run
 * before any reply arrives.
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
import com.evbelia.www.model.entity.MsgFenlei;
import com.evbelia.www.presenter.MsgFenLeiListPresenter;
import com.evbelia.www.presenter.view.IMsgFenLeiListView;
import com.evbelia.www.ui.adapter.MsgFenLeiListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own list view, refresh delegate and load-more listener, so all three
 * callback paths share page_num, is_Refresh and mNewsList.
 */
public class MsgFenLeiActivity extends BaseActivity<MsgFenLeiListPresenter> implements IMsgFenLeiListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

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
    /**
     * The activity owns this list and hands it to each new adapter. A rebuilt adapter keeps
     * showing the current rows until the next success clears them.
     */
    private List<MsgFenlei.DataBean> mNewsList = new ArrayList<>();

    int page_num; //页码
    int total_num;
    /**
     * After a reload starts, the first success clears mNewsList once and resets this flag. Any
     * later success appends.
     */
    boolean is_Refresh = false; //是否待刷新

    @Override
    protected MsgFenLeiListPresenter createPresenter() {
        return new MsgFenLeiListPresenter(this);
    }

    @Override
    public void initView() {
        // StateView is injected over ll_Content, so the loading, retry, empty and content states
        // take that container's place.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);

        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // The loading view stays until the first reply switches it to content or empty.
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);

        // A one-column grid lays the categories out as a plain vertical list.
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
        page_num = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        is_Refresh = true;
        page_num = 1;
        mPresenter.messageCategory();
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // A new adapter is built over the same mNewsList, and the item-click and load-more
        // listeners are registered on it again.
        mNewsAdapter = new MsgFenLeiListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mNewsList directly, which is the list the adapter displays. The
                // row's value goes out as the "category" extra, and MsgListActivity reads it with
                // getIntExtra.
                startActivity(new Intent(MsgFenLeiActivity.this, MsgListActivity.class).putExtra("category", mNewsList.get(position).value));
            }
        });
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onResponseSuccess(MsgFenlei data) {
        // endRefreshing and showContent run first so the header and loading view stop, whichever
        // path started the request. Example: 3 rows are shown, a resume fetches 4, is_Refresh
        // removes the 3, and the list ends with 4.
        mRefreshLayout.endRefreshing();
        mStateView.showContent();
        if (is_Refresh) {
            mNewsList.clear();
            is_Refresh = false;
        }
        mNewsList.addAll(data.data);
        mNewsAdapter.notifyDataSetChanged();
        // An empty reply on a reload leaves mNewsList empty, so the empty view replaces the list.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String message) {
        // mNewsList keeps its previous rows, and the presenter's message is shown as a toast.
        endFailedRequest();
        UIUtils.showToast(message);
    }

    /**
     * Stops the refresh header, clears is_Refresh and leaves the loading view; the next resume or
     * pull-to-refresh tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        is_Refresh = false;
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // With no network no request is sent. The tip view appears and the header, already
        // REFRESHING from the pull, is closed so it does not keep spinning. is_Refresh and
        // page_num keep their old values.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            this.mTipView.show();
            if (this.mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                this.mRefreshLayout.endRefreshing();
            }
            return;
        }
        is_Refresh = true;
        page_num = 1;
        // The new adapter wraps the same mNewsList, so the old rows stay visible until the reply
        // clears them.
        resetAdapter();
        mPresenter.messageCategory();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onError() {
        // Handles a failure the same way as onResponseFail, but shows no toast.
        endFailedRequest();
    }

    @Override
    public void onLoadMoreRequested() {
        // Nothing in this class assigns total_num, so it keeps its default 0. page_num is 1, so
        // the else branch runs and loadMoreEnd(true) hides the load-more footer.
        if (page_num < total_num) {
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg_fenlei;
    }
}
