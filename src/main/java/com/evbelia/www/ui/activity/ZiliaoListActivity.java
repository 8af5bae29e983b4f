/*
 * Shows a paged list of downloadable materials for the nav_id passed in the intent, ten items per
 * request, with pull-down refresh and load-more driven by the adapter. initData asks the presenter
 * for page 1, and every successful response goes to onResponseSuccess, which appends to mNewsList
 * and records the page count. Failures and errors go through endFailedRequest. The adapter wraps
 * mNewsList directly, so the screen updates by changing that list and notifying the adapter. A
 * refresh clears the list, resets page to 1 and builds a fresh adapter before requesting again.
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
import com.evbelia.www.model.entity.ZiliaoList;
import com.evbelia.www.presenter.ZiliaolistPresenter;
import com.evbelia.www.presenter.view.IZiliaoListView;
import com.evbelia.www.ui.adapter.ZiliaoListAdapter;
import com.evbelia.www.utils.NetWorkUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ZiliaoListActivity extends BaseActivity<ZiliaolistPresenter> implements IZiliaoListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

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
    /**
     * Rebuilt by resetAdapter on every refresh and always backed by mNewsList.
     */
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * Last page requested, counting from 1; load-more raises it before the request, and a failed
     * request lowers it again.
     */
    int page =1;
    /**
     * Page count from the latest response; load-more stops once page reaches it.
     */
    int total_page;
    ZiliaoList subjectList;
    private List<ZiliaoList.DataBean.ListBean> mNewsList = new ArrayList<ZiliaoList.DataBean.ListBean>();

    String nav_id;


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;

    @Override
    protected ZiliaolistPresenter createPresenter() {
        return new ZiliaolistPresenter(this);
    }

    @Override
    public void initView() {
        tv_title.setText("资料下载");
        // Passed unchanged as the first argument of every list request.
        nav_id = getIntent().getStringExtra("nav_id");
        mStateView = StateView.inject(ll_Content);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);




        //设置顶部状态栏
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // The loading page stays up until onResponseSuccess switches to content or empty; a
        // failure switches to the content, so pull-down refresh can try again.
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));

        // The false argument turns off the refresh layout's own load-more style, leaving paging to
        // the adapter listener set in resetAdapter.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);//设置支持处理RecyclerView的上拉事件

    }

    @Override
    public void initData() {
        // Arguments are the nav id, four empty filters, the page number and a page size of 10.
        mPresenter.downloadlist(nav_id,"","","","",page,10);
    }

    @Override
    public void initListener() {
        resetAdapter();
    }

    /**
     * 重置适配器，避免刷新多次添加
     */
    private void resetAdapter() {
        // A new adapter drops the old one together with its listeners, which keeps repeated
        // refreshes from stacking listeners.
        mNewsAdapter = new ZiliaoListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(true);
        // 设置请求加载更多
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
        // 　设置item的点击监听
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes mNewsList because the adapter shows that list directly; the
                // detail screen receives the item's _id under the key "id".
                startActivity(new Intent(ZiliaoListActivity.this,ZiliaoDetailActivity.class)
                        .putExtra("id",mNewsList.get(position)._id));

            }
        });
    }

    @Override
    public void onResponseSuccess(ZiliaoList ziliaoList) {
        this.subjectList = ziliaoList;

        // 结束加载状态，如果是结束下拉刷新状态，将会弹回顶部，如果是结束上拉加载更多状态，将会回到之前到的列表位置
        mRefreshLayout.endRefreshing();
        mNewsAdapter.loadMoreComplete();


        total_page = ziliaoList.data.totalPage;
        // Appends rather than replaces: a refresh has already cleared the list, so page 1 starts
        // fresh and later pages extend it.
        mNewsList.addAll(ziliaoList.data.list);
        mNewsAdapter.notifyDataSetChanged();

        // The empty view appears only when no page has returned any item; once items exist, the
        // content view stays.
        if (mNewsList.size()==0) {
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }


    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
        endFailedRequest();
    }

    /**
     * Stops the spinners, steps a failed load-more's page back and leaves the loading view;
     * pull-to-refresh tries again.
     */
    private void endFailedRequest() {
        mRefreshLayout.endRefreshing();
        // Example: a load-more from page 2 to 3 fails, so page goes back to 2 and the next
        // load-more asks for 3 again. A failed first page keeps page at 1.
        if (page > 1) {
            page--;
        }
        mNewsAdapter.loadMoreFail();
        mStateView.showContent();
    }





    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the tip is shown and the spinner is stopped, and the current list and page
        // stay as they are.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
        } else {

            mNewsList.clear();
            page =1;
            resetAdapter();
            mPresenter.downloadlist(nav_id,"","","","",page,10);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Starts no request; paging happens in onLoadMoreRequested.
        return false;
    }


    @Override
    public void onLoadMoreRequested() {
        // Example: with total_page 3, calls at page 1 and page 2 request pages 2 and 3. At page 3
        // the adapter is told there is no more data and shows its end state.
        if (page < total_page) {

            mRefreshLayout.beginLoadingMore();
            page++;
            mPresenter.downloadlist(nav_id,"","","","",page,10);
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onError() {
        // Handled like a failed response, but without a toast.
        endFailedRequest();
    }


    @Override
    protected int provideContentViewId() {
        // This layout must contain every id the binder looks up, since each lookup is required.
        return R.layout.activity_order;
    }
}
