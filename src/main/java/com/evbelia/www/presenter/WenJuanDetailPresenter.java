/*
 * Loads the questions of an answer session and ends that session, both keyed by answer_id and sent
 * with the saved token as a Bearer header. Each reply's status field decides the path: 0 maps the
 * body with Gson onto WenJuanDetail or AnswerRemark, and any other value sends msg to that
 * request's failure callback. The two requests do not wait for each other, so the view must order
 * them.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.AnswerRemark;
import com.evbelia.www.model.entity.WenJuanDetail;
import com.evbelia.www.presenter.view.IWenJuanDetailView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The questions of one answer session, and ending it.
 */
public class WenJuanDetailPresenter extends BasePresenter<IWenJuanDetailView> {

    public WenJuanDetailPresenter(IWenJuanDetailView view) {
        super(view);
    }

    //答卷的题目
    public void questionnaireDetail(String answer_id) {
        // answer_id is passed unchanged. questionnaireEnd takes the same kind of id, so the view
        // keeps it between the two calls.
        addSubscription(mApiService.questionnaireDetail("Bearer " + PreUtils.getString("token", ""), answer_id), new Subscriber<String>() {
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
                        WenJuanDetail bean = new Gson().fromJson(s, WenJuanDetail.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //结束答卷
    public void questionnaireEnd(String answer_id) {
        // Ending reports to the onJieshu callbacks, kept apart from the question-loading ones so
        // the view can tell a failed end from a failed load; transport errors still share onError.
        addSubscription(mApiService.questionnaireEnd("Bearer " + PreUtils.getString("token", ""), answer_id), new Subscriber<String>() {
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
                        AnswerRemark bean = new Gson().fromJson(s, AnswerRemark.class);
                        // The AnswerRemark parsed from this reply is the only result the end call
                        // gives the view.
                        mView.onJieshuSuccess(bean);
                    } else {
                        mView.onJieshuFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
