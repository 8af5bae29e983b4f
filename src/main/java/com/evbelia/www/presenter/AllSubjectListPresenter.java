/*
 * Fetches the question list of one attempt, given its answer_id, and passes it to the view. The
 * API call is sent with a Bearer header built from the stored token. The subscriber handed to
 * addSubscription reads the status field of the raw JSON reply. A status of zero turns the whole
 * reply into an AllSubjectList for onResponseSuccess, any other status passes the reply's msg to
 * onResponseFail, and a failed request goes to onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.AllSubjectList;
import com.evbelia.www.presenter.view.IAllSubjectListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Every question of one attempt (answer_id), with what was answered so far.
 */
public class AllSubjectListPresenter extends BasePresenter<IAllSubjectListView> {

    public AllSubjectListPresenter(IAllSubjectListView view) {
        super(view);
    }

    public void allSubjectList(String answer_id) {
        addSubscription(mApiService.allSubjectList("Bearer " + PreUtils.getString("token", ""), answer_id), new Subscriber<String>() {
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
                    // getInt throws JSONException when status is absent or not a number; the catch
                    // below then only prints it, so the view gets no callback for that reply.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        AllSubjectList bean = new Gson().fromJson(s, AllSubjectList.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        // No login-fail callback in this view: status 88 shows its msg too.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // After a malformed reply the view hears neither success nor failure, so any
                    // waiting state it shows stays as it was.
                    e.printStackTrace();
                }
            }
        });
    }
}
