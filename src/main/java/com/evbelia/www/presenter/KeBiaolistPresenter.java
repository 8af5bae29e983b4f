/*
 * Loads the user's classes for one day into an IKeBaioListView. The date string goes to the server
 * with the saved token as a Bearer header. Status 0 is parsed with Gson into a KeBiao for
 * onResponseSuccess. Other statuses pass msg to onResponseFail, and network errors call onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.KeBiao;
import com.evbelia.www.presenter.view.IKeBaioListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's classes of one day.
 */
public class KeBiaolistPresenter extends BasePresenter<IKeBaioListView> {

    public KeBiaolistPresenter(IKeBaioListView view) {
        super(view);
    }

    //某天的课表，date 形如 2024-03-05
    public void scheduleDaily(String date) {
        // The date is not parsed or checked here, so a string in another format reaches the server
        // unchanged.
        addSubscription(mApiService.scheduleDaily("Bearer " + PreUtils.getString("token", ""), date), new Subscriber<String>() {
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
                        KeBiao bean = new Gson().fromJson(s, KeBiao.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // An unreadable reply leaves the view without any callback.
                    e.printStackTrace();
                }
            }
        });
    }
}
