/*
 * Shows a pull-to-refresh list of subjects whose rows come from the presenter's callbacks.
 * initView sets up the refresh header and the recycler, initListener attaches an adapter over
 * mNewsList, and onResponseSuccess puts new rows at the front of that same list and redraws it.
 * The back button closes the screen, and failures show a toast.
 */
package com.evbelia.www.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.SubjectList;
import com.evbelia.www.model.entity.TimuStart;
import com.evbelia.www.presenter.SubjectListPresenter;
import com.evbelia.www.presenter.view.ISubjectListView;
import com.evbelia.www.ui.adapter.SubjectListAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectListActivity extends BaseActivity<SubjectListPresenter> implements ISubjectListView, BGARefreshLayout.BGARefreshLayoutDelegate {

    protected BaseQuickAdapter mNewsAdapter;
    /**
     * The adapter keeps a reference to this exact list, so it is filled and cleared in place and
     * never replaced.
     */
    private List<SubjectList.DataBean.ListBean> mNewsList = new ArrayList<>();

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_practice)
    PowerfulRecyclerView mRvNews;


    @Override
    protected SubjectListPresenter createPresenter() {
        return new SubjectListPresenter(this);
    }

    @Override
    public void initData() {

    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_subject;
    }
    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mRefreshLayout.setDelegate(this);
        // A span count of 1 lays the rows out one per line, like a vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mRvNews.setLayoutManager(manager);
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, false);
        holder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        holder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        holder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        holder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(holder);
        // This lets the refresh layout watch the recycler's scrolling for load-more, which
        // onBGARefreshLayoutBeginLoadingMore then turns down.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);

    }

    @Override
    public void initListener() {

        // The adapter is built here, after initView, because it needs the bound recycler.
        resetAdapter();
    }


    private void resetAdapter() {
        mNewsAdapter = new SubjectListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        // This turns off the adapter's own load-more footer, so rows only arrive through
        // onResponseSuccess.
        mNewsAdapter.setEnableLoadMore(false);

        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });



    }


    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    @Override
    public void onResponseSuccess(SubjectList list) {

        mRefreshLayout.endRefreshing();
        // Inserting at index 0 prepends the batch. For example, [a, b] plus a response of [c]
        // becomes [c, a, b], so a repeated response adds duplicate rows.
        mNewsList.addAll(0,list.data.list);

        mNewsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onResponseFail(String error) {
        UIUtils.showToast(error);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Ends the pull-down straight away without asking the presenter for anything, so pulling
        // only plays the header animation.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout no loading started, so it shows no load-more footer.
        return false;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onStartSuccess(TimuStart model) {

    }

    @Override
    public void onStarteFail(String error) {

    }
}
