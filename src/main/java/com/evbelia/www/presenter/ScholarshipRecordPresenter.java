/*
 * Fetches the user's scholarship balance and its courses for one screen. navCategory sends the
 * stored token as a Bearer header and shows a loading dialog when the request starts. A status-0
 * reply reaches the view as a ScholarshipRecordBean; any other status reaches it as the reply's
 * msg. The dialog is closed both in onNext and in onError, so any request that ends in either one
 * clears it.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.presenter.view.IScholarshipRecordView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's scholarship balance and the courses it can be spent on.
 */
public class ScholarshipRecordPresenter extends BasePresenter<IScholarshipRecordView> {

    public ScholarshipRecordPresenter(IScholarshipRecordView view) {
        super(view);
    }

    //奖学金余额和活动课程
    public void navCategory() {
        // The header string is built from the stored token at each call.
        addSubscription(mApiService.getScholarshipBalanceAndCourse("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoadingDialog();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    // Closing before parsing means the dialog goes away even when the body below
                    // fails to parse; such a body is only printed, and the view gets neither
                    // callback.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // The body is read twice: org.json reads status and msg, and only a
                        // status-0 body is mapped by Gson into the bean.
                        ScholarshipRecordBean bean = new Gson().fromJson(s, ScholarshipRecordBean.class);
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
