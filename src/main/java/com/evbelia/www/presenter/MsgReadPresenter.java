/*
 * Marks one message as read by its id through an authorised request. Status 0 is parsed into
 * MsgRead for onResponseSuccess, and any other value hands its msg to onResponseFail. Transport
 * failures are logged and reported through onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.MsgRead;
import com.evbelia.www.presenter.view.IMsgReadView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MsgReadPresenter extends BasePresenter<IMsgReadView> {

    public MsgReadPresenter(IMsgReadView view) {
        super(view);
    }

    //消息已读
    public void messageReaded(String id) {
        // Each call carries one id, so marking several messages means several requests, each with
        // its own callbacks reaching the same view.
        addSubscription(mApiService.messageReaded("Bearer " + PreUtils.getString("token", ""), id), new Subscriber<String>() {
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
                    // A missing or non-integer status throws JSONException, and since the catch
                    // only prints it, no callback reaches the view.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        MsgRead bean = new Gson().fromJson(s, MsgRead.class);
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
