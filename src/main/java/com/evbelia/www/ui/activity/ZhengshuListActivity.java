/*
 * Shows a paged list of Zhengshu items in a swipe list with sticky headers, plus pull-to-refresh
 * and load-more. Each resume triggers a refresh, whose listener asks the presenter for page 1. The
 * presenter's callbacks then replace or append adapter data and stop the refresh indicators. The
 * page field is shared by the two listeners and onResponseSuccess: refresh resets it, and each
 * non-empty response advances it. The avatar in the toolbar first fetches user info and caches it
 * in PreUtils; tapping it fetches a dictionary that onDictSuccess uses to build a profile popup.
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
import com.evbelia.www.model.entity.Zhengshu;
import com.evbelia.www.presenter.ZhengshuListPresenter;
import com.evbelia.www.presenter.view.IZhengshuListView;
import com.evbelia.www.ui.adapter.ZhengshuListAdapter;
import com.evbelia.www.ui.widget.MePopupWindow;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ZhengshuListActivity extends BaseActivity<ZhengshuListPresenter> implements IZhengshuListView {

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
    private ZhengshuListAdapter adapter;
    /**
     * Next page number to request. It is reset to 1 by refresh and advanced only after a non-empty
     * response, so after an empty first page a load-more requests page 1 again and replaces the
     * data.
     */
    private int page;

    @Override
    protected ZhengshuListPresenter createPresenter() {
        return new ZhengshuListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_sign_in_record;
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("我的证书");
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing false as the last argument runs the refresh listener rather than only the
        // animation, so every return to this screen reloads page 1 from scratch.
        refreshLayout.autoRefresh(0,600,1,false);
        refreshLayout.autoRefresh(0,600,1,false);
        // The refresh above has already started at this point; only the user-info request and the
        // avatar image depend on a token being present.
        if (TextUtils.isEmpty(PreUtils.getString("token",""))){
            startActivity(new Intent(this,LoginActivity.class));
        }else {
            // The Glide load below reads whatever avatar_url is cached in PreUtils at this moment;
            // onResponseSuccessUser overwrites that value when the user info arrives.
            mPresenter.userInfo();
            // The avatar is circle-cropped, and DiskCacheStrategy.ALL keeps both the source and
            // the transformed image on disk.
            Glide.with(this).load(PreUtils.getString("avatar_url", ""))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop())).into(ivShare);
        }
    }

    private void initRecyclerView() {
        srvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ZhengshuListAdapter(this);
        srvHistory.setAdapter(adapter);
        stickyLayout.setSticky(true);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                // Every item's url is collected in list order, and position is passed unchanged as
                // the start index. The tapped row's position must therefore equal its index in
                // getData().
                List<Zhengshu.DataBean.ListBean> data = adapter.getData();
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    images.add(data.get(i).url);
                }
                startActivity(ImageLoookActivity.newIntent(ZhengshuListActivity.this, images, position));

            }
        });
    }

    private void initRefreshLayout() {
        // The content is disabled while a refresh or load is running, so rows cannot be tapped
        // while the data behind them is being replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and onResponseSuccess treats page 1 as a full
                // replacement of the adapter data.
                page = 1;
                mPresenter.diplomaList(page, 1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The current page value is reused here because onResponseSuccess has already
                // advanced it past the last non-empty page.
                mPresenter.diplomaList(page, 1000);
            }
        });
    }

    @Override
    public void onResponseSuccess(Zhengshu entity) {

        // entity.data must be non-null, but the list itself may be null; the checks below treat
        // null the same as empty.
        List<Zhengshu.DataBean.ListBean> datas = entity.data.list;

        // Example: refresh sets page=1, and a 10-item reply goes to setNewData and makes page=2. A
        // load-more then asks for page 2; if that page is empty, it is flagged as no more data and
        // page stays 2.
        if (page == 1) {
            adapter.setNewData(datas);
            if (datas != null && datas.size() != 0) {
                page++;
            }
        } else {
            if (datas == null || datas.size() == 0) {
                // An empty later page marks the end of the list in the refresh layout and leaves
                // the existing adapter data untouched.
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.appendData(datas);
                page++;
            }
        }
        // Both finish calls run for every reply, so the indicator stops whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The placeholder depends on the adapter's total data rather than on this reply, so an
        // empty later page keeps the existing list visible.
        if (adapter.getData().size() == 0) {
            ivDefault.setVisibility(View.VISIBLE);
        } else {
            ivDefault.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
        // A failure leaves page and the adapter data unchanged, so the next load-more retries the
        // same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResponseSuccessUser(Gerenxinxi entity) {
        // Other code reads these values back by these exact key strings; for example,
        // onDictSuccess reads census_register_location and nation.
        PreUtils.putString("avatar_url", entity.data.avatar_url);
        PreUtils.putString("uesr_id", entity.data._id);
        PreUtils.putString("student_id", entity.data.student_id);
        PreUtils.putString("avatar_id", entity.data.avatar_id);
        PreUtils.putString("name", entity.data.name);
        PreUtils.putString("nick_name", entity.data.nick_name);
        PreUtils.putString("phone", entity.data.phone);
        PreUtils.putInt("degree", entity.data.degree);
        PreUtils.putInt("gender", entity.data.gender);
        PreUtils.putInt("industry", entity.data.industry);
        PreUtils.putString("position", entity.data.position);
        PreUtils.putInt("birthday", entity.data.birthday);
        PreUtils.putString("id_card", entity.data.id_card);
        PreUtils.putString("work_company", entity.data.work_company);
        PreUtils.putString("nation", entity.data.nation);
        PreUtils.putInt("census_register_location", entity.data.census_register_location);
    }

    @Override
    public void onDictSuccess(Dict entity) {
        // Scans every city of every area for a value equal to the stored census_register_location
        // (default 0). The last match wins and yields area text plus city text; with no match,
        // address stays empty.
        String address = "";
        for (int i = 0; i < entity.data.area_info.size(); i++) {
            for (int j = 0; j < entity.data.area_info.get(i).city.size(); j++) {
                if (entity.data.area_info.get(i).city.get(j).value == PreUtils.getInt("census_register_location", 0)) {
                    address = entity.data.area_info.get(i).text + entity.data.area_info.get(i).city.get(j).text;
                }
            }
        }
        String minzu = "";
        // nation is stored as a string, so each dictionary value is turned into a string with "" +
        // value before comparing. The last match wins.
        for (int i = 0; i < entity.data.nation.size(); i++) {
            if (("" + entity.data.nation.get(i).value).equals(PreUtils.getString("nation", ""))) {
                minzu = "" + entity.data.nation.get(i).text;
            }
        }
        MePopupWindow window = new MePopupWindow(this, address, minzu);
        if (window.isShowing()) {
            window.dismiss();
        } else {
            // The popup is anchored to the avatar view. Its callback opens EditUserInfoActivity
            // with flag onLineClass and then dismisses the popup.
            window.showAtLocationBottom(ivShare, 5);
            window.setCallBack(new MePopupWindow.CallBack() {
                @Override
                public void callBack() {
                    startActivity(new Intent(ZhengshuListActivity.this, EditUserInfoActivity.class).putExtra("flag", "onLineClass"));
                    window.dismiss();
                }
            });
        }
    }

    @Override
    public void onDictFail(String msg) {

    }

    /**
     * Clearing the token makes onResume and avatar taps send the user to login until a new token
     * is stored.
     */
    @Override
    public void onResponseLoginFail(String msg) {
        UIUtils.showToast(msg);
        startActivity(new Intent(this, LoginActivity.class));
        PreUtils.putString("token", "");
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void closeLoadingDialog() {

    }

    /**
     * Only these two ids reach this method, through the debouncing listeners set up in the
     * ViewBinder.
     */
    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // With a token present, a tap only requests the dictionary. The popup appears
                // later in onDictSuccess, and onDictFail shows nothing.
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))){
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    mPresenter.userDict();
                }
                break;
        }
    }
}
