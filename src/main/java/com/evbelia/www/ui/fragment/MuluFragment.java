/*
 * Shows a course's list of sections and lets the user play a section's video, sign in or sign back
 * for a section, and open section or course tests. Network calls go through CourseSignPresenter,
 * and their results come back through the ICourseSignView onResponseSuccess overloads. The host
 * supplies data through initmyData, which stores the detail and copies its list into mNewsList,
 * the list the adapter renders. Click handlers save pending state in index, in_or_out and
 * skillTest, and the matching response reads it back, so a second request can overwrite the first
 * one's state before it completes. Playback is not done here: a PlayEvent is posted on the default
 * EventBus.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.CourseSign;
import com.evbelia.www.model.entity.OnlineDetail;
import com.evbelia.www.model.entity.SkillTest;
import com.evbelia.www.model.entity.TimuStart;
import com.evbelia.www.model.event.PlayEvent;
import com.evbelia.www.presenter.CourseSignPresenter;
import com.evbelia.www.presenter.view.ICourseSignView;
import com.evbelia.www.ui.activity.EditUserInfoActivity;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.SubjectDetailActivity;
import com.evbelia.www.ui.activity.WebViewActivity;
import com.evbelia.www.ui.adapter.MuluListAdapter;
import com.evbelia.www.ui.widget.MyDialog;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MuluFragment extends BaseFragment <CourseSignPresenter> implements ICourseSignView{

    @Bind(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    int page = 1;
    @Bind(R.id.rv_news)
    PowerfulRecyclerViewNoLine mRvNews;
    @Bind(R.id.tv_count)
    TextView tv_count;
    protected MuluListAdapter mNewsAdapter;
    @Bind(R.id.tip_view)
    TipView mTipView;
    /**
     * The adapter keeps this exact list, so it is changed in place with clear and addAll and then
     * notified, never replaced.
     */
    private List<OnlineDetail.DataBean.ListBean> mNewsList = new ArrayList<>();
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    /**
     * Stays null until initmyData runs. onClick checks for null, but the sign branch and
     * updateDataMypaly read it directly, so they need initmyData to have run first.
     */
    private OnlineDetail mOnlineDetail;

    @Override
    protected CourseSignPresenter createPresenter() {
        return new CourseSignPresenter(this);
    }

    @Override
    public View getStateViewRoot() {
        // Empty and content states are shown inside this frame.
        return mFlContent;
    }

    @Override
    public void initView(View view) {
        mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));

        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(mActivity, false);
        holder.setRefreshViewBackgroundColorRes(R.color.color_F3F5F4);
        holder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        holder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        holder.setRefreshingText("刷新中");
        mRefreshLayout.setRefreshViewHolder(holder);
        // Lets the refresh layout watch the list's scrolling for load-more, while the adapter's
        // own load-more is turned off in initListener.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRvNews);

    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        mNewsAdapter = new MuluListAdapter(mNewsList);

        // This list reports that it cannot scroll vertically, so it does not scroll by itself. Of
        // the layout managers set on mRvNews, the one set last is the one used.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvNews.setLayoutManager(layoutManager);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setEnableLoadMore(false);


        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty stored token is treated as logged out, and the dialog's button opens
                // LoginActivity.
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    myDialog = new MyDialog();
                    myDialog.createLoginhintDialog(mActivity, "请先登录！", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mActivity, LoginActivity.class));
                            myDialog.dismiss();
                        }
                    }, false);
                    myDialog.show();
                } else {
                    // unlock_video of 1 means the video can play; any other value shows the
                    // server's unlock_video_remark. A saved avatar equal to the fixed
                    // default-image address counts as an incomplete profile, and showDialog is
                    // opened instead of playback.
                    if (mNewsList.get(position).unlock_video == 1) {
                        if (PreUtils.getString("avatar_url", "").equals("https://app.example/static/img/head_default.png")) {
                            showDialog();
                        } else {
                            String itemId = mNewsList.get(position)._id;
                            // An empty url falls back to fileID. For example, url "" and fileID
                            // "f1" at row 2 posts PlayEvent("f1", 2, _id).
                            if (TextUtils.isEmpty(mNewsList.get(position).url)) {
                                EventBus.getDefault().post(new PlayEvent(mNewsList.get(position).fileID, position,itemId));
                            }else {
                                EventBus.getDefault().post(new PlayEvent(mNewsList.get(position).url, position,itemId));
                            }


                        }

                    } else {
                        Toast.makeText(getContext(), mNewsList.get(position).unlock_video_remark, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        mNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_practice:
                        title = mNewsList.get(position).name;
                        // For test_info.type 0, an in-app test loads through testDetail when
                        // test_id is present, otherwise the remark is shown. Type 1 opens the test
                        // URL in WebViewActivity, and any other type shows the remark.
                        if (mNewsList.get(position).test_info.type == 0) {
                            Log.e("lxk", "onItemChildClick: test_id");
                            if (!TextUtils.isEmpty(mNewsList.get(position).test_id)) {
                                mPresenter.testDetail(mNewsList.get(position).test_id);
                            } else {
                                UIUtils.showToast(mNewsList.get(position).test_info.remark);
                            }

                        } else if (mNewsList.get(position).test_info.type == 1) {
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "技能评测")
                                    .putExtra("url", mNewsList.get(position).test_info.url));
                        } else {
                            Toast.makeText(getContext(), mNewsList.get(position).test_info.remark, Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case R.id.rl_qiandao:
                        // Sign state moves in order. If sign_in is 0, a type 1 request is sent. If
                        // sign_in is set and sign_back is 0, a type 2 request is sent. If both are
                        // set, nothing is sent. index and in_or_out record which row and which
                        // step the response applies to.
                        if (mNewsList.get(position).sign_in == 0) {
                            index = position;
                            in_or_out = 1;
                            mPresenter.courseSign(mOnlineDetail.data._id, mNewsList.get(position).url, mNewsList.get(position)._id, 1);
                        } else if (mNewsList.get(position).sign_in != 0 && mNewsList.get(position).sign_back == 0) {
                            index = position;
                            in_or_out = 2;
                            mPresenter.courseSign(mOnlineDetail.data._id, mNewsList.get(position).url, mNewsList.get(position)._id, 2);
                        }
                        break;
                }
            }
        });

        // Content shows right away; initmyData later switches to the empty view if the list turns
        // out empty.
        mStateView.showContent();
    }

    public void setAdapterNotifyDataSetChanged(int holdSelectPosition){
        // Only forwards the position to the adapter's setmPosition; any redraw depends on the
        // adapter.
        mNewsAdapter.setmPosition(holdSelectPosition);
    }
    /**
     * Row whose sign request is waiting for onResponseSuccess(CourseSign).
     */
    int index;
    MyDialog myDialog;
    private String title;
    /**
     * Last loaded test. onResponseSuccess(TimuStart) reads its name and question_id, so the
     * SkillTest response must arrive before the TimuStart response.
     */
    SkillTest skillTest;
    //身份验证弹窗
    private void showDialog() {
        myDialog = new MyDialog();
        // Confirming opens EditUserInfoActivity with flag "onLineClass" so the profile can be
        // completed.
        myDialog.createLoginhintDialog(mActivity, "个人信息未完善\n无法进行身份验证", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), EditUserInfoActivity.class).putExtra("flag","onLineClass"));
                myDialog.dismiss();
            }
        }, false);
        myDialog.show();
    }

    @OnClick({R.id.rl_test})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_test:
                // Taps do nothing until initmyData has supplied data. When test_lock is 0, type 0
                // loads the test by relate_id, type 1 opens the URL, and types 2 and 3 show
                // toasts; any other type does nothing. When it is locked, the remark is shown.
                if (mOnlineDetail != null){
                    if (mOnlineDetail.data.test_lock == 0){
                        if (mOnlineDetail.data.test_info.type == 0) {//跳转到答题
                            mPresenter.testDetail(mOnlineDetail.data.test_info.relate_id);

                        } else if (mOnlineDetail.data.test_info.type == 1) {
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "技能评测")
                                    .putExtra("url", mOnlineDetail.data.test_info.url));
                        } else if (mOnlineDetail.data.test_info.type == 2) {
                            UIUtils.showToast("该考试尚不可作答");
                        } else if (mOnlineDetail.data.test_info.type == 3) {
                            UIUtils.showToast("该考试没有考试");
                        }
                    }else {
                        UIUtils.showToast(mOnlineDetail.data.test_info.remark);
                    }
                }

                break;
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void initmyData(OnlineDetail onlineDetail) {
        this.mOnlineDetail = onlineDetail;
        mNewsList.clear();
        // The count comes from the list size; for example, 5 sections show as "(5小节)".
        // mNewsAdapter must already exist, so initListener must have run first.
        tv_count.setText("("+this.mOnlineDetail.data.list.size()+"小节)");
        mNewsList.addAll(onlineDetail.data.list);
        mNewsAdapter.notifyDataSetChanged();
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }


    int in_or_out;
    @Override
    public void onResponseSuccess(CourseSign courseSign) {
        UIUtils.showToast(courseSign.msg);

            // Marks the row locally instead of reloading. For example, in_or_out 2 with index 3
            // sets row 3's sign_back to 1, so a later tap on its sign area sends nothing. With the
            // default in_or_out of 0, neither field changes.
            if (in_or_out == 1){
                mNewsList.get(index).sign_in = 1;
            }else if (in_or_out == 2){
                mNewsList.get(index).sign_back = 1;
            }
            mNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseSuccess(SkillTest test) {
        skillTest = test;
        // An empty answer_id means no attempt exists yet, so one is started and its result arrives
        // at the TimuStart overload. Otherwise the existing attempt is resumed with its answer and
        // question ids.
        if (TextUtils.isEmpty(test.data.answer.answer_id)){
            mPresenter.testStart(test.data._id);
        }else {
            startActivity(new Intent(mActivity, SubjectDetailActivity.class)
                    .putExtra("title",skillTest.data.name)
                    .putExtra("question_id", test.data.answer.question_id)
                    .putExtra("id",test.data._id)
                    .putExtra("answer_id",test.data.answer.answer_id));
        }
    }

    @Override
    public void onResponseSuccess(TimuStart timuStart) {
        // Both id and answer_id get the new attempt's _id, while title and question_id come from
        // the earlier skillTest.
        startActivity(new Intent(mActivity, SubjectDetailActivity.class)
                .putExtra("title",skillTest.data.name)
                .putExtra("question_id", skillTest.data.answer.question_id)
                .putExtra("id",timuStart.data._id)
                .putExtra("answer_id",timuStart.data._id));

    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mulu;
    }

    public void updateDataMypaly() {
        // Rebuilds the list from the stored detail without touching tv_count, so it needs
        // initmyData to have run first.
        mNewsList.clear();
        mNewsList.addAll(mOnlineDetail.data.list);
        mNewsAdapter.notifyDataSetChanged();
        if (mNewsList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }
}
