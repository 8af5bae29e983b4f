/*
 * Loads one study material by id. downloadDetail sends the id with the Bearer token. The view
 * receives a ZiliaoDetail bean on status 0, the server's msg on other statuses, or onError when
 * the request fails.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.ZiliaoDetail;
import com.evbelia.www.presenter.view.IZiliaoDetailView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One study material.
 */
public class ZiliaoDetailPresenter extends BasePresenter<IZiliaoDetailView> {

    public ZiliaoDetailPresenter(IZiliaoDetailView view) {
        super(view);
    }

    //资料详情
    public void downloadDetail(String id) {
        // The token is read on every call rather than kept in the presenter, and the id is passed
        // unchanged.
        addSubscription(mApiService.downloadDetail("Bearer " + PreUtils.getString("token", ""), id), new Subscriber<String>() {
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
                    // Gson reads the body only on status 0. Parse errors, including a missing
                    // status or msg, are printed and no view callback fires.
                    if (status == 0) {
                        ZiliaoDetail bean = new Gson().fromJson(s, ZiliaoDetail.class);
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
