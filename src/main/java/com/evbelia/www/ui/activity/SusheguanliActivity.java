/*
 * Lists dormitory fees with pull-to-refresh and opens a payment screen for a tapped row. initData
 * asks the presenter for the fee description and the first fee list. The presenter calls back
 * onResponseSuccess, onFeeListSuccess or their failure methods, which fill mNewsList, stop the
 * refresh header and switch the state view between loading, empty and content. A refresh or a
 * "suse_pay_suss" event from EventBus clears the list, resets page to 1 and reloads it. EventBus
 * registration begins in initView and ends in onDestroy.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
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
import com.evbelia.www.model.entity.FeeDescription;
import com.evbelia.www.model.entity.SusheFeeList;
import com.evbelia.www.presenter.SusheFeelistPresenter;
import com.evbelia.www.presenter.view.ISushefeiyongView;
import com.evbelia.www.ui.adapter.SushefeiyongListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SusheguanliActivity extends BaseActivity<SusheFeelistPresenter> implements ISushefeiyongView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    protected BaseQuickAdapter mNewsAdapter;
    private List<SusheFeeList.DataBean.ListBean> mNewsList = new ArrayList<>();

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_shuoming)
    TextView tv_shuoming;

    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;


    /**
     * Holds the most recent fee list response. It is replaced by each successful load.
     */
    SusheFeeList subjectList;
    /**
     * The page counter starts at 1 and goes back to 1 whenever the list is cleared.
     */
    int page = 1;
    /**
     * Taken from the last response's totalPage. It stays 0 until the first list arrives, so
     * load-more ends at once before then.
     */
    int total_page;
    @Bind(R.id.tip_view)
    TipView mTipView;

    @Override
    protected SusheFeelistPresenter createPresenter() {
        return new SusheFeelistPresenter(this);
    }

    @Override
    public void initData() {
        // The description and the list are requested separately. Each fills its own part of the
        // screen through its own callback.
        mPresenter.feeDescription();
        mPresenter.dormitoryFeeList();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sushe_guanli;
    }

    @Override
    public void initView() {
        // Registering here lets onPayEvent receive posts for as long as the activity lives. It is
        // balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
        mStateView = StateView.inject(ll_Content);

        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // The loading view stays until onFeeListSuccess or a failure replaces it.
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mRvNews.setLayoutManager(manager);
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, false);
        holder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        holder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        holder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        holder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(holder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        mNewsAdapter = new SushefeiyongListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        // The adapter's own load-more is turned off, so onLoadMoreRequested runs only if this is
        // turned on again.
        mNewsAdapter.setEnableLoadMore(false);

        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Passes the tapped row's id, its total fee turned into a string by concatenation,
                // and its name. position indexes mNewsList, which is the list behind the adapter.
                startActivity(new Intent(SusheguanliActivity.this, PayActivity.class).putExtra("order_id", mNewsList.get(position)._id).putExtra("normal_price", "" + mNewsList.get(position).total_fee)
                        .putExtra("name", mNewsList.get(position).name));
            }
        });

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(FeeDescription model) {
        tv_shuoming.setText(model.data.content);
    }

    @Override
    public void onResponseFail(String error) {
        UIUtils.showToast(error);
    }

    @Override
    public void onFeeListSuccess(SusheFeeList model) {
        // Results are appended, so callers that start over clear mNewsList first, as refresh and
        // onPayEvent do.
        subjectList = model;
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        total_page = model.data.totalPage;
        mNewsList.addAll(model.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // The empty view appears only when the list is still empty after the append, for example
        // on a first page with no fees.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onFeeListeFail(String error) {
        UIUtils.showToast(error);
        endFailedRequest();
    }

    /**
     * Stops the refresh header and the load-more footer and leaves the loading view after a failed
     * fee list; pull-to-refresh tries again. onError cannot tell the fee list from the fee
     * description, so it runs this for both.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network no request is sent. The tip is shown and the header is closed only if
        // it is still spinning.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        } else {
            // The list is cleared and redrawn before the request so that old rows don't stay under
            // the new first page.
            mNewsList.clear();
            mNewsAdapter.notifyDataSetChanged();
            page = 1;
            mPresenter.dormitoryFeeList();

        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // With page 1 and total_page 3 the counter goes to 2 and another page is requested. Once
        // page reaches 3, loadMoreEnd(true) is called instead.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.dormitoryFeeList();
        } else {
            // Passing true hides the load-more footer rather than showing an end-of-list message.
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onError() {
        // The presenter's generic error carries no detail, so it gets the same clean-up as a
        // failed fee list.
        endFailedRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在主线程执行
    public void onPayEvent(String event) {
        // Only this exact string starts a reload. Other String events are ignored.
        if ("suse_pay_suss".equals(event)) {
            mNewsList.clear();
            mNewsAdapter.notifyDataSetChanged();
            page = 1;
            mPresenter.dormitoryFeeList();
        }
    }

}
