/*
 * Loads the detail of one class by id, sending the stored token as a Bearer header. A status 0
 * reply becomes a BanjiDetail for onResponseSuccess, any other status passes msg to
 * onResponseFail, and a failed request calls onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.BanjiDetail;
import com.evbelia.www.presenter.view.IBanjiDetailView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One class with its teachers and classmates.
 */
public class BanjiDetailPresenter extends BasePresenter<IBanjiDetailView> {

    public BanjiDetailPresenter(IBanjiDetailView view) {
        super(view);
    }

    //班级详情（含通讯录）
    public void classDetail(String id) {
        // The token is read from preferences on each call, so a token saved after this presenter
        // was built is still used.
        addSubscription(mApiService.classDetail("Bearer " + PreUtils.getString("token", ""), id), new Subscriber<String>() {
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
                        BanjiDetail bean = new Gson().fromJson(s, BanjiDetail.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        // Any non-zero status takes this branch, whatever its value, and shows the
                        // server's msg text.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // getString throws when msg is absent; that lands here and is only printed.
                    e.printStackTrace();
                }
            }
        });
    }
}
