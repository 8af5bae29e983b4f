/*
 * Loads the list through the service's courseSetList with the stored token as a Bearer header and
 * no other arguments. Status 0 goes to onPracticeSuccess with a Practice entity that Gson builds
 * from the whole body. Other values pass msg to onPracticeFail, and a transport error calls
 * onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Practice;
import com.evbelia.www.presenter.view.IPracticeView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's course sets, the entries of the question bank.
 */
public class PracticePresenter extends BasePresenter<IPracticeView> {

    public PracticePresenter(IPracticeView view) {
        super(view);
    }

    //题库列表
    public void getPracticeList() {
        // The token is read at call time, so each reload uses whatever token is stored at that
        // moment.
        addSubscription(mApiService.courseSetList("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                    // If status is missing or not a number, getInt throws and the catch prints the
                    // trace. The view then receives neither onPracticeSuccess nor onPracticeFail.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Practice bean = new Gson().fromJson(s, Practice.class);
                        mView.onPracticeSuccess(bean);
                    } else {
                        // No login-fail callback in this view: status 88 shows its msg too.
                        mView.onPracticeFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
