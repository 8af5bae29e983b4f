/*
 * Loads the message categories with one authorised request. The body is parsed once as a
 * JSONObject to read status. On status 0 Gson parses it again into MsgFenlei for
 * onResponseSuccess; any other value passes the server's msg to onResponseFail. A transport
 * failure is printed, logged and reported through the argument-free onError, while a body that
 * cannot be read as JSON is only printed.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.MsgFenlei;
import com.evbelia.www.presenter.view.IMsgFenLeiListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MsgFenLeiListPresenter extends BasePresenter<IMsgFenLeiListView> {

    public MsgFenLeiListPresenter(IMsgFenLeiListView view) {
        super(view);
    }

    //消息分类
    public void messageCategory() {
        addSubscription(mApiService.messageCategory("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                    // No login callback here: an expired token (88) is shown like any refusal.
                    if (status == 0) {
                        // Gson reads the same string a second time; the JSONObject is used only
                        // for status and msg.
                        MsgFenlei bean = new Gson().fromJson(s, MsgFenlei.class);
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
