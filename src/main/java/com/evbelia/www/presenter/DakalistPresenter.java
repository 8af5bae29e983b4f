/*
 * Requests one page of the user's check-in records, filtered by a type string, and sends the
 * stored token as a Bearer header. A status 0 reply becomes a DakaList for onResponseSuccess, any
 * other status passes msg to onResponseFail, and a failed request calls onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.DakaList;
import com.evbelia.www.presenter.view.IDakaListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's class check-in records, by kind.
 */
public class DakalistPresenter extends BasePresenter<IDakaListView> {

    public DakalistPresenter(IDakaListView view) {
        super(view);
    }

    //打卡记录 ""全部 1已打卡 0未打卡 2迟到 -1早退
    public void scheduleList(String type, int page_num, int page_size) {
        // type is a String, unlike page_num and page_size, so the filters listed above are sent as
        // text; for example, "-1" asks for leaving-early records.
        addSubscription(mApiService.scheduleList("Bearer " + PreUtils.getString("token", ""), type, page_num, page_size), new Subscriber<String>() {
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
                        DakaList bean = new Gson().fromJson(s, DakaList.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        // When msg is absent, getString throws, and the catch below only prints
                        // the exception.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
