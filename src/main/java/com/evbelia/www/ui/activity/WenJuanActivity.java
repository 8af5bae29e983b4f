/*
 * Shows a pull-to-refresh list whose rows come from mPresenter.questionnaireList in pages of 10,
 * with a load-more footer driven by page and total_page. List responses reach onResponseSuccess.
 * It replaces mNewsList after onResume reloads every page seen so far in one request, or appends
 * to it after a load-more, then redraws the adapter that wraps that same list. Tapping a row shows
 * a toast, opens WenJuanDetailActivity directly, or first calls questionnaireStart and opens the
 * detail when onResponseStartSuccess returns. Failed list requests show a toast and roll back
 * through endFailedRequest.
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
import com.evbelia.www.model.entity.WenJuanId;
import com.evbelia.www.model.entity.WenJuanList;
import com.evbelia.www.presenter.WenJuanlistPresenter;
import com.evbelia.www.presenter.view.IWenjuanListView;
import com.evbelia.www.ui.adapter.WenJuanListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class WenJuanActivity extends BaseActivity<WenJuanlistPresenter> implements IWenjuanListView, BGARefreshLayout
        .BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.tip_view)
    TipView mTipView;
    /**
     * The adapter wraps mNewsList itself, so rows change by editing that list and calling
     * notifyDataSetChanged; resetAdapter replaces this instance but keeps the list.
     */
    protected BaseQuickAdapter mNewsAdapter;
    private List<WenJuanList.DataBean.ListBean> mNewsList = new ArrayList<>();
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * page is the last page of 10 rows held in mNewsList, starting at 1. total_page stays 0 until
     * the first response, so a load-more before then ends at once instead of asking.
     */
    int page = 1;
    int total_page;
    /**
     * Set by onResume, whose reload of page * 10 rows replaces the list, and cleared by each
     * load-more request, whose page is appended. A refresh empties the list before it asks.
     */
    boolean mReplaceRows = true;
    WenJuanList subjectList;
    /**
     * Row position saved by a tap on a status -3 row, read back by onResponseStartSuccess to take
     * that row's name.
     */
    int index = 1;

    @Override
    protected WenJuanlistPresenter createPresenter() {
        return new WenJuanlistPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wenjuan;
    }

    @Override
    public void initView() {
        tv_title.setText("问卷调查");
        // The state view wraps ll_Content and stays on its loading layout until onResponseSuccess
        // or endFailedRequest switches it.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(
                R.color.color_BDBDBD));
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);
        // A one-column grid lays the rows out as a plain vertical list.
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
    protected void onResume() {
        super.onResume();
        // 从第一页起重新加载已加载过的全部条目
        mReplaceRows = true;
        // Both branches ask for page 1 with page * 10 rows, so with page 3 one request of 30 rows
        // covers pages 1 to 3.
        if (page == 1) {
            mPresenter.questionnaireList(page, page * 10);
        } else {
            mPresenter.questionnaireList(1, page * 10);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onError() {
        endFailedRequest();
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    private void resetAdapter() {
        // Each call builds a fresh adapter over the same mNewsList and re-registers load-more and
        // row clicks, so after a refresh load-more is enabled again.
        mNewsAdapter = new WenJuanListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Statuses -2, -1 and 2 only show a toast. -3 needs a new answer from the server
                // first. Any other status already has answer.answer_id to open.
                if (mNewsList.get(position).answer_status == -2) {
                    UIUtils.showToast("该问卷已结束");
                } else if (mNewsList.get(position).answer_status == -1) {
                    UIUtils.showToast("该问卷未完成");
                } else if (mNewsList.get(position).answer_status == 2) {
                    UIUtils.showToast("该问卷已完成");
                } else if (mNewsList.get(position).answer_status == -3) {
                    index = position;
                    mPresenter.questionnaireStart(mNewsList.get(position)._id);
                } else {
                    startActivity(new Intent(WenJuanActivity.this, WenJuanDetailActivity.class).putExtra
                            ("title", mNewsList.get(position).name).putExtra("answer_id", mNewsList.get(position)
                            .answer.answer_id));
                }

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(WenJuanList subjectList) {
        this.subjectList = subjectList;
        // Both spinners stop first, whichever kind of list request this answers.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        if (mReplaceRows) {
            // A reload fetched page * 10 rows at once, so its page count is scaled back to pages of 10.
            total_page = subjectList.data.totalPage * page;
            mNewsList.clear();
        } else {
            total_page = subjectList.data.totalPage;
        }
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // An empty list after merging shows the state view's empty page instead of the rows.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
        endFailedRequest();
    }

    /**
     * Stops the spinners, steps a failed load-more's page back and leaves the loading view. onError
     * also runs it for a failed questionnaire start; isLoading() keeps that from stepping the page.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        if (mNewsAdapter.isLoading()) {
            page--;
        }
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
    }

    @Override
    public void onResponseStartSuccess(WenJuanId wenJuanId) {
        startActivity(new Intent(WenJuanActivity.this, WenJuanDetailActivity.class).putExtra("title", mNewsList.get
                (index).name).putExtra("answer_id", wenJuanId.data.answer._id));
    }

    @Override
    public void onResponseStartFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network the list is left as it is: the tip view is shown and the pull-down
        // spinner is stopped if it is still running.
        if (NetWorkUtils.isNetworkAvailable(this)) {
            // Clearing the list and setting page to 1 here means the response, whether it replaces
            // or appends, leaves just the first 10 rows.
            mNewsList.clear();
            page = 1;
            resetAdapter();
            mPresenter.questionnaireList(page, 10);
        } else {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        }

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onLoadMoreRequested() {

        // After a reload at page 3 that reported 2 pages of 30, total_page is 6, so pages 4 to 6
        // may still be requested one at a time. At page 6 the adapter is told loading has ended.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            mReplaceRows = false;
            // page moves forward before the request, and endFailedRequest moves it back if that
            // request fails.
            page++;
            mPresenter.questionnaireList(page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }

    }

}
