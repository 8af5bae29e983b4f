/*
 * Shows a list screen whose submit button opens ShareImgActivity. initView installs a StateView
 * over ll_Content and shows its loading layout. It also configures the pull-to-refresh header on
 * mRefreshLayout and a one-column grid on mRvNews. initListener then attaches a
 * ShangkeDakaListAdapter backed by mNewsList, with load-more enabled. Paging compares page_num
 * against total_num, and failures reported through the IPayView callbacks are shown as toasts.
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
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.chaychan.uikit.statusbar.Eyes;
import com.github.nukc.stateview.StateView;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.CreateOrderId;
import com.evbelia.www.model.entity.OrderPay;
import com.evbelia.www.model.entity.ShangkeDakaList;
import com.evbelia.www.presenter.PayPresenter;
import com.evbelia.www.presenter.view.IPayView;
import com.evbelia.www.ui.adapter.ShangkeDakaListAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TuijianhaoyouActivity extends BaseActivity<PayPresenter> implements IPayView, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * The adapter is built over this list object in initListener, so this is the list it displays.
     */
    private List<ShangkeDakaList.DataBean.ListBean> mNewsList = new ArrayList<>();

    boolean is_Refresh = false;
    int page_num; //当前页数
    int total_num;//总页数
    @Bind(R.id.iv_back)
    ImageView mIvBack;

    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;


    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tuijianhaoyou;
    }

    @Override
    public void initView() {

        // StateView.inject places the state layer over ll_Content, so the loading and retry
        // layouts cover that container rather than the whole window.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);

        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);

        // A GridLayoutManager with span count 1 lays out one item per row, like a vertical list.
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));


        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);


    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        mNewsAdapter = new ShangkeDakaListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);

        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });


        // Load-more is driven by the adapter: as the list nears its end, it calls
        // onLoadMoreRequested on this activity.
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);


    }




    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();


                break;
            case R.id.btn_submit:

                // This is navigation only; this screen stays on the back stack under
                // ShareImgActivity.
                startActivity(new Intent(this, ShareImgActivity.class));


                break;
            default:
                break;


        }
    }


    /**
     * Returning false means the refresh layout's own load-more does not start; paging goes through
     * the adapter's listener instead.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {


    }

    @Override
    public void onError() {

    }

    @Override
    public void onLoadMoreRequested() {

        // Both counters default to 0, so at first 0 < 0 is false and the first request goes
        // straight to loadMoreEnd.
        if (page_num < total_num) {

        } else {

            // Passing true hides the load-more footer once the end is reached.
            mNewsAdapter.loadMoreEnd(true);

        }
    }

    @Override
    public void onResponseSuccess(OrderPay response) {

    }

    @Override
    public void onResponseFail(String error) {
        UIUtils.showToast(error);
    }

    @Override
    public void onCreateOrderSuccess(CreateOrderId response) {

    }

    @Override
    public void onCreateOrderFail(String error) {
        UIUtils.showToast(error);
    }
}
