/*
 * Lists the entries of one exam score, identified by the lesson_id and title extras from the
 * starting intent. initView reads the extras and sets up the state view and the BGA
 * pull-to-refresh. initData shows the loading page and requests the detail. initListener creates
 * the adapter over mNewsList, which the response callbacks fill, so the adapter must exist before
 * a response arrives. A pull-down clears the list and requests again when the network is
 * available. Load-more is switched off on both the refresh layout and the adapter.
 */
package com.evbelia.www.ui.activity;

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
import com.evbelia.www.model.entity.KaoshichengjiDetail;
import com.evbelia.www.presenter.KaoshichengjiDetailPresenter;
import com.evbelia.www.presenter.view.IKaoshiChengjiDetailListView;
import com.evbelia.www.ui.adapter.KaoshichengjiDetailAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class KaoshiChengjiDetailActivity extends BaseActivity<KaoshichengjiDetailPresenter> implements IKaoshiChengjiDetailListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener{

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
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
    /**
     * This is the backing list handed to the adapter. Responses append to it in place and refresh
     * clears it, so it must remain the adapter's same instance.
     */
    private List<KaoshichengjiDetail.DataBean.ListBean> mNewsList = new ArrayList<>();
    protected BaseQuickAdapter mNewsAdapter;
    KaoshichengjiDetail subjectList;
    String lession_id;
    int total_page;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    protected KaoshichengjiDetailPresenter createPresenter() {
        return new KaoshichengjiDetailPresenter(this);
    }

    @Override
    public void initView() {
        tv_title.setText(getIntent().getStringExtra("title"));
        lession_id = getIntent().getStringExtra("lesson_id");

        // Wraps ll_Content so the loading and retry layouts can stand in for it while a request
        // runs.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);

        // 修改状态栏颜色
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

        mRefreshLayout.setDelegate(this);

        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));

        // The false argument keeps the refresh holder's load-more footer off.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Lets the refresh layout watch mRvNews for load-more. Because
        // onBGARefreshLayoutBeginLoadingMore returns false, no load starts.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {
        mStateView.showLoading();
        mPresenter.scoreDetail(lession_id);
    }

    @Override
    public void initListener() {
        mNewsAdapter = new KaoshichengjiDetailAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        // Adapter load-more is off, so onLoadMoreRequested has nothing to serve.
        mNewsAdapter.setEnableLoadMore(false);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onResponseSuccess(KaoshichengjiDetail subjectList) {
        this.subjectList = subjectList;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        // Rows are appended, not replaced. The first load starts from the empty initial list, and
        // a refresh empties the list before requesting. subjectList.data.list must be non-null for
        // addAll.
        mNewsList.addAll(subjectList.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // With zero rows the empty page replaces the loading page. Otherwise the content is shown.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }

    }

    @Override
    public void onResponseFail(String message) {
        endFailedRequest();
        UIUtils.showToast(message);
    }

    /**
     * The failure path ends refreshing and leaves the loading page; pulling down tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the tip is shown and a running refresh animation is stopped. The current
        // rows are kept and no request is sent.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }
        // The list is cleared before the request, so the response's addAll rebuilds it instead of
        // duplicating rows.
        mNewsList.clear();
        mNewsAdapter.notifyDataSetChanged();
        mPresenter.scoreDetail(
                lession_id);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout not to enter the loading-more state.
        return false;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onError() {
        endFailedRequest();
    }

    @Override
    public void onLoadMoreRequested() {

    }

}
