/*
 * Shows one question inside a fragment. The bean passed to newInstance is read back in initData,
 * which fills the title, picks the choice layout (category 1001 or 2001) or the fill-in layout,
 * and picks the unanswered or answered view from the bean's status. onClick builds an answer or a
 * note and hands it to SubjectDetailPresenter, which reports back through the IMySubjectDetailView
 * callbacks. allbean is the shared state: selections live in its options' is_check flags, and its
 * status decides whether taps still change them. The answer_id always comes from the host
 * activity's intent.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.AllSubjectList;
import com.evbelia.www.model.entity.Answer;
import com.evbelia.www.model.entity.AnswerRemark;
import com.evbelia.www.model.entity.SinglesAnswer;
import com.evbelia.www.model.entity.SubjectDetail;
import com.evbelia.www.model.entity.SubjectDetailNoNext;
import com.evbelia.www.presenter.SubjectDetailPresenter;
import com.evbelia.www.presenter.view.IMySubjectDetailView;
import com.evbelia.www.ui.activity.ImageLoookActivity;
import com.evbelia.www.ui.activity.JiucuoActivity;
import com.evbelia.www.ui.adapter.DaAllTiListAdapter;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IMySubjectDetailView so that the presenter built in createPresenter can call back
 * into this fragment.
 */
