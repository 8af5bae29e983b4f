package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Answer;
import com.evbelia.www.presenter.view.IJIuCuoView;
import com.evbelia.www.utils.PreUtils;

import rx.Subscriber;

/**
 * Sends an error report on a question.
 */
public class JiucuoPresenter extends BasePresenter<IJIuCuoView> {

    public JiucuoPresenter(IJIuCuoView view) {
        super(view);
    }

    //纠错
    public void questionCorrect(String question_id, String content) {
        // Unlike the other presenters, there is no JSONObject step here. Every body goes straight
        // to Gson, and this method does not catch a parse failure.
        addSubscription(mApiService.questionCorrect("Bearer " + PreUtils.getString("token", ""), question_id, content), new Subscriber<String>() {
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
                // The view has no fail callback: it shows the msg of every answer and closes
                // only on status 0.
                Answer bean = new Gson().fromJson(s, Answer.class);
                mView.onJiucuoSuccess(bean);
            }
        });
    }
}
