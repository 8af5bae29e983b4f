/*
 * Fetches the user agreement with the saved token as a Bearer header and reports it to the view. A
 * status of 0 maps the whole reply with Gson onto UserAgreement; any other status passes its msg
 * on.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.UserAgreement;
import com.evbelia.www.presenter.view.IUserAgreementView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class UserAgreementPresenter extends BasePresenter<IUserAgreementView> {

    public UserAgreementPresenter(IUserAgreementView view) {
        super(view);
    }

    //用户协议
    public void userAgreement() {
        // The method takes no arguments, so every call fetches the same document. Nothing is
        // cached here, so calling it again sends a new request.
        addSubscription(mApiService.userAgreement("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        UserAgreement bean = new Gson().fromJson(s, UserAgreement.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        // If msg is absent, getString throws, the catch below runs, and the view
                        // gets no callback at all.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
