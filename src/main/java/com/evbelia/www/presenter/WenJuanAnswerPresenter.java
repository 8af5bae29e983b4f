/*
 * Sends one answer of a questionnaire as a SinglesAnswer object, with the saved token as a Bearer
 * header, and reports the result. A status of 0 maps the reply with Gson to WenJuanAnswerSuccess;
 * any other status passes msg to onResponseFail.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.SinglesAnswer;
import com.evbelia.www.model.entity.WenJuanAnswerSuccess;
import com.evbelia.www.presenter.view.IWenJuanTiJiaoDaAnView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Submits the answer to one questionnaire question.
 */
public class WenJuanAnswerPresenter extends BasePresenter<IWenJuanTiJiaoDaAnView> {

    public WenJuanAnswerPresenter(IWenJuanTiJiaoDaAnView view) {
        super(view);
    }

    //提交一题的答案（JSON）
    public void questionnaireAnswer(SinglesAnswer answer) {
        // The whole SinglesAnswer object is handed to the service call, which decides how it
        // becomes the request body. Each question needs its own call, and nothing here orders the
        // calls or waits for earlier answers.
        addSubscription(mApiService.questionnaireAnswer("Bearer " + PreUtils.getString("token", ""), answer), new Subscriber<String>() {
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
                        WenJuanAnswerSuccess bean = new Gson().fromJson(s, WenJuanAnswerSuccess.class);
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
}
