/*
 * Shows one pager page per question of an entry whose id arrives as the "answer_id" extra.
 * initView requests the detail. onResponseSuccess builds a WenjuanDetailFragment per question and
 * hands each its question data, then builds the pager adapter and jumps to the server's current
 * question. While started, the activity takes sticky bus events: a DatikaEvent moves the pager to
 * a given question and updates its question id, and the string "dati_restart" closes the screen.
 * The end button asks the presenter to end the entry and closes the screen on success.
 */
package com.evbelia.www.ui.activity;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.AnswerRemark;
import com.evbelia.www.model.entity.Channel;
import com.evbelia.www.model.entity.SubjectDetailNoNext;
import com.evbelia.www.model.entity.WenJuanDetail;
import com.evbelia.www.model.event.DatikaEvent;
import com.evbelia.www.presenter.WenJuanDetailPresenter;
import com.evbelia.www.presenter.view.IWenJuanDetailView;
import com.evbelia.www.ui.adapter.WenJuanDetailAdapter;
import com.evbelia.www.ui.fragment.WenjuanDetailFragment;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WenJuanDetailActivity extends BaseActivity<WenJuanDetailPresenter> implements IWenJuanDetailView, ViewPager.OnPageChangeListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.vp_content)
    ViewPager mVpContent;
    private String[] mChannelCodes;
    private List<Channel> mUnSelectedChannels = new ArrayList<>();
    /**
     * Filled by onResponseSuccess in question order, so fragment i shows detail entry i as pager
     * page i.
     */
    private List<WenjuanDetailFragment> mChannelFragments = new ArrayList<>();
    private WenJuanDetailAdapter mChannelPagerAdapter;
    private Gson mGson = new Gson();
    //标志位，只记录第一次onPageScrolled回调时的位置
    boolean isFirst = true;
    int pos;
    public static int no;
    WenJuanDetail subjectDetail;
    SubjectDetailNoNext subjectDetailNoNext;
    public static boolean first = true;

    @Override
    protected WenJuanDetailPresenter createPresenter() {
        return new WenJuanDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wenjuan_detail;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(
                R.color.color_BDBDBD));
        tv_title.setText(getIntent().getStringExtra("title"));
        // The pager gets no adapter until this request succeeds, so no pages show before then.
        mPresenter.questionnaireDetail(getIntent().getStringExtra("answer_id"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError() {

    }


    private void initChannelFragments() {
        KLog.e("initChannelFragments");
        WenjuanDetailFragment firstFragment = new WenjuanDetailFragment();
        mChannelFragments.add(firstFragment);
    }

    public void initListeners1() {
        // Must run after the fragments are filled, since the adapter is built over
        // mChannelFragments. The pager then goes straight to current_no - 1: a current_no of 3
        // opens the third page, index 2.
        mChannelPagerAdapter = new WenJuanDetailAdapter(mChannelFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mChannelPagerAdapter);
        mVpContent.setCurrentItem(subjectDetail.data.current_no - 1);
        mVpContent.addOnPageChangeListener(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_jieshu})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jieshu:
                // The same answer_id extra that loaded the detail names the entry to end;
                // onJieshuSuccess closes the screen and onJieshuFail only shows a toast.
                mPresenter.questionnaireEnd(
                        getIntent().getStringExtra("answer_id"));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isFirst) {
            pos = position;
            isFirst = false;
        }
        Log.d("lt", "onPageScrolled+++++++++++++position" + position + "=====positionOffset=" + positionOffset + "======positionOffsetPixels=" + positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onResponseSuccess(WenJuanDetail subjectDetail) {
        this.subjectDetail = subjectDetail;
        // Two passes: all fragments are created first, then each gets its question_id and detail
        // entry. data.detail must hold at least question_count entries, or get(i) throws.
        for (int i = 0; i < subjectDetail.data.question_count; i++) {
            WenjuanDetailFragment wenjuanDetailFragment = new WenjuanDetailFragment();
            mChannelFragments.add(wenjuanDetailFragment);
        }
        for (int i = 0; i < subjectDetail.data.question_count; i++) {
            mChannelFragments.get(i).question_id = subjectDetail.data.detail.get(i).question_id;
            mChannelFragments.get(i).detailBean = subjectDetail.data.detail.get(i);
        }
        // A limit equal to the question count keeps every page's fragment alive while paging,
        // rather than tearing down off-screen pages.
        mVpContent.setOffscreenPageLimit(subjectDetail.data.question_count);
        initListeners1();
    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onJieshuSuccess(AnswerRemark answerRemark) {
        finish();
    }

    @Override
    public void onJieshuFail(String message) {
        UIUtils.showToast(message);
    }

    /**
     * Sticky delivery means an event posted before onStart registers the activity still arrives
     * once it registers. The event's position must be a valid index into mChannelFragments.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onDatikaEvent(DatikaEvent event) {
        mChannelFragments.get(event.getPosition()).question_id = event.getQuestionId();
        event.getPosition();
        mVpContent.setCurrentItem(event.getPosition());

    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onActivityFinish(String type) {
        // Only the string "dati_restart" closes the screen; any other String event is ignored.
        if (type.equals("dati_restart")) {
            finish();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing only between onStart and onStop means events posted while stopped arrive, if
        // sticky, on the next onStart.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }
}
