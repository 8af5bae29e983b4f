/*
 * Loads the user's class list. classesList sends only the Bearer token. The reply reaches the view
 * as a WodeBanji bean on status 0, as the server's msg on any other status, or as onError when the
 * request itself fails.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.WodeBanji;
import com.evbelia.www.presenter.view.IWodeBanjiView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The classes the user belongs to.
 */
public class WodeBanjiPresenter extends BasePresenter<IWodeBanjiView> {

    public WodeBanjiPresenter(IWodeBanjiView view) {
        super(view);
    }

    //我的班级
    public void classesList() {
        // The request carries no paging or filter arguments, only the token header, which is read
        // fresh on each call.
        addSubscription(mApiService.classesList("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network or HTTP failures never reach the JSON branch; the message is logged and
                // the view only learns that the call failed.
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // A body that is not JSON, or that is missing status or msg, is caught as
                    // JSONException and only printed; the view then gets no callback.
                    if (status == 0) {
                        WodeBanji bean = new Gson().fromJson(s, WodeBanji.class);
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
