/*
 * Shows a paged list of articles in a pull-to-refresh recycler view, fetching pages of 10 through
 * ZiXunListMorePresenter and getting the results back through the IZiXunListMoreView callbacks.
 * The first load, a pull-down refresh and load-more all send the same articleList request and
 * differ only in the page number. Each page that arrives is appended to mNewsList, which the
 * adapter displays directly. When this fragment's nav_id is set the query uses its own nav_id and
 * category_id, and otherwise it falls back to the static values on MyClassActivity. The view
 * fields are bound in onCreateView and unbound in onDestroyView, so they are valid only between
 * those two calls.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.google.gson.Gson;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.Wenzhanglist;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.ZiXunListMorePresenter;
import com.evbelia.www.presenter.view.IZiXunListMoreView;
import com.evbelia.www.ui.activity.MyClassActivity;
import com.evbelia.www.ui.activity.WenzhangDetailActivityBK;
import com.evbelia.www.ui.adapter.WenzhangPublicListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZiXunPublicFragment extends BaseFragment<ZiXunListMorePresenter> implements IZiXunListMoreView,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "ZiXunPublicFragment";
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    @Bind(R.id.iv_default)
    ImageView ivDefault;
    private boolean isHomeTabRefresh;
    /**
     * When true, postRefreshCompletedEvent posts a single TabRefreshCompletedEvent and then resets
     * this flag to false.
     */
    private boolean isClickTabRefreshing;
    private RotateAnimation mRotateAnimation;
    /**
     * Backing list shared with every adapter that resetAdapter creates. It is cleared on refresh
     * and grows by one page on each successful response.
     */
    private List<Wenzhanglist.DataBean.ListBean> mNewsList = new ArrayList<>();
    private Gson mGson = new Gson();
    /**
     * Holds the most recent response, which onResponseSuccess overwrites.
     */
    Wenzhanglist subjectList;
    /**
     * The 1-based page of the latest request. A refresh sets it back to 1, and onLoadMoreRequested
     * increments it before each request.
     */
    int page = 1;
    String type = "1";
    /**
     * Page count taken from the latest response. It starts at 0, so a load-more request before any
     * response reaches loadMoreEnd.
     */
    int total_page;
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * An empty nav_id means the query uses MyClassActivity.nav_id and MyClassActivity.category_id
     * instead of the fields here.
     */
    public String nav_id = "";
    public String category_id = "";
    public String school_id = "";
    /**
     * When index is 0 the request sends an empty category; any other value sends category_id.
     */
    public int index = 0;

    @Override
    protected ZiXunListMorePresenter createPresenter() {
        return new ZiXunListMorePresenter(this);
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
        // A span count of 1 lays the items out as a single vertical column.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Lets the refresh layout follow the recycler view's scrolling for its loading-more
        // handling.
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
     * Builds a new adapter over the same mNewsList each time it runs, so a refresh also starts
     * with fresh load-more state. It wires load-more back to onLoadMoreRequested.
     */
    private void resetAdapter() {
        mNewsAdapter = new WenzhangPublicListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read from mNewsList by adapter position. Its pv_count is
                // sent as a String, built by concatenating it with an empty string.
                startActivity(new Intent(mActivity, WenzhangDetailActivityBK.class)
                        .putExtra("name", mNewsList.get(position).name)
                        .putExtra("id", mNewsList.get(position)._id)
                        .putExtra("time", mNewsList.get(position).publish_time_value)
                        .putExtra("count", mNewsList.get(position).pv_count + ""));
            }
        });

    }




    /**
     * Sends a request for the current page, which is 1 on the first load. The result arrives in
     * onResponseSuccess or onResponseFail.
     */
    @Override
    protected void loadData() {
        mStateView.showLoading();
        if (TextUtils.isEmpty(nav_id)) {
            mPresenter.articleList(MyClassActivity.nav_id, MyClassActivity.category_id, "", "", "", page, 10);

        } else
            mPresenter.articleList(nav_id, index == 0 ? "" : category_id, "", "", "", page, 10);

    }

    /**
     * Stops both the refresh and load-more indicators, then records totalPage and appends the new
     * items. For example, with totalPage 3 the first success leaves 10 items and page 1, so
     * load-more may still ask for pages 2 and 3.
     */
    @Override
    public void onResponseSuccess(Wenzhanglist subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page = subjectList.data.totalPage;
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The list can only be empty here if nothing was loaded before and this page returned no
        // items. In that case the empty state and the default image are shown together.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
            ivDefault.setVisibility(View.VISIBLE);
        } else {
            mStateView.showContent();
            ivDefault.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResponseFail(String msg) {
        onError();
    }

    /**
     * Used for both network errors and failed responses. loadMoreFail leaves the adapter's
     * load-more footer in its failed state, and showContent keeps any items already loaded visible
     * instead of a loading view.
     */
    @Override
    public void onError() {
        mTipView.show();
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
        postRefreshCompletedEvent();
    }

    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }


    /**
     * When offline it shows the tip, stops the spinner and keeps the current list. Otherwise it
     * empties the list and rebuilds the adapter before asking for page 1, so the list stays empty
     * until the response arrives.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        mNewsList.clear();
        page = 1;
        resetAdapter();
        if (TextUtils.isEmpty(nav_id)) {
            mPresenter.articleList(MyClassActivity.nav_id, MyClassActivity.category_id, "", "", "", page, 10);

        } else
            mPresenter.articleList(nav_id, index == 0 ? "" : category_id, "", "", "", page, 10);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }


    /**
     * Trace with total_page 3: at page 1 the check passes and page 2 is requested, then page 3. At
     * page 3 the check fails and loadMoreEnd(true) is called, which in BaseQuickAdapter ends
     * loading without showing the end footer.
     */
    @Override
    public void onLoadMoreRequested() {
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            if (TextUtils.isEmpty(nav_id)) {
                mPresenter.articleList(MyClassActivity.nav_id, MyClassActivity.category_id, "", "", "", page, 10);

            } else
                mPresenter.articleList(nav_id, index == 0 ? "" : category_id, "", "", "", page, 10);

        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns the @Bind fields through ZiXunPublicFragment$$ViewBinder, using the view
        // returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null once the base class has finished tearing down the
        // view.
        ButterKnife.unbind(this);
    }


}