public class SubjectDetailFragment extends BaseFragment<SubjectDetailPresenter> implements IMySubjectDetailView {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rv_news)
    PowerfulRecyclerViewNoLine mRvNews;
    /**
     * Created only for choice questions in getIntenData; for other categories it stays null.
     */
    protected DaAllTiListAdapter mNewsAdapter;
    @Bind(R.id.tv_tongji)
    TextView tv_tongji;
    @Bind(R.id.star_rating)
    SimpleRatingBar star_rating;
    @Bind(R.id.ll_duoxuan_danxuan)
    LinearLayout ll_duoxuan_danxuan;
    @Bind(R.id.ll_tiankong)
    LinearLayout ll_tiankong;
    @Bind(R.id.iv_ad_image)
    ImageView ivadimage;
    @Bind(R.id.et_remark)
    EditText et_remark;
    @Bind(R.id.et_tiankong_daan)
    EditText et_tiankong_daan;
    @Bind(R.id.ll_correct_answer)
    LinearLayout ll_correct_answer;
    @Bind(R.id.btn_submit_answer)
    Button btn_submit_answer;   //提交答案按钮
    @Bind(R.id.tv_key)
    TextView tv_key;
    @Bind(R.id.tv_correct)
    TextView tv_correct;    //正确答案
    @Bind(R.id.tv_remark)
    TextView tv_remark;   //我的笔记
    @Bind(R.id.ll_remark)
    LinearLayout ll_remark;   //我的笔记布局

    public String index = "1";
    /**
     * Sent with answers, notes, the jiucuo screen and refresh requests. It stays "1" unless code
     * outside this class assigns it.
     */
    public String question_id = "1";
    /**
     * Replaced by the bean's category in getIntenData. onItemClick and the submit branch of
     * onClick both switch on it.
     */
    public int subjectType = 1001;   //小题的科目类型
    public AllSubjectList.DataBean.DetailBean detailBean;
    private static final String TAG = "SubjectDetailFragment";
    /**
     * The question on screen, taken from the "bean" argument. It is null until initData runs, and
     * later code changes its is_check flags and status in place.
     */
    private AllSubjectList.DataBean.DetailBean allbean;
    @Override
    protected SubjectDetailPresenter createPresenter() {
        return new SubjectDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_subject_detail;
    }

    @Override
    public void initView(View view) {
        // The loading state is replaced only when getIntenData finds a bean. With a null argument
        // the loading view stays.
        mStateView.showLoading();
    }

    /**
     * Stores the bean as a Serializable under "bean", which is the key getIntenData reads back.
     */
    public static SubjectDetailFragment newInstance(AllSubjectList.DataBean.DetailBean bean) {
        SubjectDetailFragment fragment = new SubjectDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean",bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {

    }

    /**
     * Nothing is fetched here, because the question arrives already filled in through the
     * arguments.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void initData() {
        getIntenData();
    }

    private void getIntenData() {
        allbean = (AllSubjectList.DataBean.DetailBean) getArguments().getSerializable("bean");
        if (allbean!=null){
            Log.i("lxk", "getIntenData: "+allbean.status);
            mStateView.showContent();
            subjectType = allbean.question.category;
            // The number, the bracketed category in orange, then the name. For example, no 3 and
            // category_value X give "3. [X] " followed by the question name.
            tv_title.setText(Html.fromHtml(allbean.no+".<font color=#F96B15> ["+allbean.question.category_value+"] </font>"+allbean.question.name));
            //1001 和 2001 为选择题，其余为填空题
            if(allbean.question.category == 1001 || allbean.question.category == 2001){
                ll_duoxuan_danxuan.setVisibility(View.VISIBLE);
                ll_tiankong.setVisibility(View.GONE);
                mRvNews.setLayoutManager(new GridLayoutManager(mActivity, 1));
                // Clears every is_check so that no option starts out selected, whatever flags the
                // bean carried in.
                for (int i = 0;i<allbean.question.option.size();i++){
                    allbean.question.option.get(i).is_check = false;
                }
                final List<AllSubjectList.DataBean.DetailBean.QuestionBean.OptionBean> list = allbean.question.option;
                mNewsAdapter = new DaAllTiListAdapter(getActivity(),list,allbean);
                mRvNews.setAdapter(mNewsAdapter);
                mNewsAdapter.setNewData(list);
                // Lets the enclosing scroll container do the scrolling, so the option list does
                // not scroll on its own.
                mRvNews.setNestedScrollingEnabled(false);
                mNewsAdapter.setCallBack(new DaAllTiListAdapter.CallBack() {
                    @Override
                    public void callBack(int i) {
                        Log.i("lxk", "callBack: "+i);
                        ArrayList<String> imageUrls = new ArrayList<>();
                        for (int j = 0;j<list.size();j++){
                            imageUrls.add(list.get(j).file_url);
                        }
                        startActivity(ImageLoookActivity.newIntent(getActivity(),imageUrls,i));
                    }
                });
                //交卷之后不能点击事件
                mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Statuses 1, 2 and 3 ignore taps. Any other status, such as 0, lets taps
                        // change the selection.
                        if(allbean.status == 1||allbean.status == 2||allbean.status == 3){
                        }else{
                            // Category 1001 acts as single choice. Tapping a checked option clears
                            // it. Tapping an unchecked one checks it and clears all others. For
                            // example, with option 0 checked, a tap on option 2 leaves only option
                            // 2 checked.
                            if(subjectType == 1001){
                                if (allbean.question.option.get(position).is_check){
                                    allbean.question.option.get(position).is_check = false;
                                }else {
                                    for (int i = 0;i<allbean.question.option.size();i++){
                                        if (position==i){
                                            allbean.question.option.get(i).is_check = true;
                                        }else {
                                            allbean.question.option.get(i).is_check = false;
                                        }
                                    }
                                }
                            }else {
                               // Any other category reaching here, such as 2001, toggles each
                               // option on its own, so several can stay checked.
                               if (allbean.question.option.get(position).is_check){
                                   allbean.question.option.get(position).is_check = false;
                               }else {
                                   allbean.question.option.get(position).is_check = true;
                               }
                            }
                            // Redraws every row, because a single tap may have cleared other
                            // options.
                            mNewsAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }else {
                ll_duoxuan_danxuan.setVisibility(View.GONE);
                ll_tiankong.setVisibility(View.VISIBLE);
            }
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(120)).
                    placeholder(R.mipmap.zwt).centerCrop();
            tv_tongji.setText("统计："+allbean.question.statistic_content);
            star_rating.setRating(allbean.question.difficulty);
            // Status 0 is the unanswered view: the answer panel and statistics are hidden, the
            // submit button is shown, and the question image loads. Any other status shows the key
            // image and the answers instead.
            if(allbean.status == 0){
                ll_correct_answer.setVisibility(View.GONE);
                btn_submit_answer.setVisibility(View.VISIBLE);
                GlideUtils.loadImgWithZwt(mActivity, allbean.question.desc_file_url, ivadimage);
                tv_tongji.setVisibility(View.GONE);
            }else {
                // Test type 4 never shows the correct-answer panel, even after answering.
                if(allbean.question.test_type!=4){
                    ll_correct_answer.setVisibility(View.VISIBLE);
                }
                btn_submit_answer.setVisibility(View.GONE);
                GlideUtils.loadImgWithZwt(mActivity, allbean.question.key_file_url, ivadimage);
                tv_tongji.setVisibility(View.VISIBLE);
                String keyHtml = "<font color=\"#F96B15\">[大纲还原]</font>"+allbean.question.key;
                tv_key.setText(Html.fromHtml(keyHtml));
                String correctKey = "";
                // Joins the correct answers with no separator. For example, ["A","C"] becomes
                // "AC".
                for (int i = 0;i<allbean.question.correct_answer.size();i++){
                    correctKey = correctKey+allbean.question.correct_answer.get(i);
                }
                tv_correct.setText(correctKey);
            }
            //如果有我的笔记的话

            if(!TextUtils.isEmpty(allbean.remark)){
                ll_remark.setVisibility(View.VISIBLE);
                tv_remark.setText(allbean.remark);
            }else {
                ll_remark.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_ad_image,R.id.tv_jiucuo,R.id.rl_submit,R.id.btn_submit_answer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_answer:
                // Each submit builds a fresh request, so earlier attempts leave no options behind
                // in it.
                SinglesAnswer singleAnswer = new SinglesAnswer();
                SinglesAnswer.AnswerBean answerBean = new SinglesAnswer.AnswerBean();
                List<SinglesAnswer.AnswerBean> answers = new ArrayList<>();
                // Read from the activity's intent, so every fragment in the same activity submits
                // under one answer_id. It is null when the extra is absent.
                singleAnswer.setAnswer_id(getActivity().getIntent().getStringExtra("answer_id"));
                singleAnswer.setQuestion_id(question_id);
                // Choice questions send one entry per checked option, each with an empty extend.
                // For example, options 1 and 3 checked give two entries.
                if(subjectType==1001||subjectType==2001){
                    int checkedCount = 0;
                    for (int i = 0;i<allbean.question.option.size(); i++){
                        if(allbean.question.option.get(i).is_check){
                            checkedCount = checkedCount +1;
                            SinglesAnswer.AnswerBean optionAnswer = new SinglesAnswer.AnswerBean();
                            optionAnswer.setOption_id(allbean.question.option.get(i)._id);
                            optionAnswer.setExtend("");
                            answers.add(optionAnswer);
                        }
                    }
                    // With nothing checked, the method returns after a toast and no request is
                    // sent.
                    if(checkedCount==0){
                        UIUtils.showToast("请选择答案");
                        return;
                    }
                    singleAnswer.setAnswer(answers);
                }else {
                    if(TextUtils.isEmpty(et_tiankong_daan.getText().toString())){
                        UIUtils.showToast("请输入答案");
                        return;
                    }
                    // A fill-in answer is sent as the extend text of one entry tied to the first
                    // option's id. The option list therefore needs at least one entry.
                    answerBean.setExtend(et_tiankong_daan.getText().toString());
                    answerBean.setOption_id(allbean.question.option.get(0)._id);
                    answers.add(answerBean);
                    singleAnswer.setAnswer(answers);
                }
                Log.d("test", "singleAnswer=" + singleAnswer.toString());
                // The result returns through onAnswerSuccess or onResponseFail.
                mPresenter.answer(singleAnswer);
                break;
            case R.id.iv_ad_image:
                //查看大图
                ArrayList<String> list = new ArrayList<>();
                // Chooses the image by status in the same way getIntenData does, so the enlarged
                // image matches the one on screen.
                if(allbean.status == 0){
                    if(!TextUtils.isEmpty(allbean.question.desc_file_url)){
                        list.add(allbean.question.desc_file_url);
                    }
                }else {
                    if(!TextUtils.isEmpty(allbean.question.key_file_url)){
                        list.add(allbean.question.key_file_url);
                    }
                }
                // When the chosen URL is empty, the list stays empty and no viewer opens.
                if(list.size()!=0){
                    startActivity(ImageLoookActivity.newIntent(getActivity(),list,0));
                }
                break;
            case R.id.tv_jiucuo:
                Intent intent = new Intent(mActivity,JiucuoActivity.class);
                intent.putExtra("question_id",question_id);
                startActivity(intent);
                break;
            case R.id.rl_submit:
                //提交笔记
                if(TextUtils.isEmpty(et_remark.getText().toString())){
                    UIUtils.showToast("请输入笔记内容");
                    return;
                }
                mPresenter.answerRemark(getActivity().getIntent().getStringExtra("answer_id"),question_id,et_remark.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponseSuccess(SubjectDetail subjectDetail) {

    }

    @Override
    public void onResponseNoNextSuccess(SubjectDetailNoNext subjectDetailN) {

    }

    @Override
    public void onAnswerSuccess(Answer answer) {
        // Setting status to 1 makes onItemClick ignore later taps. The rest repeats the answered
        // branch of getIntenData without reloading the page.
        if(answer.status==0){        //提交答案成功
            allbean.status = 1 ;
            if(allbean.question.test_type!=4){
                ll_correct_answer.setVisibility(View.VISIBLE);
            }
            btn_submit_answer.setVisibility(View.GONE);
            Log.i("lxk", "onAnswerSuccess: "+allbean.question.key_file_url);
            GlideUtils.loadImgWithZwt(mActivity, allbean.question.key_file_url, ivadimage);
            tv_tongji.setVisibility(View.VISIBLE);
            String keyHtml = "<font color=\"#F96B15\">[大纲还原]</font>"+allbean.question.key;
            tv_key.setText(Html.fromHtml(keyHtml));
            String correctKey = "";
            for (int i = 0;i<allbean.question.correct_answer.size();i++){
                correctKey = correctKey+allbean.question.correct_answer.get(i);
            }
            tv_correct.setText(correctKey);
        }
    }

    @Override
    public void onRemarkSuccess(AnswerRemark answerRemark) {
        // The note text is copied into tv_remark before et_remark is cleared. Reversing these two
        // steps would show an empty note.
        if(answerRemark.status==0){      //提交笔记成功
            ll_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(et_remark.getText().toString());
            et_remark.setText("");
        }else {
            UIUtils.showToast(answerRemark.msg);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponseFail(String value) {
        // Shows the presenter's failure text directly to the user.
        UIUtils.showToast(value);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registers in onStart and unregisters in onStop, so events reach this fragment only while
        // it is started.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    /**
     * Sticky and delivered on the main thread, so the last String posted before registration still
     * arrives when onStart registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActivityFinish(String string) {
        string.equals("shuaxin");
    }

    /**
     * Asks the presenter for the subject detail, using the same answer_id and question_id as the
     * answer and note requests.
     */
    public void shuaXin(){
        mPresenter.getSubjectDetail(getActivity().getIntent().getStringExtra("answer_id"),question_id);
    }
}
