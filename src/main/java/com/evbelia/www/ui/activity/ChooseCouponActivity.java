/*
 * Shows a paged coupon list and returns the tapped coupon to the purchase screen as a CouponEvent
 * before closing. Pages of 10 come from the presenter, which answers through onResponseSuccess,
 * onResponseFail or onError. page_num, total_page and is_Refresh are shared by the request and
 * reply methods: pull-to-refresh restarts at page 1 and marks the next reply to replace the list,
 * the adapter's load-more asks for the next page until total_page, and endFailedRequest undoes
 * either step when a request fails.
 */
package com.evbelia.www.ui.activity;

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
import com.evbelia.www.model.entity.AllCouponList;
import com.evbelia.www.model.entity.CouponList;
import com.evbelia.www.model.entity.GetCoupon;
import com.evbelia.www.model.event.CouponEvent;
import com.evbelia.www.presenter.CouponListPresenter;
import com.evbelia.www.presenter.view.ICouponListView;
import com.evbelia.www.ui.adapter.CouponListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *    优惠券选择
 */

public class ChooseCouponActivity extends BaseActivity<CouponListPresenter> implements ICouponListView,BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * The adapter is built over this same list object, so replies change it in place and then call
     * notifyDataSetChanged.
     */
    private List<CouponList.DataBean.ListBean> mNewsList = new ArrayList<>();
    CouponList subjectList;
    int page_num;
    int total_page;
    int total_num;

    /**
     * Set before a refresh request so the next successful reply clears the old items first.
     */
    boolean is_Refresh= false;

    @Override
    protected CouponListPresenter createPresenter() {
        return new CouponListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    public void initView() {
        // The state view covers ll_Content with the loading layout until a reply calls showContent
        // or showEmpty.
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mStateView.showLoading();

        mRefreshLayout.setDelegate(this);
        mRvNews.setLayoutManager(new GridLayoutManager(this,1));

        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        // 设置刷新时背景颜色
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        // 设置下拉刷新文本
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        // 设置释放刷新文本
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        // 设置正在刷新文本
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        // 为BGARefreshLayout设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // 让刷新控件处理rv的上拉加载更多
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initData() {

        mStateView.showLoading();

        page_num = 1;
        mPresenter.couponList(0, page_num, 10);

    }
    @Override
    public void initListener() {

        resetAdapter();

    }

    /**
     * Builds a new adapter over mNewsList and rewires item clicks and load-more; runs once from
     * initListener and again at each refresh.
     */
    private void resetAdapter() {

        mNewsAdapter = new CouponListAdapter(mNewsList);

        mRvNews.setAdapter(mNewsAdapter);

        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The event carries sn, a title joining discount_value and name, discount and
                // type, which onCouponEvent on the purchase screen uses to recompute the shown
                // price.
                EventBus.getDefault().post(new CouponEvent(mNewsList.get(position).sn,mNewsList.get(position).discount_value+mNewsList.get(position).name,mNewsList.get(position).discount,mNewsList.get(position).type));


                finish();
            }
        });
        mNewsAdapter.setEnableLoadMore(true);
        mNewsAdapter.setOnLoadMoreListener(this,mRvNews);

    }


    @OnClick({R.id.iv_back})
    public void onClick(View v){

        switch (v.getId()){

            case R.id.iv_back:

                finish();

                break;

        }

    }

    @Override
    public void onError() {
        endFailedRequest();
    }

    @Override
    public void onResponseSuccess(CouponList subjectList) {

        this.subjectList=subjectList;

        // Both the refresh spinner and the load-more footer are stopped, since the reply may
        // answer either request.
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();

        total_page = subjectList.data.totalPage;

        // On a refresh reply the old items are dropped before page 1 is added, so the list is
        // replaced rather than appended to.
        if (is_Refresh) {

            mNewsList.clear();
            is_Refresh = false;
        }
        mNewsList.addAll(subjectList.data.list);

        mNewsAdapter.notifyDataSetChanged();

        // The empty view appears only when the whole accumulated list is empty, not when a single
        // page is.
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }


    }

    @Override
    public void onResponseSuccess(GetCoupon list) {

    }

    @Override
    public void onResponseSuccess(AllCouponList list) {

    }

    @Override
    public void onResponseFail(String msg) {

        endFailedRequest();

        UIUtils.showToast(msg);
    }

    /**
     * Stops the spinners and leaves the loading view; a failed load-more steps page_num back and a
     * failed refresh clears is_Refresh.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreFail();
        if (is_Refresh) {
            is_Refresh = false;
        } else if (page_num > 1) {
            // Example: load-more for page 3 fails, page_num goes back to 2, so the next load-more
            // asks for page 3 again.
            page_num -= 1;
        }
        // After a failed first load this also replaces the loading view, leaving an empty list.
        mStateView.showContent();
    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // With no network nothing is requested, and page_num and is_Refresh keep their values.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            // 当无网络时结束刷新，并提示无网络
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }

        is_Refresh=true;
        page_num=1;
        // The old items stay in mNewsList until the reply clears them.
        resetAdapter();

        mPresenter.couponList(0, page_num, 10);
    }

    @Override
    public void onLoadMoreRequested() {

        // Example: with total_page 3, load-more asks for pages 2 and 3, then at page_num 3 calls
        // loadMoreEnd(true), which hides the end footer; with total_page 0 or 1 no further page is
        // requested.
        if(page_num<total_page){

            page_num+=1;

            mPresenter.couponList(0, page_num, 10);
        }
        else {

            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // Returning false starts no load-more from the refresh layout; paging comes from the
        // adapter's onLoadMoreRequested instead.
        return false;
    }
}
