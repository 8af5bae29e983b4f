/*
 * Shows a paged list loaded through the presenter's teacherList call, with pull-to-refresh and
 * load-more. initView reads the title and nav_id from the intent and sets up the state view and
 * refresh layout. initData shows the loading view and requests page 1 with page size 10, and the
 * presenter answers through onResponseSuccess, onResponseFail or onError. page, total_page and
 * mNewsList are shared by all paths: refresh clears the list and rebuilds the adapter, while
 * load-more raises page until it reaches total_page. Tapping an item opens TeacherDetailActivity
 * with that item's _id.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.evbelia.www.model.entity.Jiaolianlist;
import com.evbelia.www.presenter.JiaolianlistPresenter;
import com.evbelia.www.presenter.view.IJiaolianListView;
import com.evbelia.www.ui.adapter.JiaolianListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class JiaolianListActivity extends BaseActivity<JiaolianlistPresenter> implements IJiaolianListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * Rebuilt by resetAdapter on each refresh; it always wraps mNewsList, so list changes show
     * after notifyDataSetChanged.
     */
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * Accumulates every page received; it is appended to on success and cleared only by
     * pull-to-refresh.
     */
    private List<Jiaolianlist.DataBean.ListBean> mNewsList = new ArrayList<>();
    /**
     * 1-based number of the last requested page; raised before a load-more request and stepped
     * back by endFailedRequest when that request fails.
     */
    int page = 1;
    /**
     * Total pages from the last successful response; it stays 0 until one arrives, so a load-more
     * before that ends paging at once (1 < 0 is false).
     */
    int total_page;
    /**
     * Passed as-is to every request; initView overwrites it with the intent extra, which may be
     * null.
     */
    public String nav_id = "";
    Jiaolianlist subjectList;

    @Override
    protected JiaolianlistPresenter createPresenter() {
        return new JiaolianlistPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        // Falls back to a fixed title when the intent has no "title" extra or it is empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            tv_title.setText(getIntent().getStringExtra("title"));
        } else {
            tv_title.setText("\u804c\u573a\u6559\u7ec3");
        }
        nav_id = getIntent().getStringExtra("nav_id");
        // This StateView shows the loading, empty and retry views over ll_Content.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mRefreshLayout.setDelegate(this);
        // A one-column grid, so items stack as a plain vertical list.
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Lets the refresh layout watch the RecyclerView's scrolling for its own load-more, whose
        // delegate callback returns false below.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);

    }

    @Override
    public void initData() {
        mStateView.showLoading();
        // Arguments: school id from the intent, nav_id, an empty string, the page number and page
        // size 10.
        mPresenter.teacherList(getIntent().getStringExtra("school_id"), nav_id, "", page, 10);
    }

    @Override
    public void initListener() {
        // onResponseSuccess and endFailedRequest call into mNewsAdapter, which is first created
        // here.
        resetAdapter();
    }

    private void resetAdapter() {
        // On refresh the new adapter replaces the old one, so the load-more and item-click
        // listeners are registered again on it.
        mNewsAdapter = new JiaolianListAdapter(mNewsList, 2);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mNewsList directly, which is the adapter's own data, so it
                // matches the tapped row.
                Intent intent = new Intent(JiaolianListActivity.this, TeacherDetailActivity.class).putExtra("id", mNewsList.get(position)._id);
                startActivity(intent);
            }
        });
    }




    @Override
    public void onError() {
        endFailedRequest();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(Jiaolianlist subjectList) {
        // Appends the page instead of replacing the list; after two successful pages of 10 the
        // list holds 20 items.
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        // Updated on each success so later load-more checks use the latest count.
        total_page = subjectList.data.totalPage;
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The empty view shows only when no page so far has contained items.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }


    }

    @Override
    public void onResponseFail(String error) {
        UIUtils.showToast(error);
        endFailedRequest();
    }

    /**
     * Stops the spinners, steps a failed load-more's page back and leaves the loading view;
     * pull-to-refresh tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        if (page > 1) {
            page--;
        }
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network this shows the tip and stops the spinner, leaving the list and page
        // unchanged.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }

        // Clearing the list and resetting page before the request lets the response append to an
        // empty list starting from page 1.
        mNewsList.clear();
        page = 1;
        resetAdapter();
        mPresenter.teacherList(getIntent().getStringExtra("school_id"), nav_id, "", page, 10);


    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout from starting its own load-more; paging runs
        // through the adapter's onLoadMoreRequested instead.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3, requests go out for pages 2 and 3; the next call finds page
        // 3 not below 3 and calls loadMoreEnd(true), ending paging with the footer hidden.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            // Raised before the request is sent; a failed request undoes this in endFailedRequest.
            page++;
            mPresenter.teacherList(getIntent().getStringExtra("school_id"), nav_id, "", page, 10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }
}
