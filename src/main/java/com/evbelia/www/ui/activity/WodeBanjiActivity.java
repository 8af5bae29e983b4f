/*
 * Shows the user's classes in a four-column grid from a single presenter request with no paging,
 * and opens BanjiDetailActivity for a tapped class. The StateView over ll_Content shows loading,
 * then content or empty on success, and the retry view on failure. Tapping retry repeats
 * classesList. Pull-to-refresh only stops its own spinner, so initData and retry are the only
 * places that load the list.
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
import com.evbelia.www.model.entity.WodeBanji;
import com.evbelia.www.presenter.WodeBanjiPresenter;
import com.evbelia.www.presenter.view.IWodeBanjiView;
import com.evbelia.www.ui.adapter.WodebanjiListAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class WodeBanjiActivity extends BaseActivity<WodeBanjiPresenter> implements IWodeBanjiView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_practice)
    PowerfulRecyclerViewNoLine mRvNews;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;

    /**
     * Shared with the adapter built in initListener. Each response appends to this list, and
     * nothing on this screen clears it.
     */
    private List<WodeBanji.DataBean.ListBean> mNewsList = new ArrayList<>();

    protected BaseQuickAdapter mNewsAdapter;

    @Override
    protected WodeBanjiPresenter createPresenter() {
        return new WodeBanjiPresenter(this);
    }

    @Override
    public void initView() {
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        // Retry shows the loading view again and repeats the same single request.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                mStateView.showLoading();
                mPresenter.classesList();
            }
        });
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mStateView.showLoading();

        mRefreshLayout.setDelegate(this);
        // Four items per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRvNews.setLayoutManager(manager);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Load-more is also turned off in the adapter and declined by
        // onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        // One request loads the whole list; there is no page argument.
        mPresenter.classesList();
    }

    @Override
    public void initListener() {
        mNewsAdapter = new WodebanjiListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        // Load-more stays off because the whole list arrives in one response.
        mNewsAdapter.setEnableLoadMore(false);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The class id is the only extra passed to the detail screen.
                startActivity(new Intent(WodeBanjiActivity.this, BanjiDetailActivity.class)
                        .putExtra("id", mNewsList.get(position).get_id()));
            }
        });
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
    public void onResponseSuccess(WodeBanji subjectList) {
        mRefreshLayout.endRefreshing();
        mStateView.showContent();
        mNewsList.addAll(subjectList.getData().getList());
        mNewsAdapter.notifyDataSetChanged();
        // The empty view appears only when no class has been loaded.
        if (mNewsList.size() == 0) mStateView.showEmpty();
        else mStateView.showContent();
    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
        // The toast shows the message, and the retry view lets the user send the request again.
        mStateView.showRetry();
    }

    @Override
    public void onError() {
        // Shows the same retry view as onResponseFail, but without a message.
        mStateView.showRetry();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull does not reload anything; it only stops the spinner the pull started.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Declines load-more, which matches setEnableLoadMore(false) on the adapter.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wode_banji;
    }
}
