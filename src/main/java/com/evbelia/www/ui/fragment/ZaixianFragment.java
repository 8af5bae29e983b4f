/*
 * Shows a paged list of classes, fetched through MyClassListPresenter with type "2" and 10 items
 * per page, with pull-to-refresh and load-more. The fields page and total_page track paging. A
 * refresh clears mNewsList and starts again at page 1, load-more advances page while it is below
 * total_page, and a failed load-more steps page back. Each successful response appends to
 * mNewsList, the list the adapter shows, then shows either the content or the iv_default image,
 * depending on whether the list is empty.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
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
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.adapter.MyClassListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZaixianFragment extends BaseFragment<MyClassListPresenter> implements IMyClassListView,
    BGARefreshLayout.BGARefreshLayoutDelegate
   , BaseQuickAdapter.RequestLoadMoreListener
{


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
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * Holds the last page requested, starting at 1. total_page holds the page count from the
     * latest successful response.
     */
    int page=1;
    int  total_page;
    String type="2";
    MyClassList subjectList;
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;
    private RotateAnimation mRotateAnimation;

    private List<MyClassList.DataBeanX.ListBean> mNewsList = new ArrayList<>();

    private Gson mGson = new Gson();
    private static final String TAG = "ZaixianFragment";
    @Override
    protected MyClassListPresenter createPresenter() {
        return new MyClassListPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void initView(View view) {
        // On pull-down, the refresh layout calls back onBGARefreshLayoutBeginRefreshing on this
        // fragment.
        mRefreshLayout.setDelegate(this);
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        // 设置刷新控件的背景色
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);

        // 设置下拉刷新时的文本
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));

        // 设置释放立即刷新时的文本
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        // 设置正在刷新时的文本
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));


        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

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
     * Creates a fresh adapter over mNewsList and reattaches load-more and item-click handling.
     * Refresh calls it again, so the adapter's load-more state starts over.
     */
    private void resetAdapter(){
        mNewsAdapter = new MyClassListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);

        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);

        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items with video_platform_type 0 open the detail screen, which receives the
                // item's data._id as "id". Taps on other items do nothing.
                if (mNewsList.get(position).data.video_platform_type==0){
                    startActivity( new Intent(mActivity, OnlineClassDetailActivityBK.class).putExtra
                            ("id",mNewsList.get(position).data._id));
                }

            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Without a network it shows the tip, stops the spinner and keeps the current list and
        // page as they are.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clears the list before the request, so page 1 is not appended after the old items.
        mNewsList.clear();
        page=1;
        resetAdapter();
        mPresenter.courseList(type,page,10);


    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false leaves the refresh layout to run no load-more of its own, and paging
        // goes through onLoadMoreRequested instead.
        return false;
    }


    @Override
    protected void loadData() {
        // The first load asks for the current page, which is 1 unless paging has already moved it.
        mStateView.showLoading();
    mPresenter.courseList(type,page,10);
    }

    @Override
    public void onResponseSuccess(MyClassList subjectList) {
        this.subjectList=subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
     
            // Appends rather than replaces, which is why refresh empties the list first. If the
            // list is still empty after appending, the state view is hidden and iv_default is
            // shown.
            total_page=subjectList.data.totalPage;
            mNewsList.addAll(subjectList.data.list);
            mNewsAdapter.notifyDataSetChanged();
        if (mNewsList.size()==0){
            mStateView.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
        }else {
            ivDefault.setVisibility(View.GONE);
            mStateView.setVisibility(View.VISIBLE);
            mStateView.showContent();
        }

    }

    @Override
    public void onResponseFail(String failMessage) {
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        if (mNewsAdapter.isLoading()) {
            // A failed load-more undoes the page++ from onLoadMoreRequested, so the next attempt
            // asks for the same page again.
            page--;
            mNewsAdapter.loadMoreFail();
        }
        mStateView.showContent();
    }

   @Override
    public void onError() {
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
       if (mNewsAdapter.isLoading()) {
           page--;
           mNewsAdapter.loadMoreFail();
       }
       postRefreshCompletedEvent();
       // On error, the default image replaces the state view whatever the list holds.
       mStateView.setVisibility(View.GONE);
       ivDefault.setVisibility(View.VISIBLE);
    }
    @Override
    public void onLoadMoreRequested() {

        Log.i("lxk", "onLoadMoreRequested: " + page);
        // Requests the next page only while page is below total_page. For example, with total_page
        // 3, page 2 becomes 3 and is fetched, and the next call ends loading with
        // loadMoreEnd(true).
        if (page<total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.courseList(type, page, 10);
        }else
            mNewsAdapter.loadMoreEnd(true);
    }
    @Override
   public void onResponseLoginFail(String failMessage) {
        UIUtils.showToast(failMessage);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_daka_list_line;
    }
    /**
     * Posts TabRefreshCompletedEvent only when isClickTabRefreshing is set, then clears the flag,
     * so the event is posted at most once for each time the flag is set.
     */
    private void postRefreshCompletedEvent() {
        // 点击tab进行刷新
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

}
