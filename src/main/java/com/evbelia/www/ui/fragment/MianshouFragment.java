/*
 * Shows a paged list of class items loaded through MyClassListPresenter, with pull-to-refresh and
 * load-more. loadData asks for page 1 of type "1", ten items per page. Each success appends the
 * page to mNewsList, which the adapter shares, and stores totalPage to bound later requests.
 * onLoadMoreRequested raises page before asking for the next page, and handleRequestFailed lowers
 * it again on failure. Pull-to-refresh clears the list, resets page to 1 and builds a new adapter.
 * An empty result hides the state view and shows the default image instead.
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
import com.evbelia.www.model.entity.MyClassList;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.MyClassListPresenter;
import com.evbelia.www.presenter.view.IMyClassListView;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.UnlineDetailActivity;
import com.evbelia.www.ui.adapter.MyClassListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MianshouFragment extends BaseFragment<MyClassListPresenter> implements IMyClassListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {


    private static final String TAG = "MianshouFragment";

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

    /**
     * Last successful response; it is only stored.
     */
    MyClassList subjectList;
    /**
     * Page count from the last response. It stays 0 until the first success, so a load-more before
     * then takes the end branch, because 1 < 0 is false.
     */
    int total_page;
    /**
     * 1-based number of the last page requested.
     */
    int page = 1;
    String type = "1";

    private boolean isHomeTabRefresh;
    private boolean isClickTabRefreshing;
    private RotateAnimation mRotateAnimation;

    protected BaseQuickAdapter mNewsAdapter;

    /**
     * Backing list handed to every adapter built in resetAdapter, so adding to or clearing it and
     * then notifying the adapter changes the shown rows.
     */
    private List<MyClassList.DataBeanX.ListBean> mNewsList = new ArrayList<>();

    private Gson mGson = new Gson();

    @Override
    protected MyClassListPresenter createPresenter() {
        return new MyClassListPresenter(this);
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
        // A span count of 1 lays the items out in a single column.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initListener() {

        resetAdapter();
    }

    /**
     * Builds a fresh adapter over the same mNewsList and attaches the load-more and click
     * listeners again. Called at setup and on each pull-to-refresh.
     */
    private void resetAdapter() {
        mNewsAdapter = new MyClassListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes mNewsList, the list the adapter shows, and the item's data._id
                // goes to the detail screen as the "id" extra.
                startActivity(new Intent(mActivity, UnlineDetailActivity.class).putExtra("id",mNewsList.get(position).data._id));

            }
        });
    }

    @Override
    protected void loadData() {
        // The loading state stays until a response or a failure handler replaces it.
        mStateView.showLoading();
        mPresenter.courseList(type,page,10);
    }

    @Override
    public void onResponseSuccess(MyClassList subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        // Ends the adapter's load-more state so it can request the next page.
        mNewsAdapter.loadMoreComplete();
        total_page = subjectList.data.totalPage;
        // Pages are appended, and a refresh empties the list first, so page 1 after a refresh
        // replaces the old rows.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The check covers the whole list, so an empty later page keeps the rows already loaded.
        if (mNewsList.size() == 0) {
            mStateView.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
        } else {
            ivDefault.setVisibility(View.GONE);
            mStateView.setVisibility(View.VISIBLE);
            mStateView.showContent();
        }
    }

    @Override
    public void onResponseLoginFail(String msg) {
        UIUtils.showToast(msg);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void onResponseFail(String msg) {
        handleRequestFailed();
        UIUtils.showToast(msg);
    }

    @Override
    public void onError() {
        handleRequestFailed();
        mTipView.show();
    }

    /**
     * Shared failure path. For example, if page 3 fails, page falls back to 2 and the adapter
     * shows load-more failed, so the next load-more asks for page 3 again. A failed page 1 leaves
     * page at 1.
     */
    private void handleRequestFailed() {
        mRefreshLayout.endRefreshing();
        if (page > 1) {
            page--;
            mNewsAdapter.loadMoreFail();
        }
        mStateView.showContent();
    }

    /**
     * Posts TabRefreshCompletedEvent only while isClickTabRefreshing is set, then clears the flag
     * so each refresh posts once.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
//            执行过刷新操作，向Activity发出消息
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
//            完成了一次刷新之后，重新置位FLAG
            isClickTabRefreshing = false;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network connection it shows the tip and stops a running refresh indicator,
        // leaving the list and page as they were.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();

            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing the list and setting page to 1 before the request makes the reply replace the
        // rows instead of appending to them.
        mNewsList.clear();
        page = 1;
        resetAdapter();
        mPresenter.courseList(type,page,10);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // This load-more callback from the refresh layout starts no request and returns false;
        // page requests come from the adapter through onLoadMoreRequested.
        return false;
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is increased before the request; a failed request moves it back.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.courseList(type,page,10);
        } else {
            // Reached when page equals total_page, for example page 3 of 3, or before the first
            // success while total_page is 0.
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void initData(){

    }
}
