/*
 * Shows an answer card for one answer session. initData reads the id and answer_id extras and asks
 * the presenter for the session detail, and onResponseSuccess(DaTiKaList) fills a five-column grid
 * and four count labels. Tapping a cell posts a sticky DatikaEvent with that position and question
 * id, then closes the screen. The end and restart buttons both call answerEnd. The is_restart flag
 * decides whether the end response closes the screen or chains into answerStart.
 */
package com.evbelia.www.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.AnswerStart;
import com.evbelia.www.model.entity.DaTiKaList;
import com.evbelia.www.model.entity.EndAnswer;
import com.evbelia.www.model.event.DatikaEvent;
import com.evbelia.www.presenter.DatikaListPresenter;
import com.evbelia.www.presenter.view.IDaTiKaListView;
import com.evbelia.www.ui.adapter.DatikaListAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户答题卡
 */

public class DaTiKaActivity extends BaseActivity<DatikaListPresenter> implements IDaTiKaListView {

    @Bind(R.id.iv_back) ImageView mIvBack;
    @Bind(R.id.tv_total) TextView tv_total;//总共多少
    @Bind(R.id.tv_yida) TextView tv_yida;//已答多少
    @Bind(R.id.tv_weida) TextView tv_weida;//未答多少
    @Bind(R.id.tv_dadui) TextView tv_dadui;//答对多少
    @Bind(R.id.rv_datika) PowerfulRecyclerViewNoLine mRvNews;

    /**
     * Backing list for the adapter. It is cleared and refilled on each detail response, so the
     * same list object stays attached to the adapter.
     */
    private List<DaTiKaList.DataBean.DetailBean> mNewsList = new ArrayList<>();
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * The last detail response. Grid cells exist only after this is set, because mNewsList is
     * filled in the same callback.
     */
    DaTiKaList daTiKaList;

    String id = "";
    String answer_id = "";
    /**
     * Set only by the restart button. The end-answer callback reads it to choose between closing
     * the screen and starting a new session.
     */
    boolean is_restart = false;

    @Override
    protected DatikaListPresenter createPresenter() {
        return new DatikaListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_datika;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // Five cells per row of the answer card.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRvNews.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        answer_id = getIntent().getStringExtra("answer_id");
        Log.e("test", "id=" + id + "===============answer_id=" + answer_id);
        mPresenter.answerDetail(getIntent().getStringExtra("answer_id"));

    }

    @Override
    public void initListener() {
        // The adapter wraps mNewsList itself, so later changes to that list appear after
        // notifyDataSetChanged.
        mNewsAdapter = new DatikaListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        mRvNews.setNestedScrollingEnabled(false);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DatikaEvent datikaEvent = new DatikaEvent();
                datikaEvent.setPosition(position);
                // position indexes both the adapter list and daTiKaList.data.detail. They hold the
                // same items in the same order, because the list is filled from that detail list.
                datikaEvent.setQuestionId(daTiKaList.data.detail.get(position).question_id);
                // The event is posted sticky, so a subscriber that registers after this screen
                // finishes still receives the chosen position and question id.
                EventBus.getDefault().postSticky(datikaEvent);
                finish();
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.btn_end_subject, R.id.btn_restart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_end_subject:
                mPresenter.answerEnd(getIntent().getStringExtra("answer_id"));
                break;
            case R.id.btn_restart:
                // Makes onResponseSuccess(EndAnswer) start a new session instead of closing the
                // screen.
                is_restart = true;
                Log.e("test", "btn_restart=" + id);
                mPresenter.answerEnd(getIntent().getStringExtra("answer_id"));
                break;
        }
    }

    @Override
    public void onResponseSuccess(DaTiKaList daTiKaList) {
        this.daTiKaList = daTiKaList;
        mNewsList.clear();
        // Inserting at index 0 of the just-cleared list is the same as appending.
        mNewsList.addAll(0, daTiKaList.data.detail);
        mNewsAdapter.notifyDataSetChanged();
        tv_total.setText(daTiKaList.data.total_count + "");
        // The answered count is derived. For example, total_count 20 and unanswered_count 5 show
        // 15.
        tv_yida.setText((daTiKaList.data.total_count - daTiKaList.data.unanswered_count) + "");
        tv_weida.setText(daTiKaList.data.unanswered_count + "");
        tv_dadui.setText(daTiKaList.data.perfectly_correct_count + "");
    }

    @Override
    public void onResponseSuccess(EndAnswer status) {
        UIUtils.showToast(status.msg);
        // On status 0 the plain String "dati_restart" is posted to String subscribers.
        if (status.status ==0){
            EventBus.getDefault().post("dati_restart");
        }
        // This runs whatever the status is. Without restart the screen closes. With restart,
        // answerStart runs with the stored id, and the screen closes later in the AnswerStart
        // callback.
        if (!is_restart) {
            finish();
        } else {
            mPresenter.answerStart(id);
        }
    }

    @Override
    public void onResponseSuccess(AnswerStart status) {
        UIUtils.showToast(status.msg);
        if (status.status ==0){
            EventBus.getDefault().post("dati_restart");
        }
        // Closes after the toast, whether or not status was 0.
        finish();

    }

    @Override
    public void onResponseFail(String info) {
        UIUtils.showToast(info);

    }

    @Override
    public void onError() {

    }
}
