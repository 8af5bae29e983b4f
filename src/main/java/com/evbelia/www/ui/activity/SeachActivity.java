/*
 * Runs a course search within the category passed as the nav_id intent extra. A search starts from
 * the keyboard's action key or the icon; it sets is_Refresh and asks the presenter with page and
 * page_size. onResponseSuccess clears the old results when that flag is set, appends the new ones
 * to mNewsList and notifies the adapter. mNewsList is shared by the adapter and the item click
 * handler, which picks a detail screen by item type. The state view starts in loading, and every
 * response callback switches it to content.
 */
package com.evbelia.www.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.evbelia.www.model.entity.SeachList;
import com.evbelia.www.presenter.SeachListPresenter;
import com.evbelia.www.presenter.view.ISeachListView;
import com.evbelia.www.ui.adapter.SeachKechengAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SeachActivity extends BaseActivity<SeachListPresenter> implements ISeachListView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.et_remark)
    EditText et_remark;
    @Bind(R.id.ll_Content)
    LinearLayout ll_Content;
    @Bind(R.id.tip_view)
    TipView mTipView;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.rv_news)
    PowerfulRecyclerView mRvNews;
    /**
     * Created in initListener around mNewsList, so changes to that list show after
     * notifyDataSetChanged.
     */
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * These are sent with every search; page is not changed anywhere here, so each search asks for
     * page 1 with 10 items.
     */
    int page = 1;
    int page_size = 10;
    private List<SeachList.DataBean.ListBean> mNewsList = new ArrayList<>();
    /**
     * page_num and total_page are copied from each response and compared in onLoadMoreRequested.
     */
    int page_num;
    int total_page;
    /**
     * This is set just before a search request and cleared by the next successful response; while
     * it is true, that response replaces the list rather than appending to it.
     */
    boolean is_Refresh = false;
    /**
     * Read once in initData and passed to every search; getStringExtra gives null when the extra
     * is absent.
     */
    String nav_id;
    @Override
    protected SeachListPresenter createPresenter() {
        return new SeachListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_seach;
    }

    @Override
    public void initData() {
        nav_id = getIntent().getStringExtra("nav_id");
        Log.e("test", "==================nav_id" + nav_id);
    }

    @Override
    public void initView() {
        mStateView = StateView.inject(ll_Content);
        //设置加载中的布局
        mStateView.setLoadingResource(R.layout.page_loading);
        //设置网络错误的布局
        mStateView.setRetryResource(R.layout.page_net_error);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // The loading layout stays up until the first search succeeds or fails; both call showContent.
        mStateView.showLoading();
        mRefreshLayout.setDelegate(this);
        // A grid with one span lays the results out as a single column.
        mRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Lets the refresh layout watch the RecyclerView's scrolling for its load-more handling,
        // which onBGARefreshLayoutBeginLoadingMore answers.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);
        // Focuses the search box and requests the keyboard so the user can type straight away.
        showSoftInputFromWindow(this, et_remark);
    }

    @Override
    public void initListener() {
        //软键盘搜索按钮事件
        et_remark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted too, so keyboards that report no specific
                // action still start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String key = et_remark.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        Toast.makeText(SeachActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // Marks the request as a refresh so the response replaces the old results;
                        // the adapter is notified when the data arrives.
                        is_Refresh = true;
                        mPresenter.searchCourse(nav_id, key, page, page_size);
                        //隐藏键盘
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((SeachActivity.this).getCurrentFocus().getWindowToken(),
                                0);
                        // Returning true consumes the action once a search has been sent.
                        return true;
                    }
                }
                // An empty query or another action returns false, leaving the event to default
                // handling.
                return false;
            }
        });

        mNewsAdapter = new SeachKechengAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 opens UnlineDetailActivity, and types 2 and 0 open
                // OnlineClassDetailActivityBK, both with the item's _id as "id". Any other type
                // ignores the click.
                if (mNewsList.get(position).type == 1) {
                    startActivity(new Intent(SeachActivity.this, UnlineDetailActivity.class).putExtra("id", mNewsList.get(position)._id));
                } else if (mNewsList.get(position).type == 2 || mNewsList.get(position).type == 0) {
                    startActivity(new Intent(SeachActivity.this, OnlineClassDetailActivityBK.class).putExtra("id", mNewsList.get(position)._id));
                }
            }
        });
        // Load-more starts disabled; the listener registered below only matters once it is
        // enabled.
        mNewsAdapter.setEnableLoadMore(false);
        mNewsAdapter.setOnLoadMoreListener(this, mRvNews);
    }


    @OnClick({R.id.rl_cancel, R.id.iv_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                //搜索内容
                String key = et_remark.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    Toast.makeText(SeachActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    is_Refresh = true;
                    mPresenter.searchCourse(nav_id, key, page, page_size);
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((SeachActivity.this).getCurrentFocus().getWindowToken(),
                            0);
                }

                break;
            case R.id.rl_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onResponseSuccess(SeachList listsBean) {
        // The pull-to-refresh indicator is stopped on every success, whatever started the request.
        mRefreshLayout.endRefreshing();
        mStateView.showContent();
        // For example, pageNum 1 with totalPage 3 makes onLoadMoreRequested return early, while
        // pageNum 3 of 3 ends the load-more footer.
        page_num = listsBean.data.pageNum;
        total_page = listsBean.data.totalPage;
        if (is_Refresh) {
            // The list is cleared only for a fresh search; without the flag, results are appended
            // to what is already shown.
            mNewsList.clear();
            is_Refresh = false;
        }
        //没有搜索到内容 toast提示
        if (listsBean.data.list.size() == 0) {
            Toast mToast = Toast.makeText(getApplicationContext(), "暂无搜索结果", Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }

        mNewsList.addAll(listsBean.data.list);
        mNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
        mStateView.showContent();
    }

    @Override
    public void onError() {
        mStateView.showContent();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pulling down ends straight away without sending a request, so the shown results stay
        // unchanged.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the refresh layout's own load-more, leaving paging to the
        // adapter's listener.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // Returns early while page_num is below total_page. Otherwise loadMoreEnd(true) hides the
        // load-more footer.
        if (page_num < total_page) {
            return;
        } else {
            mNewsAdapter.loadMoreEnd(true);
        }

    }
    /**
     * EditText获取焦点并显示软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Keeping the keyboard state always visible pairs with the requestFocus call above, so the
        // keyboard opens with the window.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


}
