/*
 * Sends order_id, relate_id and the review text with the stored token as a Bearer header. Status 0
 * gives a Pingjia entity parsed from the whole body, another status passes the server's msg to
 * onResponseFail, and a transport error calls onError. Each call is a separate request, so calling
 * twice sends two requests, and nothing here blocks a repeat.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Pingjia;
import com.evbelia.www.presenter.view.IPingjiaView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Posts the review of a paid order; it becomes a comment of the item (relate_id).
 */
public class PingjiaPresenter extends BasePresenter<IPingjiaView> {

    public PingjiaPresenter(IPingjiaView view) {
        super(view);
    }

    //提交评价
    public void orderComment(String order_id, String relate_id, String content) {
        // content is sent as given; an empty string is not checked here and is left to the server.
        addSubscription(mApiService.orderComment("Bearer " + PreUtils.getString("token", ""), order_id, relate_id, content), new Subscriber<String>() {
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
                        Pingjia bean = new Gson().fromJson(s, Pingjia.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        // getString throws when msg is absent, so such a refusal ends in the catch
                        // with no view callback.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
