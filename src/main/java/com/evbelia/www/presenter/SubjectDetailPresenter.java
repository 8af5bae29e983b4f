/*
 * Works on one question inside an answer attempt identified by answer_id. getSubjectDetail loads
 * the question and picks one of two bean types depending on whether a next question exists. answer
 * submits a SinglesAnswer and returns the Answer result. answerRemark saves a note and passes the
 * parsed reply on, whatever its status. None of the three shows a loading dialog, and transport
 * errors from each are logged and reported through onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Answer;
import com.evbelia.www.model.entity.AnswerRemark;
import com.evbelia.www.model.entity.SinglesAnswer;
import com.evbelia.www.model.entity.SubjectDetail;
import com.evbelia.www.model.entity.SubjectDetailNoNext;
import com.evbelia.www.presenter.view.IMySubjectDetailView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One question of an attempt: reloading it, answering it and leaving a note on it.
 */
public class SubjectDetailPresenter extends BasePresenter<IMySubjectDetailView> {

    public SubjectDetailPresenter(IMySubjectDetailView view) {
        super(view);
    }

    //题目详情
    public void getSubjectDetail(String answer_id, String question_id) {
        // Both ids are sent as given; the server picks the question within the attempt.
        addSubscription(mApiService.questionDetail("Bearer " + PreUtils.getString("token", ""), answer_id, question_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // The last question of the attempt comes without a next_question_id.
                        if (jsonObject.getJSONObject("data").optString("next_question_id").isEmpty()) {
                            // The last question is mapped from the same body into its own bean
                            // type and goes to its own callback, so the two cases never share a
                            // handler.
                            mView.onResponseNoNextSuccess(new Gson().fromJson(s, SubjectDetailNoNext.class));
                        } else {
                            mView.onResponseSuccess(new Gson().fromJson(s, SubjectDetail.class));
                        }
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //提交答案
    public void answer(SinglesAnswer singlesAnswer) {
        // The SinglesAnswer is handed to the API call as one object and is not split into fields
        // here.
        addSubscription(mApiService.answer("Bearer " + PreUtils.getString("token", ""), singlesAnswer), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // Answer is parsed only for status 0, and the reply's fields reach the
                        // view only through this bean.
                        Answer bean = new Gson().fromJson(s, Answer.class);
                        mView.onAnswerSuccess(bean);
                    } else {
                        // A refused answer (the paper handed in, no login) only shows its msg.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //提交笔记
    public void answerRemark(String answer_id, String question_id, String remark) {
        addSubscription(mApiService.answerRemark("Bearer " + PreUtils.getString("token", ""), answer_id, question_id, remark), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            // Unlike the other handlers, this one reads no status and has no try: the body is
            // mapped straight to AnswerRemark. A body that Gson cannot map throws from here
            // instead of being caught and printed.
            @Override
            public void onNext(String s) {
                // Every status goes to onRemarkSuccess, which shows the msg of a refusal itself.
                AnswerRemark bean = new Gson().fromJson(s, AnswerRemark.class);
                mView.onRemarkSuccess(bean);
            }
        });
    }
}
