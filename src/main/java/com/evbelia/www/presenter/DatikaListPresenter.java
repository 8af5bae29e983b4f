/*
 * Drives an attempt's answer card through three requests. answerDetail loads the card for an
 * answer_id, answerEnd hands in that attempt, and answerStart begins a fresh attempt for a
 * test_id. Each request reads the stored token for its Bearer header. A status 0 reply becomes
 * DaTiKaList, EndAnswer or AnswerStart, and all three reach the same onResponseSuccess, while any
 * other status passes msg to onResponseFail and request failures go to onError. A restart is keyed
 * on the test, not on the old answer id.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.AnswerStart;
import com.evbelia.www.model.entity.DaTiKaList;
import com.evbelia.www.model.entity.EndAnswer;
import com.evbelia.www.presenter.view.IDaTiKaListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The answer card of an attempt: its questions and counts, handing it in, and starting the test
 * again.
 */
public class DatikaListPresenter extends BasePresenter<IDaTiKaListView> {

    public DatikaListPresenter(IDaTiKaListView view) {
        super(view);
    }

    //答题卡
    public void answerDetail(String answer_id) {
        addSubscription(mApiService.answerDetail("Bearer " + PreUtils.getString("token", ""), answer_id), new Subscriber<String>() {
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
                        // The card is built from the whole reply string; Gson skips any fields
                        // that DaTiKaList does not declare.
                        DaTiKaList bean = new Gson().fromJson(s, DaTiKaList.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        // No login-fail callback in this view: status 88 shows its msg too.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //重新答题
    public void answerStart(String test_id) {
        // This only starts a new attempt; it neither ends nor discards the current one, so any
        // such rule belongs to the server.
        addSubscription(mApiService.answerStart("Bearer " + PreUtils.getString("token", ""), test_id), new Subscriber<String>() {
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
                        AnswerStart bean = new Gson().fromJson(s, AnswerStart.class);
                        // This reply shares onResponseSuccess with the card and hand-in replies,
                        // so the view must check whether the bean is an AnswerStart.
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

    //交卷
    public void answerEnd(String answer_id) {
        // The hand-in is keyed on the attempt's answer_id, the same key answerDetail loads the
        // card by.
        addSubscription(mApiService.answerEnd("Bearer " + PreUtils.getString("token", ""), answer_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                // A network failure during hand-in carries no msg and only reaches onError, so
                // from it the view cannot tell whether the server recorded the hand-in.
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        EndAnswer bean = new Gson().fromJson(s, EndAnswer.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        // A refused hand-in must not go on to a restart, so it only shows its msg.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
