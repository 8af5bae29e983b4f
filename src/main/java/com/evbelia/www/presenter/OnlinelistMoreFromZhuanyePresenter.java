/*
 * Loads the subcategories under one parent category of a nav through the navCategory call that
 * takes both nav_id and pid. Status 0 is parsed into AllZhanye for onResponseSuccess, and any
 * other status gives its msg to onResponseFail. Transport failures call onError. It feeds the same
 * IOnlineListMoreView and AllZhanye bean as OnlinelistMorePresenter; the extra pid is the only
 * difference.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.presenter.view.IOnlineListMoreView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The subcategories of a major (pid) in a nav, one tab each on the online course list.
 */
public class OnlinelistMoreFromZhuanyePresenter extends BasePresenter<IOnlineListMoreView> {

    public OnlinelistMoreFromZhuanyePresenter(IOnlineListMoreView view) {
        super(view);
    }

    //导航分类
    public void navCategory(String nav_id, String pid) {
        // Passing pid selects the navCategory overload with the extra parameter; both ids go
        // through unchecked.
        addSubscription(mApiService.navCategory("Bearer " + PreUtils.getString("token", ""), nav_id, pid), new Subscriber<String>() {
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
                        AllZhanye bean = new Gson().fromJson(s, AllZhanye.class);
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
