/*
 * Shows a paged list of offline courses from MiansouPublicListPresenter, with pull-to-refresh and
 * load-more, filtered by navigation, school and category ids. The first load, a refresh and each
 * next-page request all choose filters the same way. When this fragment's nav_id is empty they use
 * the static ids on MyClassActivity; otherwise they use its own fields, sending an empty category
 * when index is 0. Responses append to the shared mNewsList and set total_page. page is raised
 * before a next-page request and lowered on failure, and an empty list shows the state view's
 * empty state.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.google.gson.Gson;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.MiansouPublic;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.MiansouPublicListPresenter;
import com.evbelia.www.presenter.view.IMiansouPublicClassListView;
import com.evbelia.www.ui.activity.MyClassActivity;
import com.evbelia.www.ui.activity.UnlineDetailActivity;
import com.evbelia.www.ui.adapter.MiansouPublicListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MianshouPublicFragment extends BaseFragment<MiansouPublicListPresenter> implements IMiansouPublicClassListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {


    private static final String TAG = "MianshouPublicFragment";

    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;


    MiansouPublic subjectList;
    /**
     * Stays 0 until the first success, so an early load-more ends the list.
     */
    int total_page;
    int page = 1;
    String type = "1";


    private boolean isHomeTabRefresh;
    private boolean isClickTabRefreshing;
    private RotateAnimation mRotateAnimation;

    protected BaseQuickAdapter mNewsAdapter;

    /**
     * Backing list shared with every adapter built in resetAdapter; it is cleared on refresh and
     * appended to on each success.
     */
    private List<MiansouPublic.DataBean.ListBean> mNewsList = new ArrayList<>();

    private Gson mGson = new Gson();
    /**
     * Public filter values. While nav_id is empty, all three are ignored and the MyClassActivity
     * statics are sent instead.
     */
    public String nav_id = "";
    public String category_id = "";
    public String school_id = "";
    /**
     * When index is 0, an empty category is sent in place of category_id.
     */
    public int index = 0;

    @Override
    protected MiansouPublicListPresenter createPresenter() {
        return new MiansouPublicListPresenter (this);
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

    private void resetAdapter() {
        // Builds a new adapter over the same mNewsList and attaches the listeners again. Runs at
        // setup and on each pull-to-refresh.
        mNewsAdapter = new MiansouPublicListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Unlike MianshouFragment, the id is read straight from the item's _id.
                startActivity(new Intent(mActivity, UnlineDetailActivity.class).putExtra("id",mNewsList.get(position)._id));
            }
        });
    }

    @Override
    public void initData(){

    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        // For example, an empty nav_id sends MyClassActivity's nav, school and category ids. A
        // nav_id with index 2 sends this fragment's nav_id, school_id and category_id. The fourth
        // argument is always empty, with page size 10.
        if (TextUtils.isEmpty(nav_id)) {
            mPresenter.courseOfflineList(MyClassActivity.nav_id, MyClassActivity.school_id, MyClassActivity.category_id, "", page, 10);
        } else {
            mPresenter.courseOfflineList(nav_id, school_id, index == 0 ? "" : category_id, "", page, 10);
        }
    }

    @Override
    public void onResponseSuccess(MiansouPublic subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page = subjectList.data.totalPage;
        // Appended, not replaced; a refresh clears the list before requesting page 1.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // Judged on the whole list, so an empty later page keeps the earlier rows visible.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }


    @Override
    public void onResponseFail(String msg) {
        handleRequestFailed();
        UIUtils.showToast(msg);
    }

    /**
     * Besides the shared failure handling, a network error also posts the refresh-completed event
     * if a tab-click refresh was flagged.
     */
    @Override
    public void onError() {
        mTipView.show();
        handleRequestFailed();
        postRefreshCompletedEvent();
    }

    /**
     * If page 4 fails, page returns to 3 and the adapter shows load-more failed, so the next
     * request asks for page 4 again; a failed first page leaves page at 1.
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
   * Posts TabRefreshCompletedEvent only while isClickTabRefreshing is set, then clears the flag so
   * each refresh posts once.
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
        // With no network it shows the tip, stops a running refresh indicator and returns before
        // the list or page is touched.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();

            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // The list is cleared and page reset before the request, so the reply rebuilds the list
        // from page 1.
        mNewsList.clear();
        page = 1;
        resetAdapter();
        if (TextUtils.isEmpty(nav_id)) {
            mPresenter.courseOfflineList(MyClassActivity.nav_id, MyClassActivity.school_id, MyClassActivity.category_id, "", page, 10);
        } else {
            mPresenter.courseOfflineList(nav_id, school_id, index == 0 ? "" : category_id, "", page, 10);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // This refresh-layout callback starts no request; paging comes from the adapter's
        // onLoadMoreRequested.
        return false;
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; a failed request moves it back.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            if (TextUtils.isEmpty(nav_id)) {
                mPresenter.courseOfflineList(MyClassActivity.nav_id, MyClassActivity.school_id, MyClassActivity.category_id, "", page, 10);
            } else {
                mPresenter.courseOfflineList(nav_id, school_id, index == 0 ? "" : category_id, "", page, 10);
            }
        } else {
            // Reached once page equals total_page, or before the first success while total_page is
            // 0.
            mNewsAdapter.loadMoreEnd(true);
        }
    }
}
