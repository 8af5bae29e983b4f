/*
 * Shows one questionnaire question, lets the user tick options or type a text answer, and sends
 * that answer through WenJuanAnswerPresenter. The caller must set detailBean, and usually
 * question_id, before the view is built, because initView reads detailBean at once to choose the
 * layout. Categories 1001 and 2001 show the option list, and any other category shows the text
 * box. Ticks are kept in each option's is_check flag, and onClick reads those flags to build a
 * SinglesAnswer. Replies come back through onResponseSuccess or onResponseFail, and both only show
 * a toast.
 */
package com.evbelia.www.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.google.gson.Gson;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.MyAnswerList;
import com.evbelia.www.model.entity.SinglesAnswer;
import com.evbelia.www.model.entity.SubjectDetailNoNext;
import com.evbelia.www.model.entity.WenJuanAnswerSuccess;
import com.evbelia.www.model.entity.WenJuanDetail;
import com.evbelia.www.presenter.WenJuanAnswerPresenter;
import com.evbelia.www.presenter.view.IWenJuanTiJiaoDaAnView;
import com.evbelia.www.ui.adapter.WenJuanDanxuanOrDuoXuanListAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WenjuanDetailFragment extends BaseFragment<WenJuanAnswerPresenter> implements IWenJuanTiJiaoDaAnView {


    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * Must be assigned before initView runs, since its question and status drive the whole screen.
     */
    public WenJuanDetail.DataBean.DetailBean detailBean;
    public String index="1";
    /**
     * Sent as the question id on submit, and stays "1" unless the caller sets it.
     */
    public String question_id = "1";
    /**
     * Overwritten from detailBean.question.category in initView. 1001 and 2001 select the option
     * layout, and 1001 also limits picks to one.
     */
    public int subjectType=1001;
  @Bind(R.id.rv_news)
  PowerfulRecyclerViewNoLine mRvNews;
  @Bind(R.id.ll_duoxuan_danxuan)
  LinearLayout ll_duoxuan_danxuan;
  @Bind(R.id.ll_tiankong)
  LinearLayout ll_tiankong;
  @Bind(R.id.et_tiankong_daan)
  EditText et_tiankong_daan;
  @Bind(R.id.btn_submit_answer)
  Button btn_submit_answer;
    protected BaseQuickAdapter mNewsAdapter;
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;
    private RotateAnimation mRotateAnimation;

    private List<MyAnswerList.DataBean.ListBean> mNewsList = new ArrayList<>();

    private Gson mGson = new Gson();
    private boolean isFirst=true;
    private static final String TAG = "WenjuanDetailFragment";
    @Override
    protected WenJuanAnswerPresenter createPresenter() {
        return new WenJuanAnswerPresenter(this);
    }
    SubjectDetailNoNext subjectDetailNoNext;
    @Override
    public void initView(View view) {
        subjectType = detailBean.question.category;

        // Builds the title as HTML: the number, then the category label in brackets inside an
        // orange font tag, then the question text. For example, no 3 gives "3.[label]name" with
        // the bracketed part coloured.
        String str = detailBean.no +".<font color=\"#F96B15\">[" + detailBean.question.category_value + "]</font>" + detailBean.question.name;


        tv_title.setText(Html.fromHtml(str));
        if (subjectType == 1001||subjectType == 2001) {
            ll_duoxuan_danxuan.setVisibility(View.VISIBLE);
            ll_tiankong.setVisibility(View.GONE);
            mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));
            // Clears every is_check flag first, so the list always opens with nothing ticked,
            // whatever the flags held before.
            for (int i = 0; i < detailBean.question.option.size(); i++) {
              detailBean.question.option.get(i).is_check = false;
            }
                 // The adapter shares the same option list that the click handler changes, so
                 // notifyDataSetChanged is enough to redraw the ticks.
                 mNewsAdapter = new WenJuanDanxuanOrDuoXuanListAdapter(detailBean.question.option,detailBean);
            mRvNews.setAdapter(mNewsAdapter);
            mNewsAdapter.notifyDataSetChanged();
            mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // With status 1, 2 or 3 the options are left unchanged, so taps do nothing.
                    if (detailBean.status==1||detailBean.status==2||detailBean.status==3){

                    }else {
                        // In category 1001, tapping a ticked option unticks it, and tapping any
                        // other option ticks it and unticks the rest, so at most one stays ticked.
                        // For example, with option 0 ticked, a tap on option 2 leaves only option
                        // 2 ticked.
                        if (subjectType == 1001) {
                            if ( detailBean.question.option.get(position).is_check){
                                detailBean.question.option.get(position).is_check=false;
                            }else{
                                for (int i = 0; i < detailBean.question.option.size(); i++) {
                                    if (position != i) {
                                        detailBean.question.option.get(i).is_check = false;
                                    } else {
                                        detailBean.question.option.get(i).is_check = true;
                                    }
                                }
                            }
                        } else {
                            // Category 2001 toggles only the tapped option, so any number of
                            // options can be ticked.
                            if ( detailBean.question.option.get(position).is_check){
                                detailBean.question.option.get(position).is_check=false;
                            }else {
                                detailBean.question.option.get(position).is_check=true;
                            }
                        }
                        mNewsAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            // Other categories show the text box. For status 1, 2 or 3 the box is prefilled with
            // the extend text of the first stored answer, so answer must then hold at least one
            // entry.
            ll_tiankong.setVisibility(View.VISIBLE);
            ll_duoxuan_danxuan.setVisibility(View.GONE);
            if (detailBean.status==1||detailBean.status==2||detailBean.status==3){//有文字答案
              et_tiankong_daan.setText(detailBean.answer.get(0).extend);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

  @Override
    public void onResponseSuccess(WenJuanAnswerSuccess success) {
     UIUtils.showToast(success.msg);
    }

    @Override
    public void onResponseFail(String failMessage) {
          UIUtils.showToast(failMessage);
    }

  @Override
  protected void loadData() {
  }

    @Override
    public void onError() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_wenjuan_detail;
    }
  @OnClick({R.id
          .btn_submit_answer})
  public void onClick(View view) {
      switch (view.getId()) {
          case R.id.btn_submit_answer:
              // Builds one SinglesAnswer. answer_id comes from the hosting activity's intent extra
              // "answer_id" and is null if that extra is absent; question_id comes from the field.
              SinglesAnswer singleAnswer=new SinglesAnswer();
              SinglesAnswer.AnswerBean answerBean=new SinglesAnswer.AnswerBean();
              List<SinglesAnswer.AnswerBean> answers=new ArrayList<>();
              singleAnswer.setAnswer_id(getActivity().getIntent().getStringExtra("answer_id"));
              singleAnswer.setQuestion_id(question_id);
              if (subjectType == 1001||subjectType == 2001) {
                  int checkedCount=0;
                      // Each ticked option becomes an AnswerBean with its _id and an empty extend,
                      // in list order. For example, options 1 and 3 ticked give two entries.
                      for (int i = 0; i < detailBean.question.option.size(); i++) {
                          if (detailBean.question.option.get(i).is_check){
                              checkedCount++;
                              SinglesAnswer.AnswerBean optionAnswer=new SinglesAnswer.AnswerBean();
                              optionAnswer.setOption_id(detailBean.question.option.get(i)._id);
                              optionAnswer.setExtend("");
                              answers.add(optionAnswer);

                          }
                      }
                      // The counter checkedCount matches answers.size(). Zero means nothing is ticked, so the
                      // submit is blocked.
                      if (checkedCount==0){
                          UIUtils.showToast("请选择答案");
                          return;
                      }
                      singleAnswer.setAnswer(answers);
              }
              else{
                  // Empty text stops the submit with a toast before any request is made. Non-empty
                  // text goes into extend, paired with the id of the question's first option, so
                  // the question must carry at least one option.
                  if (TextUtils.isEmpty(et_tiankong_daan.getText().toString())){
                      UIUtils.showToast("请输入答案");
                      return;
                  }
                  answerBean.setExtend(et_tiankong_daan.getText().toString());
                  answerBean.setOption_id(detailBean.question.option.get(0)._id);
                  answers.add(answerBean);
                  singleAnswer.setAnswer(answers);
              }
              Log.d("test","singleAnswer="+singleAnswer.toString());
            // Both branches meet here, and the presenter's reply arrives in onResponseSuccess or
            // onResponseFail.
            mPresenter.questionnaireAnswer(singleAnswer);
              break;
      }
  }


    /**
     * Registers in onStart and unregisters in onStop, so onActivityFinish receives events only
     * between the two calls. Because the subscriber is sticky, it also gets the latest sticky
     * String event each time it registers.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActivityFinish(String s) {

        if (s.equals("shuaxin")){
    }}
}
