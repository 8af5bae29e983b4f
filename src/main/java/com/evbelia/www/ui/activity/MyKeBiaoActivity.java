/*
 * Lists one day's timetable. The chosen day lives in the date field, and loadDay formats it,
 * writes it to the date bar and asks KeBiaolistPresenter for that day. The picker built in
 * initView writes the picked day back into the same field and reloads. Each successful response
 * replaces the whole list and toggles the empty text. onResponseSuccess uses the adapter that
 * initView creates.
 */
package com.evbelia.www.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.KeBiao;
import com.evbelia.www.presenter.KeBiaolistPresenter;
import com.evbelia.www.presenter.view.IKeBaioListView;
import com.evbelia.www.ui.adapter.KeBiaoListAdapter;
import com.evbelia.www.utils.DateFormaterUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.datetimepicker.widget.DateTimePicker;

/**
 * The user's timetable of one day: today at first, then the day picked from the date bar.
 */
public class MyKeBiaoActivity extends BaseActivity<KeBiaolistPresenter> implements IKeBaioListView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.rv_news)
    RecyclerView mRvNews;
    @Bind(R.id.tv_empty)
    TextView tv_empty;

    /**
     * The adapter is given this list, and onResponseSuccess refills the same object in place so
     * the adapter sees the change without being rebuilt.
     */
    private List<KeBiao.DataBean.ListBean> mNewsList = new ArrayList<>();
    protected BaseQuickAdapter mNewsAdapter;
    /**
     * Starts as the moment the screen is created, which is why the first load shows today.
     */
    private Date date = new Date();
    private DateTimePicker dateTimePicker;

    @Override
    protected KeBiaolistPresenter createPresenter() {
        return new KeBiaolistPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_kebiao;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        mRvNews.setLayoutManager(new LinearLayoutManager(this));
        mNewsAdapter = new KeBiaoListAdapter(mNewsList);
        mRvNews.setAdapter(mNewsAdapter);
        // Same range as the leave form's pickers.
        Calendar calendar = Calendar.getInstance();
        // Month 0 is January, since Calendar months start at zero. Seconds and milliseconds keep
        // the current time's values because this set does not clear them.
        calendar.set(2019, 0, 1, 0, 0);
        Date startDate = calendar.getTime();
        calendar.set(2030, 0, 1, 0, 0);
        Date endDate = calendar.getTime();
        // The handler only replaces date and reloads, so the list always follows the last picked
        // day.
        dateTimePicker = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date picked) {
                date = picked;
                loadDay();
            }
        }, startDate, endDate, new DateTimePicker.Builder(this).setTitle("选择日期").setShowType(DateTimePicker.ShowType.DAY));
    }

    @Override
    public void initData() {
        loadDay();
    }

    private void loadDay() {
        // The day is shown and sent as "yyyy-MM-dd".
        String day = DateFormaterUtils.stampToDate(date.getTime());
        // The label is set before the request, so it shows the new day even if the load fails and
        // the old list stays on screen.
        tv_date.setText(day);
        mPresenter.scheduleDaily(day);
    }

    @OnClick({R.id.iv_back, R.id.ll_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date:
                // Opens the picker at the day currently shown.
                dateTimePicker.show(date);
                break;
        }
    }

    @Override
    public void onResponseSuccess(KeBiao keBiao) {
        // Clears and refills the same list object rather than swapping it, because the adapter
        // holds that list.
        mNewsList.clear();
        mNewsList.addAll(keBiao.data.list);
        mNewsAdapter.notifyDataSetChanged();
        // A day with no entries shows tv_empty, and any entry hides it again.
        tv_empty.setVisibility(mNewsList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onError() {

    }
}
