/*
 * Shows a paged list of leave records and lets the user delete one or open its detail screen.
 * initView sets up the state overlay and pull-to-refresh, initListener builds the adapter, and
 * initData asks the presenter for page 1 with 10 items per page. initView must therefore run
 * before initData, and the adapter must exist before any response arrives. List replies come back
 * through onResponseSuccess(QingJiaList), which appends to mNewsList; a finished delete comes back
 * through onResponseSuccess(String). page and total_page are shared by load-more, pull-to-refresh
 * and the event-bus handler. Both of the latter two clear the list, reset page to 1 and build a
 * new adapter before requesting again.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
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
import com.evbelia.www.model.entity.QingJiaList;
import com.evbelia.www.presenter.QingjialistPresenter;
import com.evbelia.www.presenter.view.IQingjiaListView;
import com.evbelia.www.ui.adapter.QIngjiaListAdapter;
import com.evbelia.www.ui.widget.MyDialog;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QingjiaActivity extends BaseActivity<QingjialistPresenter> implements IQingjiaListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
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
    /**
     * A fresh adapter replaces this one on every reload, so listeners belong in resetAdapter
     * rather than being set once elsewhere.
     */
    protected BaseQuickAdapter mNewsAdapter;
    MyDialog myDialog;
    /**
     * Holds the row index chosen in the delete dialog. onResponseSuccess(String) removes exactly
     * this index when the server confirms the delete.
     */
    int deletePosition;
    /**
     * 1-based page number sent to the presenter. It is incremented before a load-more request and
     * decremented again by onError if that request fails.
     */
    int page = 1;
    QingJiaList subjectList;
    /**
     * Page count from the last list response. It stays 0 until the first reply, so a load-more
     * before then goes straight to loadMoreEnd.
     */
    int total_page;
    /**
     * The one backing list shared by every adapter resetAdapter builds. Responses append to it and
     * reloads clear it.
     */
    private List<QingJiaList.DataBean.ListBean> mNewsList = new ArrayList<>();
    /**
     * Passed unchanged as the type argument on every list request.
     */
    String type = "";

    @Override
    protected QingjialistPresenter createPresenter() {
        return new QingjialistPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qingjia;
    }

    @Override
    public void initView() {
        // The state overlay is injected into ll_Content, so the loading, retry and empty pages
        // cover that container.
        mStateView = StateView.inject(ll_Content);

        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mRefreshLayout.setDelegate(this);
        // A span count of 1 lays the items out as a single column.
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The refresh layout watches mRvNews for load-more. Its own load-more callback returns
        // false below, so paging runs through the adapter's onLoadMoreRequested.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);

    }

    @Override
    public void initData() {
        // This loading overlay is replaced by content or empty in onResponseSuccess, or by content
        // in onError.
        mStateView.showLoading();
        mPresenter.leaveList(type, page, 10);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    /**
     * Builds a new adapter over mNewsList and attaches its listeners again. It is used at start-up
     * and before every reload from page 1, so the adapter's load-more state starts over each time.
     */
    private void resetAdapter() {
        mNewsAdapter = new QIngjiaListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        // Passing mRvNews lets the adapter call onLoadMoreRequested when the list is scrolled to
        // its end.
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {

                    // A delete first asks for confirmation. position is captured when the row is
                    // clicked and used only if the user confirms.
                    case R.id.rl_shanchu:
                        myDialog = new MyDialog();
                        myDialog.createBooleanDialogWithCancel(QingjiaActivity.this, "请确认是否删除当前请假！", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index is stored before the request so the success callback
                                // knows which row to drop. _id is read from the list at the moment
                                // the user confirms.
                                deletePosition = position;
                                mPresenter.remove(mNewsList.get(position)._id);
                                myDialog.dismiss();

                            }
                        }, false);
                        myDialog.show();
                        break;
                    // Opens the detail screen with the row's _id as the "id" extra, which
                    // QingjiaDetailActivity reads in initData.
                    case R.id.rl_xiangqing:

                        QingjiaActivity.this.startActivity(new Intent(QingjiaActivity.this, QingjiaDetailActivity.class)
                                .putExtra("id", mNewsList.get(position)._id));
                        break;
                }

            }
        });
    }

    /**
     * Back closes this screen; edit opens LeaveEditActivity. When the user returns, the list
     * reloads only if onActivityFinish receives its event.
     */
    @OnClick({R.id.iv_back, R.id.iv_leave_edit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_leave_edit:
                startActivity(new Intent(this, LeaveEditActivity.class));
                break;
        }
    }


    @Override
    public void onResponseSuccess(QingJiaList subjectList) {
        this.subjectList = subjectList;
        // Both indicators are stopped because this one callback serves the first page and later
        // pages alike.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page = subjectList.data.totalPage;
        // Pages are appended: page 1 with 10 rows and then page 2 with 4 rows gives 14 rows.
        // Reloads clear the list first so rows are not doubled.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The empty page appears only when the whole list is empty, not when a later page returns
        // no rows.
        if (mNewsList.size() == 0){
            mStateView.showEmpty();

        }else {
            mStateView.showContent();

        }

    }

    @Override
    public void onResponseSuccess(String message) {
        UIUtils.showToast(message);
        // The deleted row is removed locally instead of reloading, so page and total_page keep
        // their values.
        mNewsList.remove(deletePosition);
        mNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
        onError();
    }

    @Override
    public void onError() {
        mRefreshLayout.endRefreshing();
        // page is rolled back only when the failed request was a load-more. For example, if page 3
        // fails, page goes back to 2 and the next scroll to the end asks for page 3 again.
        if (mNewsAdapter.isLoading()) {
            page--;
            mNewsAdapter.loadMoreFail();
        }
        // Content is shown even when the first load fails, so the retry page set in initView is
        // not shown from here.
        mStateView.showContent();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, shows the tip and stops the spinner, and keeps the current rows and page
        // without sending a request.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        //下拉刷新请求最新数据
        mNewsList.clear();
        // The order matters: clear the list, reset to page 1, build a new adapter, then request,
        // so the reply appends to an empty list.
        page = 1;
        resetAdapter();
        mPresenter.leaveList(type, page, 10);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with page 2 and total_page 3 this asks for page 3. Once page reaches 3,
        // loadMoreEnd(true) tells the adapter there is no more data.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            //上拉加载，请求更多
            page++;
            mPresenter.leaveList(type, page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts until onDestroy, so events posted while another screen, such as the
        // edit screen, is on top still reach this activity.
        registerEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread so the handler can touch views. Every
     * String posted on the bus arrives here, but only "qingjia_success" triggers a reload from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityFinish(String finish) {
        if (finish.equals("qingjia_success")) {
            //重新加载第一页
            mNewsList.clear();
            page = 1;
            resetAdapter();
            mPresenter.leaveList(type, page, 10);
        }
    }
}
