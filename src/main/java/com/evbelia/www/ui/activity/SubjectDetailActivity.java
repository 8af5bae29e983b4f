package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.AllSubjectList;
import com.evbelia.www.model.event.DatikaEvent;
import com.evbelia.www.presenter.AllSubjectListPresenter;
import com.evbelia.www.presenter.view.IAllSubjectListView;
import com.evbelia.www.ui.fragment.SubjectDetailFragment;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Answering an attempt: one SubjectDetailFragment a question, opened at the question_id extra.
 * The attempt is the answer_id extra; the fragments read it from this screen's intent.
 */
public class SubjectDetailActivity extends BaseActivity<AllSubjectListPresenter> implements IAllSubjectListView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_index)
    TextView tv_index;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Null until the list loads, and the answer card button waits for it.
     */
    private AllSubjectList allSubjectList;
    private List<AllSubjectList.DataBean.DetailBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the screen: the answer card posts while it is on top.
        registerEventBus(this);
    }

    @Override
    protected AllSubjectListPresenter createPresenter() {
        return new AllSubjectListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_subject_detail;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // A missing title extra leaves the title empty.
        tv_title.setText(getIntent().getStringExtra("title"));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    @Override
    public void initData() {
        // The answer_id extra names the attempt whose questions are loaded.
        mPresenter.allSubjectList(getIntent().getStringExtra("answer_id"));
    }

    @OnClick({R.id.iv_back, R.id.tv_datika})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_datika:
                // Before the list loads the test id is unknown, so the card cannot open.
                if (allSubjectList == null) {
                    return;
                }
                // The card needs the test id to start the test again.
                startActivity(new Intent(this, DaTiKaActivity.class)
                        .putExtra("id", allSubjectList.data.test_id)
                        .putExtra("answer_id", getIntent().getStringExtra("answer_id")));
                break;
        }
    }

    @Override
    public void onResponseSuccess(AllSubjectList allSubjectList) {
        this.allSubjectList = allSubjectList;
        mList.clear();
        // Replaced, not appended, so a repeated load does not double the questions.
        mList.addAll(allSubjectList.data.detail);
        // This adapter keeps every page's fragment: a fragment knows its question_id only from
        // the field set here, which is set again on a recreated one as it is reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                SubjectDetailFragment fragment = SubjectDetailFragment.newInstance(mList.get(position));
                fragment.question_id = mList.get(position).question_id;
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SubjectDetailFragment fragment = (SubjectDetailFragment) super.instantiateItem(container, position);
                fragment.question_id = mList.get(position).question_id;
                return fragment;
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        });
        // With no question_id extra, or one not in the list, the first question opens.
        int current = indexOf(getIntent().getStringExtra("question_id"));
        viewPager.setCurrentItem(current < 0 ? 0 : current, false);
        // Called directly because no page-selected event fires when the pager stays at 0.
        showIndex(viewPager.getCurrentItem());
    }

    /**
     * Returns the position of the question with this id, or -1. A null id matches none.
     */
    private int indexOf(String question_id) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).question_id.equals(question_id)) {
                return i;
            }
        }
        return -1;
    }

    private void showIndex(int position) {
        // One-based: position 0 of 10 reads "1/10".
        tv_index.setText((position + 1) + "/" + mList.size());
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onError() {

    }

    /**
     * A question picked on the answer card. The event is sticky, so it is taken off once read; one
     * of another attempt matches no page here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDatikaEvent(DatikaEvent event) {
        // Removed once read, so the pick is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        int index = indexOf(event.getQuestionId());
        if (index >= 0) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * The answer card handed the paper in (or started the test again): this attempt is over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDatiRestart(String event) {
        // Every String posted on the bus arrives here, and only "dati_restart" closes the screen.
        if ("dati_restart".equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterEventBus(this);
    }
}
