/*
 * Shows a paged list of course entries for the nav_id and school_id passed in the Intent, asking
 * the presenter for ten items per request and appending each page to mNewsList, the list the
 * adapter is built over. Pull-to-refresh clears the list, rebuilds the adapter and starts again at
 * page 1, while scrolling to the end asks for page + 1 until total_page is reached. Replies arrive
 * through onResponseSuccess, onResponseFail or onError, and both failure paths share
 * endFailedRequest. Tapping a row opens OnlineClassDetailActivityBK with that row's _id.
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
import com.evbelia.www.model.entity.XianshangList;
import com.evbelia.www.presenter.XianshangkechenglistPresenter;
import com.evbelia.www.presenter.view.IXianshangkechengListView;
import com.evbelia.www.ui.adapter.XianshangKechengAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class XianshangkechengListActivity extends BaseActivity<XianshangkechenglistPresenter> implements IXianshangkechengListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.tv_title)
    TextView tv_title;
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
    XianshangList subjectList;
    /**
     * Page count from the latest successful reply; it is 0 until then, so a load-more before any
     * reply compares 1 < 0 and ends the list.
     */
    int total_page;
    /**
     * 1-based number of the last page requested; raised before a load-more request and lowered
     * again when that request fails.
     */
    int page = 1;//分页参数
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * Responses are appended here and item clicks index into it, so it has to stay in step with
     * the adapter's rows.
     */
    private List<XianshangList.DataBean.ListBean> mNewsList = new ArrayList<>();
    /**
     * Read once in initView and passed unchanged in every list request; null when the Intent
     * carries no such extra.
     */
    String nav_id;

    @Override
    protected XianshangkechenglistPresenter createPresenter() {
        return new XianshangkechenglistPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        tv_title.setText("在线课程");
        nav_id = getIntent().getStringExtra("nav_id");
        // The state view wraps ll_Content and shows loading until the first reply switches it to
        // empty or content.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, false);
        holder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        holder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        holder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        holder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(holder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        mPresenter.courseOnlineList(nav_id, getIntent().getStringExtra("school_id"), "", "", page, 10);
    }

    @Override
    public void initListener() {
        // Creates the first adapter; onResponseSuccess and endFailedRequest both call into
        // mNewsAdapter, so it must exist before any reply arrives.
        resetAdapter();

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onError() {
        endFailedRequest();
    }

    @Override
    public void onResponseSuccess(XianshangList subjectList) {
        this.subjectList = subjectList;
        // Stops both possible spinners, the pull-down indicator and the adapter's load-more
        // footer, since the reply may answer either kind of request.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        // Appends rather than replaces: after page 1 with 10 items and page 2 with 4 the list
        // holds 14 rows, and total_page from this reply bounds further load-mores.
        total_page = subjectList.data.totalPage;
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The empty view appears only when no page so far has produced items, such as an empty
        // first page; an empty later page leaves the content shown.
        if (mNewsList.size()==0){
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
        endFailedRequest();
    }

    /**
     * Stops the spinners, steps a failed load-more's page back and leaves the loading view;
     * pull-to-refresh tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        // Undoes the increment from onLoadMoreRequested so the next scroll retries the same page:
        // if page 3 fails, page returns to 2 and the next load-more asks for 3 again. A failed
        // page 1 stays at 1.
        if (page > 1) {
            page = page - 1;
        }
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 如果网络不可用
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            // Ends the spinner only if the layout is really refreshing; list and page stay as they
            // were, so the current rows remain visible.
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing and resetting before the request makes the page-1 reply land in an empty list
        // instead of after the old rows.
        mNewsList.clear();
        page = 1;
        // A new adapter also starts with fresh load-more state, so a list that ended with
        // loadMoreEnd can page again.
        resetAdapter();
        mPresenter.courseOnlineList(nav_id, getIntent().getStringExtra("school_id"), "", "", page, 10);

    }

    private void resetAdapter() {

        mNewsAdapter = new XianshangKechengAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on row positions matching mNewsList indices.
                startActivity(new Intent(XianshangkechengListActivity.this, OnlineClassDetailActivityBK.class).putExtra("id", mNewsList.get(position)._id));
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With total_page 3, load-mores at page 1 and 2 request pages 2 and 3; at page 3 no
        // request is made and loadMoreEnd(true) hides the footer.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page = page + 1;
            mPresenter.courseOnlineList(nav_id, getIntent().getStringExtra("school_id"), "", "", page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the refresh layout's own load-more, leaving paging to
        // onLoadMoreRequested.
        return false;
    }

}
