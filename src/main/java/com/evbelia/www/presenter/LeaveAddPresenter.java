/*
 * Submits one leave request for the signed-in user through an ILeaveAddView. The type, reason,
 * start time and end time are sent with the saved token as a Bearer header. Status 0 is parsed
 * with Gson into an Answer for onResponseSuccess. Other statuses pass msg to onResponseFail, and
 * network errors call onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Answer;
import com.evbelia.www.presenter.view.ILeaveAddView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Submits a leave request.
 */
public class LeaveAddPresenter extends BasePresenter<ILeaveAddView> {

    public LeaveAddPresenter(ILeaveAddView view) {
        super(view);
    }

    //新增请假 type 11事假 12病假 21休假，时间形如 2024-03-05 14:30
    public void leaveAdd(int type, String reason, String start_time, String end_time) {
        // No field is checked here: an unknown type, or an end time before the start time, is left
        // for the server to refuse.
        addSubscription(mApiService.leaveAdd("Bearer " + PreUtils.getString("token", ""), type, reason, start_time, end_time), new Subscriber<String>() {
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
                        Answer bean = new Gson().fromJson(s, Answer.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // An unreadable reply only prints a stack trace.
                    e.printStackTrace();
                }
            }
        });
    }
}
