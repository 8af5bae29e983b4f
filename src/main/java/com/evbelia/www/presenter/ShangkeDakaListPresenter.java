/*
 * Loads today's classes and records a check-in for one of them. shangkeDakaList maps a status-0
 * reply to ShangkeDakaList for onResponseSuccess. scheduleSign sends the schedule id, the check-in
 * type and the optional coordinates, and maps a status-0 reply to Daka for onDakaSuccess. The two
 * requests use separate failure callbacks, onResponseFail and onDakaFail, so a refused check-in
 * can be shown apart from a failed list load. Transport errors from either request share onError,
 * and neither request shows a loading dialog.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Daka;
import com.evbelia.www.model.entity.ShangkeDakaList;
import com.evbelia.www.presenter.view.IShangkeDkaListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Today's classes and checking in to one of them.
 */
public class ShangkeDakaListPresenter extends BasePresenter<IShangkeDkaListView> {

    public ShangkeDakaListPresenter(IShangkeDkaListView view) {
        super(view);
    }

    //今日课程
    public void shangkeDakaList() {
        addSubscription(mApiService.shangkeDakaList("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        ShangkeDakaList bean = new Gson().fromJson(s, ShangkeDakaList.class);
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

    //打卡 type 1上课 2下课；没有定位时 lng、lat 为 null，不发送
    public void scheduleSign(String schedule_id, int type, String lng, String lat) {
        // lng and lat stay Strings and go through unchanged, so any formatting of the position is
        // the caller's job. A successful check-in does not reload the list here; the caller
        // decides whether to call shangkeDakaList again.
        addSubscription(mApiService.scheduleSign("Bearer " + PreUtils.getString("token", ""), schedule_id, type, lng, lat), new Subscriber<String>() {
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
                        Daka bean = new Gson().fromJson(s, Daka.class);
                        // onDakaSuccess gets the whole parsed Daka bean, not only msg.
                        mView.onDakaSuccess(bean);
                    } else {
                        mView.onDakaFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
