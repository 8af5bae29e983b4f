/*
 * Shows a pull-to-refresh, paged list of business records for one type passed in through the
 * arguments. The refresh layout's callbacks ask the presenter for a page, and the presenter
 * replies through the view callbacks, which fill or extend the adapter and stop the refresh
 * indicators. The page field carries the next page to request between these calls. Tapping a row
 * asks the presenter to read that record, and the reply opens the details screen. loadData sets
 * the type, adapter and refresh delegate before any page response is handled.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.BusinessBean;
import com.evbelia.www.model.BusinessDetailsBean;
import com.evbelia.www.presenter.view.BusinessPresenter;
import com.evbelia.www.presenter.view.IBusinessView;
import com.evbelia.www.ui.activity.BusinessDetailsActivity;
import com.evbelia.www.ui.adapter.BusinessAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.List;

public class BusinessManagement extends BaseFragment<BusinessPresenter> implements IBusinessView {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @Bind(R.id.iv_default)
    ImageView ivDefault;
    private BusinessAdapter adapter;
    /**
     * Read once from the arguments in loadData and sent with every history request.
     */
    private int type;

    @Override
    protected BusinessPresenter createPresenter() {
        return new BusinessPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_business;
    }

    /**
     * The type goes into the arguments bundle under "type", which is the key loadData reads back.
     */
    public static BusinessManagement newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        BusinessManagement fragment = new BusinessManagement();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Assumes the fragment was built through newInstance; otherwise there are no arguments to
        // read.
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BusinessAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // A tap looks up the row's record and asks the presenter to read it by _id; the answer
        // arrives in onReadResponseSuccess.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                BusinessBean.DataBean.ListBean item = adapter.getItem(position);
                mPresenter.read(item._id);
            }
        });
        initRefreshLayout();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A refresh starts each time the fragment becomes visible; the null check covers the hint
        // being set before the views are bound.
        if (getUserVisibleHint()) {
            if (refreshLayout!=null){
                refreshLayout.beginRefreshing();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing again on resume reloads the first page whenever the user returns to this
        // screen.
        if (refreshLayout!=null){
            refreshLayout.beginRefreshing();
        }
    }

    private void initRefreshLayout() {
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, true);
        //设置刷新控件的背景颜色
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        //设置下拉刷新控件的文字
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        //设置释放立即刷新控件的文字
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        //设置刷新中的控件的文字
        refreshViewHolder.setRefreshingText("刷新中");
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.shouldHandleRecyclerViewLoadingMore(recyclerView);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Resetting to 1 makes onResponseSuccess treat the reply as a first page and
                // replace the list rather than append.
                page = 1;
                mPresenter.getHistoryList(type, page);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Requests the stored page as it stands; after a non-empty first page it is 2, so
                // page 2 is fetched.
                mPresenter.getHistoryList(type, page);
                return true;
            }
        });
    }

    /**
     * The next page number to request; it rises only after a non-empty reply.
     */
    private int page;

    @Override
    public void onResponseSuccess(BusinessBean bean) {
        List<BusinessBean.DataBean.ListBean> list = bean.data.list;
        // For an empty first page, page stays 1 and the default image is not hidden, so loading
        // more asks for page 1 again and replaces the list.
        if (page==1){
            adapter.setNewData(list);
            if (list != null && list.size() != 0) {
                page++;
                ivDefault.setVisibility(View.GONE);
            }
            refreshLayout.endRefreshing();
            refreshLayout.endLoadingMore();
        } else {
            // An empty later page leaves page unchanged, so the next load-more retries that same
            // number.
            if (list == null || list.size() == 0) {
                UIUtils.showToast("没有更多数据");
                refreshLayout.endLoadingMore();
            } else {
                adapter.appendData(list);
                page++;
                refreshLayout.endLoadingMore();
            }
        }
    }

    @Override
    public void onResponseFail(String msg) {
        // Only the indicators are stopped; page is not changed, so the next request repeats the
        // failed page.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void onError() {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    private KProgressHUD hud;

    @Override
    public void onShowDialog(String level) {
    }

    @Override
    public void showLoadingDialog() {
        // Keeps the dialog so closeLoadingDialog can dismiss it; each call replaces the stored
        // reference.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        // Covers a close that comes before any dialog was shown.
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    public void onReadResponseSuccess(BusinessDetailsBean bean) {
        // The details screen is built from the data part of the reply.
        BusinessDetailsBean.DataBean data = bean.data;
        Intent intent = BusinessDetailsActivity.newInstance(getActivity(), data);
        startActivity(intent);
    }
}
