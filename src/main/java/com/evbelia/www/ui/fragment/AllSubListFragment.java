/*
 * Shows a paged list of subjects, ten per page, for the course whose id comes from the host
 * activity's intent extra course_set_id. On each resume with a network, a pull-to-refresh starts.
 * It resets page to 1, clears the list and asks the presenter for page 1. The adapter's load-more
 * callback requests the next page while page is below total_page. Presenter callbacks append
 * results, close the refresh and load-more states, and step page back after a failed load-more.
 * Tapping a row opens a screen chosen by its answer_status.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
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
import com.evbelia.www.model.entity.SubjectList;
import com.evbelia.www.model.entity.TimuStart;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.SubjectListPresenter;
import com.evbelia.www.presenter.view.ISubjectListView;
import com.evbelia.www.ui.activity.DaTiKaActivity;
import com.evbelia.www.ui.activity.SubjectDetailActivity;
import com.evbelia.www.ui.adapter.SubjectListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllSubListFragment extends BaseFragment<SubjectListPresenter> implements ISubjectListView
        , BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {



    private static final String TAG = AllSubListFragment.class.getSimpleName();
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;

    /**
     * Recreated by resetAdapter on each resume, always over mNewsList. Changes to that list need
     * notifyDataSetChanged on this adapter.
     */
    protected BaseQuickAdapter mNewsAdapter;

    /**
     * 是否是点击首页Tab时product的刷新
     */
    private boolean isHomeTabRefresh;
    /**
     * 点击tab刷新时的旋转动画
     */
    private RotateAnimation mRotateAnimation;
    SubjectList subjectList;
    /**
     * Shared by the adapter and the callbacks: filled by onResponseSuccess and cleared on refresh.
     * Its indexes are the positions the click listener receives.
     */
    private List<SubjectList.DataBean.ListBean> mNewsList = new ArrayList<>();
    private boolean isClickTabRefreshing;
    private Gson mGson = new Gson();
    /**
     * Page most recently requested. It starts at 1, is reset by refresh, is raised by load-more
     * and is stepped back on a load-more failure.
     */
    int page =1;
    /**
     * totalPage from the latest response. It is 0 before any response, so an early load-more
     * request ends the list at once.
     */
    int total_page;
    /**
     * Position of the row whose test is being started. onStartSuccess reads it back.
     */
    int index =1;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected SubjectListPresenter createPresenter() {
        return new SubjectListPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }


    @Override
    public void initView(View view) {
        mRefreshLayout.setDelegate(this);
        // A grid with a span of 1 gives a single-column list.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity,1));
        BGANormalRefreshViewHolder refreshViewHolder = new
                BGANormalRefreshViewHolder(mActivity, true);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);

        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText("刷新中");

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        // The loading view stays until onResponseSuccess or a failure callback replaces it.
        mStateView.showLoading();
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    /**
     * Builds a new adapter over the same mNewsList. It enables load-more with this fragment as the
     * listener and installs the row click routing.
     */
    private void resetAdapter() {
        mNewsAdapter = new SubjectListAdapter(mNewsList
        );
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);

        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // answer_status -2, -1 and 2 open DaTiKaActivity with the subject id and answer
                // id. 1 and 0 open SubjectDetailActivity with the title, question id and ids. -3
                // asks the presenter to start a test first. Any other value does nothing.
                if (mNewsList.get(position).answer_status==-2 || mNewsList.get(position).answer_status==-1 || mNewsList.get(position).answer_status==2){
                    startActivity(new Intent(mActivity, DaTiKaActivity.class).putExtra("id",mNewsList.get(position)._id).putExtra("answer_id",mNewsList.get(position).answer.answer_id));
                }else if (mNewsList.get(position).answer_status==1 || mNewsList.get(position).answer_status==0){
                    startActivity(new Intent(mActivity, SubjectDetailActivity.class).putExtra("title",mNewsList.get(position).name).putExtra("question_id",mNewsList.get(position).answer.question_id).putExtra("id",mNewsList.get(position)._id).putExtra("answer_id",mNewsList.get(position).answer.answer_id));
                    }else if (mNewsList.get(position).answer_status==-3){
                    // The presenter's reply arrives through onStartSuccess, which reads the row at
                    // this stored position.
                    index = position;
                    mPresenter.testStart(mNewsList.get(position)._id);
                }
            }

        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // When offline, shows the tip and ends any running refresh, leaving the current list in
        // place.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus()
                    == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // Resets the page, installs a fresh adapter and empties the list. beginRefreshing then
        // reaches the delegate set in initView, which requests page 1.
        page = 1;
        resetAdapter();
        mNewsList.clear();
        mRefreshLayout.beginRefreshing();


    }


    @Override
    public void onResponseSuccess(SubjectList subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        // Results are appended. Because refresh empties the list first, page 1 replaces the
        // content and later pages extend it. For example, totalPage 3 allows two load-mores, for
        // up to 30 rows.
        total_page = subjectList.data.totalPage;
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // An empty result hides the state view entirely. Any rows switch it to the content view.
        if (mNewsList.size() == 0) {
            mStateView.setVisibility(View.GONE);
        } else {
            mStateView.setVisibility(View.VISIBLE);
            mStateView.showContent();
        }



    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
        mRefreshLayout.endRefreshing();
        // Only a failed load-more steps back. If page 2 fails, page returns to 1 and the next
        // load-more asks for page 2 again.
        if (mNewsAdapter.isLoading()) {
            page--;
        }
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
    }

    @Override
    public void onStartSuccess(TimuStart timuStart) {
        // Passes the answer id of the newly started test, timuStart.data._id, rather than the
        // row's stored answer id.
        startActivity(new Intent(mActivity, SubjectDetailActivity.class).putExtra("title",mNewsList.get(index).name).putExtra("question_id",mNewsList.get(index).answer.question_id).putExtra("answer_id",timuStart.data._id));
    }

    @Override
    public void onStarteFail(String msg) {

    }

    /**
     * 数据请求失败时的处理方法
     */
    @Override
    public void onError() {
        mTipView.show();
        if (mRefreshLayout.getCurrentRefreshStatus()
                == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        // Unlike onResponseFail, this steps page back and marks load-more failed only when a
        // load-more was running.
        if (mNewsAdapter.isLoading()) {
            page--;
            mNewsAdapter.loadMoreFail();
        }
        mStateView.showContent();
        postRefreshCompletedEvent();
    }

    /**
     * 发送刷新完成事件
     */
    private void postRefreshCompletedEvent() {
        // Posts the event at most once per set flag, because the flag is cleared right after
        // posting.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus()
                    == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        page = 1;
        // Clears and redraws before the request so stale rows disappear while page 1 loads.
        mNewsList.clear();
        mNewsAdapter.notifyDataSetChanged();
        mPresenter.getSubjectList(getActivity().getIntent().getStringExtra("course_set_id"),page,10);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // Returns false, leaving paging to the adapter's onLoadMoreRequested.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        Log.i(TAG, "aaaaaaaa: ");
        // With page 1 and total_page 3, the next two calls request pages 2 and 3. After that, 3 <
        // 3 is false, and loadMoreEnd(true) hides the load-more footer.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page ++;
            mPresenter.getSubjectList(getActivity().getIntent().getStringExtra("course_set_id"),page,10);
        }
        else
        {
            mNewsAdapter.loadMoreEnd(true);
        }
    }
}
