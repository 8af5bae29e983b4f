/*
 * Shows the practice list as a four-column grid. A StateView injected into ll_Content covers the
 * loading, retry and empty states, and a BGA refresh header sits above the grid. initView sets up
 * the state view and refresh layout and shows loading, initData asks the presenter for the list,
 * and initListener attaches the adapter. The presenter's callbacks end any refresh, prepend the
 * results to mNewsList and switch the state view. Tapping an item opens SubjectListsActivity with
 * that item's course_set_id.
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
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.chaychan.uikit.statusbar.Eyes;
import com.github.nukc.stateview.StateView;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Practice;
import com.evbelia.www.model.entity.SinglePractice;
import com.evbelia.www.presenter.PracticePresenter;
import com.evbelia.www.presenter.view.IPracticeView;
import com.evbelia.www.ui.adapter.PracticeListAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习列表
 */
public class PracticeActivity extends BaseActivity<PracticePresenter> implements IPracticeView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_practice)
    PowerfulRecyclerViewNoLine mRvNews;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;

    /**
     * The list the adapter is built over. onPracticeSuccess inserts into it and then notifies
     * mNewsAdapter, and the item click reads the tapped position from it.
     */
    private List<SinglePractice> mNewsList = new ArrayList<>();
    /**
     * Set in resetAdapter and dereferenced in onPracticeSuccess, so it must be created before the
     * first response arrives.
     */
    protected BaseQuickAdapter mNewsAdapter;

    @Override
    protected PracticePresenter createPresenter() {
        return new PracticePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_practice;
    }

    @Override
    public void initView() {
        // Loading is shown until onPracticeSuccess switches to content or empty, or onPracticeFail to retry.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        // Retry shows loading again and re-requests the list. The answer returns through
        // onPracticeSuccess or onPracticeFail.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                mStateView.showLoading();
                mPresenter.getPracticeList();
            }
        });
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

        //下拉刷新
        mRefreshLayout.setDelegate(this);
        mStateView.showLoading();
        // The span count of 4 puts four items on each row.
        GridLayoutManager ms = new GridLayoutManager(this, 4);
        mRvNews.setLayoutManager(ms);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // 由RecyclerView处理上拉加载更多
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        mPresenter.getPracticeList();
    }

    @Override
    public void initListener() {
        //设置适配器
        resetAdapter();
    }

    private void resetAdapter() {
        mNewsAdapter = new PracticeListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);

        // Adapter load-more is off, and onBGARefreshLayoutBeginLoadingMore returns false, so no
        // further pages are ever requested.
        mNewsAdapter.setEnableLoadMore(false);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped position indexes mNewsList directly to get the course_set_id extra.
                startActivity(new Intent(PracticeActivity.this, SubjectListsActivity.class).putExtra("course_set_id", mNewsList.get(position).course_set_id));
            }
        });
    }


    @Override
    public void onError() {
        mRefreshLayout.endRefreshing();
        mStateView.showRetry();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onPracticeSuccess(Practice t) {
        mRefreshLayout.endRefreshing();
        // New items go before the existing ones. For example, [A, B] plus a response of [C] gives
        // [C, A, B]. A null t.data.list makes addAll throw.
        mNewsList.addAll(0,t.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The empty page appears only when both the old list and the response are empty.
        if(mNewsList.size()==0){
            mStateView.showEmpty();
        }else{
            mStateView.showContent();
        }
    }

    @Override
    public void onPracticeFail(String msg) {
        mRefreshLayout.endRefreshing();
        mStateView.showRetry();
        UIUtils.showToast(msg);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mRefreshLayout.endRefreshing();
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
