/*
 * Shows the signed-in user's exam score list in a sticky-header recycler view with
 * pull-to-refresh, and opens a detail screen for a tapped row. Each onResume starts a refresh,
 * which resets page to 1 and asks the presenter for 10 rows. onResponseSuccess replaces or appends
 * rows and advances page, while the fail and error callbacks only stop the refresh animations. The
 * ivShare avatar acts as a profile button: with a stored token, a click asks for dictionary data,
 * and onDictSuccess turns the stored census and nation codes into text for a popup. The token and
 * profile values live in PreUtils.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.KaoshiChengjiList;
import com.evbelia.www.presenter.KaoshichengjilistPresenter;
import com.evbelia.www.presenter.view.IKaoshiChengjiListView;
import com.evbelia.www.ui.adapter.KaoshichengjiListAdapter;
import com.evbelia.www.ui.widget.MePopupWindow;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class KaoshiChengjiActivity extends BaseActivity<KaoshichengjilistPresenter> implements IKaoshiChengjiListView {


    @Bind(R.id.iv_default)
    ImageView ivDefault;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.toolbar)
    LinearLayout toolbar;
    @Bind(R.id.hint_line)
    View hintLine;
    @Bind(R.id.srv_history)
    SwipeRecyclerView srvHistory;
    @Bind(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page number to request, starting at 1. A refresh sets it back to 1, and it is
     * incremented only when a non-empty page arrives.
     */
    private int page;
    protected KaoshichengjiListAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_sign_in_record;
    }

    @Override
    protected KaoshichengjilistPresenter createPresenter() {
        return new KaoshichengjilistPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("考试成绩");
        initRefreshLayout();//设置下拉刷新和上拉加载

        initRecyclerView();//初始化RecyclerView

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With animationOnly false the refresh listener fires, so scoreList(1, 10) runs on every
        // resume. This happens before the token check below.
        refreshLayout.autoRefresh(0, 600, 1f, false);//主动加载数据

        // With no stored token the user is sent to LoginActivity. Otherwise the profile is
        // requested and the cached avatar URL is drawn into ivShare, circle-cropped and
        // disk-cached.
        if (TextUtils.isEmpty(PreUtils.getString("token",""))){
            startActivity(new Intent(KaoshiChengjiActivity.this,LoginActivity.class));
        }else {
            mPresenter.userInfo();
            Glide.with(this)
                    .load(PreUtils.getString("avatar_url",""))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop()))
                    .into(ivShare);
        }
    }



    private void initRecyclerView() {
        srvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
         adapter = new KaoshichengjiListAdapter();
        srvHistory.setAdapter(adapter);
        //是否支持粘性
        boolean isSticky = true;
        stickyLayout.setSticky(isSticky);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                 // position indexes the adapter's data list directly. The row's _id is passed as
                 // lesson_id and its exam_name as the detail screen title.
                 List<KaoshiChengjiList.DataBean.ListBean> list = adapter.getData();
                startActivity(new Intent(KaoshiChengjiActivity.this,KaoshiChengjiDetailActivity.class).putExtra("lesson_id",list.get(position)._id).putExtra("title",list.get(position).exam_name));
            }
        });
    }


    private void initRefreshLayout() {
        // Content touches are blocked while refreshing or loading, so taps cannot reach rows that
        // are about to be replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        // Load-more is disabled here, so only pull-down refresh triggers requests through these
        // listeners.
        refreshLayout.setEnableLoadMore(false);//是否开启加载更多
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 with a page size of 10.
                page = 1;
                mPresenter.scoreList(page, 10);
            }
        });
        //  上拉加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points past the last page shown, because onResponseSuccess
                // increments it after each non-empty page.
                mPresenter.scoreList(page, 10);
            }
        });
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void closeLoadingDialog() {

    }

    @Override
    public void onResponseSuccess(KaoshiChengjiList s) {

        // s.data must be non-null here, but data itself may be null or empty.
        List<KaoshiChengjiList.DataBean.ListBean> data = s.data.list;
        // On page 1 the list is replaced even when data is null or empty, and page then stays at
        // 1. Example: a refresh returns 10 rows, so page becomes 2. A later load asks for page 2.
        // If page 2 comes back empty, both refresh and load-more are marked as having no more
        // data.
        if (page == 1) {
            adapter.setNewData(data);
            if (data != null && data.size() != 0) {
                page = page + 1;
            }
        } else {
            if (data != null && data.size() != 0) {
                adapter.appendData(data);
                page = page + 1;
            } else {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        refreshLayout.finishRefresh();//刷新完成
        refreshLayout.finishLoadMore();//加载更多完成
        // The placeholder image shows only when the adapter holds no rows after this response,
        // whichever branch ran.
        if (adapter.getData().size() == 0) {
            ivDefault.setVisibility(View.VISIBLE);
        } else {
            ivDefault.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponseFail(String s) {
        // The rows already shown are kept. Only the message is shown and the animations are
        // stopped.
        UIUtils.showToast(s);
        refreshLayout.finishRefresh();//刷新完成
        refreshLayout.finishLoadMore();//加载更多完成
    }

    @Override
    public void onError() {
        refreshLayout.finishRefresh();//刷新完成
        refreshLayout.finishLoadMore();//加载更多完成
    }

    @Override
    public void onResponseSuccessUser(Gerenxinxi s) {
        // Copies the profile into PreUtils under these keys. onResume later reads avatar_url, and
        // onDictSuccess reads census_register_location and nation.
        PreUtils.putString("avatar_url",s.data.avatar_url);
        PreUtils.putString("uesr_id",s.data._id);
        PreUtils.putString("student_id",s.data.student_id);
        PreUtils.putString("avatar_id",s.data.avatar_id);
        PreUtils.putString("name",s.data.name);
        PreUtils.putString("nick_name",s.data.nick_name);
        PreUtils.putString("phone",s.data.phone);
        PreUtils.putInt("degree",s.data.degree);
        PreUtils.putInt("gender",s.data.gender);
        PreUtils.putInt("industry",s.data.industry);
        PreUtils.putString("position",s.data.position);
        PreUtils.putInt("birthday",s.data.birthday);
        PreUtils.putString("id_card",s.data.id_card);
        PreUtils.putString("work_company",s.data.work_company);
        PreUtils.putString("nation",s.data.nation);
        PreUtils.putInt("census_register_location",s.data.census_register_location);
    }

    @Override
    public void onDictSuccess(Dict s) {
        // Both stay empty strings when no dictionary entry matches the stored codes.
        String nation = "";
        String address = "";
        //户籍
        for (int i = 0; i < s.data.area_info.size(); i++) {
            for (int i1 = 0; i1 < s.data.area_info.get(i).city.size(); i1++) {
                if (s.data.area_info.get(i).city.get(i1).value==PreUtils.getInt("census_register_location",0)){
                    address = s.data.area_info.get(i).text + s.data.area_info.get(i).city.get(i1).text;
                }
            }
        }
        //民族
        for (int i = 0; i < s.data.nation.size(); i++) {
            // The entry's value is turned into a string so it can be compared with the nation
            // value stored as a string.
            if ((s.data.nation.get(i).value + "").equals(PreUtils.getString("nation",""))) {
                nation = s.data.nation.get(i).text + "";
            }
        }
        // A new popup is built on every call, using the address and nation text resolved above.
        MePopupWindow window = new MePopupWindow(KaoshiChengjiActivity.this,address,nation);
        if (window.isShowing()){
            window.dismiss();
        }else {
            // Anchors the popup at ivShare. Its callback opens EditUserInfoActivity with flag
            // onLineClass, then closes the popup.
            window.showAtLocationBottom(ivShare,5);
            window.setCallBack(new MePopupWindow.CallBack() {
                @Override
                public void callBack() {
                    startActivity(new Intent(KaoshiChengjiActivity.this,EditUserInfoActivity.class).putExtra("flag","onLineClass"));
                    window.dismiss();
                }
            });
        }
    }

    @Override
    public void onDictFail(String s) {

    }

    @Override
    public void onResponseLoginFail(String s) {
        // Clearing the token makes later resumes and avatar clicks go to LoginActivity until a new
        // token is saved.
        UIUtils.showToast(s);
        startActivity(new Intent(this, LoginActivity.class));
        PreUtils.putString("token","");
    }


    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Without a token the click goes to login. With a token it asks the presenter for
                // the dictionary data that the popup text is built from.
                if (TextUtils.isEmpty(PreUtils.getString("token",""))){
                    startActivity(new Intent(KaoshiChengjiActivity.this,LoginActivity.class));
                }else {
                    mPresenter.userDict();
                }
                break;
        }
    }


}
