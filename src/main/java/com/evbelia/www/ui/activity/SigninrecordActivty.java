/*
 * Shows the user's sign-in records as a paged, pull-to-refresh list, plus an avatar button that
 * opens a profile popup. Each resume starts an auto refresh, whose listener asks the presenter for
 * page 1 with 10 records per page, while load-more asks for the current page. Results return
 * through the ISignInListView callbacks, where onResponseSuccess replaces or appends list data and
 * advances page, the state shared by both listeners and that callback. With no stored token it
 * opens the login screen; otherwise it fetches user info to re-cache profile fields, and an avatar
 * tap fetches a dictionary that turns the cached codes into address and nation text.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.SignInList;
import com.evbelia.www.presenter.SignInlistPresenter;
import com.evbelia.www.presenter.view.ISignInListView;
import com.evbelia.www.ui.adapter.SigninrecordAdapter;
import com.evbelia.www.ui.widget.MePopupWindow;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class SigninrecordActivty extends BaseActivity<SignInlistPresenter> implements ISignInListView {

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

    private SigninrecordAdapter adapter;
    /**
     * Next page number to request, starting at 1. It is reset to 1 on refresh and advanced only
     * when a response brings records, so an empty or failed load asks for the same page again.
     */
    int page = 1;

    @Override
    protected SignInlistPresenter createPresenter() {
        return new SignInlistPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_sign_in_record;
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("签到记录");
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //自动刷新
        refreshLayout.autoRefresh(0, 600, 1f, false);
        if(TextUtils.isEmpty(PreUtils.getString("token",""))){
            startActivity(new Intent(this,LoginActivity.class));
        }else{
            mPresenter.userInfo();
            // The avatar URL is read from the cache now, before userInfo returns, so the picture
            // reflects the value stored by an earlier onResponseSuccessUser.
            RequestOptions mRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop());//圆形裁剪
            Glide.with(this)
                    .load(PreUtils.getString("avatar_url",""))
                    .apply(mRequestOptions)
                    .into(ivShare);
        }
    }

    private void initRecyclerView() {
        srvHistory.setLayoutManager(new LinearLayoutManager(SigninrecordActivty.this, LinearLayoutManager.VERTICAL, false));
        adapter = new SigninrecordAdapter();
        srvHistory.setAdapter(adapter);
        stickyLayout.setSticky(true);
    }

    private void initRefreshLayout() {
        // Blocks scrolling and taps on the list while a refresh or load-more is running, so rows
        // cannot be touched while their data is being replaced.
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.courseSignRecords(page, 10);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses page as already advanced by the last successful response. For example,
                // after page 1 returns records page is 2, so this requests records 11 to 20.
                mPresenter.courseSignRecords(page, 10);
            }
        });
    }

    @Override
    public void onResponseSuccess(SignInList signInList) {

        List<SignInList.DataBean.ListBean> list = signInList.data.list;
        //判断是否上拉加载或下拉刷新
        if(page == 1){//有人下拉刷新了，或者页面初始化
            adapter.setNewData(list);
            if(list == null || list.size() == 0){
            }else{
                page++;
            }
        }else{
            // An empty later page marks both refresh and load-more as having no more data, and
            // page is left unchanged.
            if(list == null || list.size() == 0){
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                adapter.appendData(list);
                page++;
            }
        }
        //布局返回数据完成刷新
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The placeholder image is decided from the adapter's full data after this response, not
        // from the page that just arrived.
        if (adapter.getData().size() == 0) {
            ivDefault.setVisibility(View.VISIBLE);
        } else {
            ivDefault.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponseFail(String msg) {
        // page is not changed here, so the next refresh or load-more retries the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void closeLoadingDialog() {

    }

    @Override
    public void onResponseSuccessUser(Gerenxinxi gerenxinxi) {
        // Caches the profile in PreUtils. The census_register_location and nation values written
        // here are the ones onDictSuccess later matches against the dictionary.
        PreUtils.putString("avatar_url", gerenxinxi.data.avatar_url);
        PreUtils.putString("uesr_id", gerenxinxi.data._id);
        PreUtils.putString("student_id", gerenxinxi.data.student_id);
        PreUtils.putString("avatar_id", gerenxinxi.data.avatar_id);
        PreUtils.putString("name", gerenxinxi.data.name);
        PreUtils.putString("nick_name", gerenxinxi.data.nick_name);
        PreUtils.putString("phone", gerenxinxi.data.phone);
        PreUtils.putInt("degree", gerenxinxi.data.degree);
        PreUtils.putInt("gender", gerenxinxi.data.gender);
        PreUtils.putInt("industry", gerenxinxi.data.industry);
        PreUtils.putString("position", gerenxinxi.data.position);
        PreUtils.putInt("birthday", gerenxinxi.data.birthday);
        PreUtils.putString("id_card", gerenxinxi.data.id_card);
        PreUtils.putString("work_company", gerenxinxi.data.work_company);
        PreUtils.putString("nation", gerenxinxi.data.nation);
        PreUtils.putInt("census_register_location", gerenxinxi.data.census_register_location);
    }

    @Override
    public void onDictSuccess(Dict dict) {
        // Checks every city of every area and compares its int value with the cached
        // census_register_location, which defaults to 0. The last match wins and sets area text
        // plus city text; with no match address stays empty.
        String address = "";
        for (int i = 0; i < dict.data.area_info.size(); i++) {
            for (int j = 0; j < dict.data.area_info.get(i).city.size(); j++) {
                if (dict.data.area_info.get(i).city.get(j).value == PreUtils.getInt("census_register_location", 0))
                    address = dict.data.area_info.get(i).text + dict.data.area_info.get(i).city.get(j).text;
            }
        }
        String nation = "";
        for (int i = 0; i < dict.data.nation.size(); i++) {
            // The dictionary value is turned into a string and compared with the cached nation
            // string, so a value of 3 matches a stored "3".
            if ((dict.data.nation.get(i).value + "").equals(PreUtils.getString("nation", ""))) {
                nation = dict.data.nation.get(i).text + "";
            }
        }
        MePopupWindow mePopupWindow = new MePopupWindow(this, address, nation);
        if (mePopupWindow.isShowing())
            mePopupWindow.dismiss();
        else {
            // Opens the popup under the avatar. Its callback opens the profile editor with flag
            // "onLineClass" and then closes the popup.
            mePopupWindow.showAtLocationBottom(ivShare, 5);
            mePopupWindow.setCallBack(new MePopupWindow.CallBack() {
                @Override
                public void callBack() {
                    startActivity(new Intent(SigninrecordActivty.this, EditUserInfoActivity.class).putExtra("flag", "onLineClass"));
                    mePopupWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void onDictFail(String msg) {

    }

    @Override
    public void onResponseLoginFail(String e) {
        UIUtils.showToast(e);
        startActivity(new Intent(this, LoginActivity.class));
        // Clearing the token makes the next onResume or avatar tap send the user to login again.
        PreUtils.putString("token","");
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The token is checked again on each tap because onResponseLoginFail may have
                // cleared it since the screen resumed.
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    startActivity(new Intent(SigninrecordActivty.this, LoginActivity.class));
                } else {
                    mPresenter.userDict();
                }

                break;
        }
    }
}
