/*
 * Loads one page of the teachers for a school and nav, filtered by name, for an IJiaolianListView.
 * The saved token goes as a Bearer header, and the reply is read twice. It is first read as a
 * JSONObject to check status, then, only on status 0, read with Gson into a Jiaolianlist for
 * onResponseSuccess.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Jiaolianlist;
import com.evbelia.www.presenter.view.IJiaolianListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One page of the teachers of a school and nav.
 */
public class JiaolianlistPresenter extends BasePresenter<IJiaolianListView> {

    public JiaolianlistPresenter(IJiaolianListView view) {
        super(view);
    }

    //教练列表
    public void teacherList(String school_id, String nav_id, String name, int page_num, int page_size) {
        // The five filters are forwarded in the order the API call takes them: school_id, nav_id,
        // name, page_num, page_size.
        addSubscription(mApiService.teacherList("Bearer " + PreUtils.getString("token", ""), school_id, nav_id, name, page_num, page_size), new Subscriber<String>() {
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
                        Jiaolianlist bean = new Gson().fromJson(s, Jiaolianlist.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON is only logged here, and the view gets no callback.
                    e.printStackTrace();
                }
            }
        });
    }
}
