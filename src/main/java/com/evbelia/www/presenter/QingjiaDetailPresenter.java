/*
 * Fetches one leave request by id with the stored token as a Bearer header. Status 0 yields a
 * QingjiaDetail parsed by Gson from the full reply, any other status passes msg to onResponseFail,
 * and a transport failure calls onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.QingjiaDetail;
import com.evbelia.www.presenter.view.IQingjiaDetailView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One leave request.
 */
public class QingjiaDetailPresenter extends BasePresenter<IQingjiaDetailView> {

    public QingjiaDetailPresenter(IQingjiaDetailView view) {
        super(view);
    }

    //请假详情
    public void leaveDetail(String id) {
        // id is sent unchanged, and no check is made here for a null or empty id.
        addSubscription(mApiService.leaveDetail("Bearer " + PreUtils.getString("token", ""), id), new Subscriber<String>() {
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
                    // Example: {"status":0,...} goes through Gson into QingjiaDetail, and
                    // {"status":2,"msg":"gone"} calls onResponseFail("gone"). A body with no msg
                    // ends in the catch with no callback.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        QingjiaDetail bean = new Gson().fromJson(s, QingjiaDetail.class);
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
