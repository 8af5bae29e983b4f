/*
 * Loads one class by the id passed in the intent and lists its teachers and classmates. Each list
 * is an activity-owned ArrayList handed to its adapter once in initView, so replies refill the
 * same lists and notify the adapters rather than swapping data. initListener, which needs the
 * adapters, routes a child click to dial with that row's number; onResponseSuccess also sets the
 * title and the classmate count.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.BanjiDetail;
import com.evbelia.www.presenter.BanjiDetailPresenter;
import com.evbelia.www.presenter.view.IBanjiDetailView;
import com.evbelia.www.ui.adapter.LaoshiListAdapter;
import com.evbelia.www.ui.adapter.TongxueListAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One class, by the "id" extra: its teachers and classmates, each with a button that dials them.
 */
public class BanjiDetailActivity extends BaseActivity<BanjiDetailPresenter> implements IBanjiDetailView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rv_laoshi)
    RecyclerView rv_laoshi;
    @Bind(R.id.tv_tongxue_count)
    TextView tv_tongxue_count;
    @Bind(R.id.rv_tongxue)
    RecyclerView rv_tongxue;

    /**
     * Shared with mTeacherAdapter, so a row position indexes straight into this list.
     */
    private List<BanjiDetail.DataBean.TeacherBean> mTeacherList = new ArrayList<>();
    private List<BanjiDetail.DataBean.StudentDataBean> mStudentList = new ArrayList<>();
    protected BaseQuickAdapter mTeacherAdapter;
    protected BaseQuickAdapter mStudentAdapter;

    @Override
    protected BanjiDetailPresenter createPresenter() {
        return new BanjiDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_banji_detail;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        rv_laoshi.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off for both lists, so an enclosing scroller moves them with the
        // rest of the page.
        rv_laoshi.setNestedScrollingEnabled(false);
        mTeacherAdapter = new LaoshiListAdapter(mTeacherList);
        rv_laoshi.setAdapter(mTeacherAdapter);
        rv_tongxue.setLayoutManager(new LinearLayoutManager(this));
        rv_tongxue.setNestedScrollingEnabled(false);
        mStudentAdapter = new TongxueListAdapter(mStudentList);
        rv_tongxue.setAdapter(mStudentAdapter);
    }

    @Override
    public void initData() {
        // A missing id extra yields null, which is passed to the presenter as is.
        mPresenter.classDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {
        mTeacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Teachers are dialled by tel, classmates by phone; an empty value opens nothing.
                dial(mTeacherList.get(position).tel);
            }
        });
        mStudentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                dial(mStudentList.get(position).phone);
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; nothing is placed.
     */
    private void dial(String tel) {
        // An empty or null number is skipped; otherwise a number such as 12345 becomes the URI
        // tel:12345.
        if (!TextUtils.isEmpty(tel)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponseSuccess(BanjiDetail banjiDetail) {
        tv_title.setText(banjiDetail.data.name);
        // Clear then addAll replaces the rows in the same list object the adapter holds;
        // notifyDataSetChanged redraws them.
        mTeacherList.clear();
        mTeacherList.addAll(banjiDetail.data.teacher);
        mTeacherAdapter.notifyDataSetChanged();
        mStudentList.clear();
        mStudentList.addAll(banjiDetail.data.student_data);
        mStudentAdapter.notifyDataSetChanged();
        // The count comes from the refilled list, so 12 classmates shows 12 in the brackets.
        tv_tongxue_count.setText("同学（" + mStudentList.size() + "）");
    }

    @Override
    public void onResponseFail(String msg) {
        // Failures only toast; the lists keep whatever rows they had.
        UIUtils.showToast(msg);
    }

    @Override
    public void onError() {

    }
}
