/*
 * Shows one discovery page: a single-column list of schools when index is 0, otherwise the
 * articles of channel id, fetched ten at a time through the presenter. Pull-to-refresh clears both
 * lists, resets page to 1 and installs a fresh adapter before asking for page 1. The adapter's
 * load-more raises page until it reaches total_page. Each success callback appends to the list its
 * adapter was built over, ends the spinners and picks the empty or the content state. A failure
 * ends any spinner, gives back the page a failed load-more had claimed and shows the content
 * state.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.evbelia.www.model.entity.Wenzhanglist;
import com.evbelia.www.model.entity.XueYuanList;
import com.evbelia.www.model.entity.ZiliaoList;
import com.evbelia.www.model.event.TabRefreshCompletedEvent;
import com.evbelia.www.presenter.FaXianTabListPresenter;
import com.evbelia.www.presenter.view.IFaXianTabListView;
import com.evbelia.www.ui.activity.WenzhangDetailActivityBK;
import com.evbelia.www.ui.activity.YuanXiaoDetailActivity;
import com.evbelia.www.ui.adapter.WenzhangPublicListAdapter;
import com.evbelia.www.ui.adapter.XueYuanListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaXianTabFragment extends BaseFragment<FaXianTabListPresenter> implements IFaXianTabListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "FaXianTabFragment";
    /**
     * 1-based number of the last page requested; onError lowers it again when a load-more fails.
     */
    int page = 1;
    String type = "1";
    private RotateAnimation mRotateAnimation;
    private boolean isClickTabRefreshing;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.tip_view)
    TipView mTipView;
    protected BaseQuickAdapter mAdapter;
    private boolean isHomeTabRefresh;
    XueYuanList subjectList;
    /**
     * The host sets this before the page is shown; 0 selects the school list and any other value
     * the article list.
     */
    public int index = 0;
    /**
     * Channel id passed to articleList; the school list ignores it.
     */
    public String id = "";
    /**
     * Page count from the latest reply; it is 0 until one arrives, so onLoadMoreRequested ends
     * paging if asked before any data has loaded.
     */
    int total_page;

    private List<XueYuanList.DataBean.ListBean> mXueYuanList = new ArrayList<>(); //学院列表
    private List<Wenzhanglist.DataBean.ListBean> mZixunList = new ArrayList<>(); //资讯列表
    private Gson mGson = new Gson();



    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_daka_list_line;
    }

    @Override
    protected FaXianTabListPresenter createPresenter() {
        return new FaXianTabListPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        mRefreshLayout.setDelegate(this);
        // A span count of 1 makes the grid a single column.
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity,1));

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4); // 设置下拉刷新控件的背景颜色
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // 设置RecyclerView是否在没有填满的时候也可以上拉加载更多
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
    }

    @Override
    public void initListener() {
        // The adapter type follows index, so index must be set before this runs.
        if(index==0){
            resetXueYuanAdapter();
        }else {
            resetZiXunAdapter();
        }
    }

    private void resetXueYuanAdapter() {
        mAdapter = new XueYuanListAdapter(mXueYuanList);
        mRvNews.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mRvNews);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mXueYuanList because the adapter is built over that same list.
                startActivity(new Intent(mActivity, YuanXiaoDetailActivity.class).putExtra("id", mXueYuanList.get(position)._id));
            }
        });
    }

    private void resetZiXunAdapter() {
        mAdapter = new WenzhangPublicListAdapter(mZixunList);
        mRvNews.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mRvNews);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mActivity, WenzhangDetailActivityBK.class)
                        .putExtra("name", mZixunList.get(position).name)
                        .putExtra("id", mZixunList.get(position)._id)
                        .putExtra("time", mZixunList.get(position).publish_time_value)
                        .putExtra("count", mZixunList.get(position).pv_count + ""));
            }
        });
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        if (index == 0) {
            // Asks for the current page with a page size of 10.
            mPresenter.schoolList("", page, 10);
        } else {
            mPresenter.articleList("", id, "", "", "", page, 10);
        }
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false, so the refresh layout's own load-more stops here and paging runs through
        // onLoadMoreRequested.
        return false;
    }

    @Override
    public void onResponseSuccess(XueYuanList subjectList) {
        mRefreshLayout.endRefreshing();
        mAdapter.loadMoreComplete();
        this.subjectList = subjectList;
        // total_page is refreshed by every reply, and new items are appended after the earlier
        // pages instead of replacing them.
        total_page = subjectList.data.totalPage;
        mXueYuanList.addAll(subjectList.data.list);
        mAdapter.notifyDataSetChanged();
        // The empty state appears only when no item has arrived from any page since the last
        // refresh.
        if (mXueYuanList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onZiliaoListSuccess(ZiliaoList subjectList) {

    }

    @Override
    public void onZixunSuccess(Wenzhanglist data) {
        mRefreshLayout.endRefreshing();
        mAdapter.loadMoreComplete();
        total_page = data.data.totalPage;
        mZixunList.addAll(data.data.list);
        mAdapter.notifyDataSetChanged();
        if (mZixunList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }


    @Override
    public void onResponseFail(String data) {
        onError();
    }

    @Override
    public void onZiliaoListFail(String data) {

    }

    @Override
    public void onZixunFail(String data) {
        onError();
    }

    @Override
    public void onError() {
        // The pull spinner is ended only if it is actually running.
        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            mRefreshLayout.endRefreshing();
        }
        if (mAdapter.isLoading()) {
            // Undoes the increment from onLoadMoreRequested so the retry asks for the same page;
            // for example, a failed page 3 leaves page at 2, and the next load-more asks for 3
            // again.
            page = page - 1;
            mAdapter.loadMoreFail();
        }
        mStateView.showContent();
        postRefreshCompletedEvent();
    }

    private void postRefreshCompletedEvent() {
        // Posts at most once per click-triggered refresh, then clears the flag.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: shows the tip and stops the spinner, leaving the lists and page untouched.
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        } else {
            // Both lists are cleared whatever index is, and the fresh adapter installed below
            // starts with no items and new load-more state.
            mXueYuanList.clear();
            mZixunList.clear();
            page = 1;
            if (index == 0) {
                resetXueYuanAdapter();
                mPresenter.schoolList("", page, 10);
            } else {
                resetZiXunAdapter();
                mPresenter.articleList("", id, "", "", "", page, 10);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With total_page 3, page 1 and page 2 each step up and ask for the next page; at page 3
        // the adapter is told no more data remains.
        if (page < total_page) {
            mRefreshLayout.beginLoadingMore();
            page = page + 1;
            if (index == 0) {
                mPresenter.schoolList("", page, 10);
            } else {
                mPresenter.articleList("", id, "", "", "", page, 10);
            }
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }
}
