/*
 * Loads one page of the user's teachers with the saved token as a Bearer header and reports to the
 * view according to the reply's status field. A status of 0 gives a Gson-mapped TeacherList; any
 * other status gives the msg text.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.TeacherList;
import com.evbelia.www.presenter.view.ITeacherListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One page of the logged-in user's teachers.
 */
public class TeacherlistPresenter extends BasePresenter<ITeacherListView> {

    public TeacherlistPresenter(ITeacherListView view) {
        super(view);
    }

    //我的老师
    public void teacherList(int page_num, int page_size) {
        // page_num and page_size go to the service unchanged. This presenter keeps no paging
        // state, so the view must track which page to ask for next.
        addSubscription(mApiService.teacherList("Bearer " + PreUtils.getString("token", ""), page_num, page_size), new Subscriber<String>() {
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
                // A body that is not JSON, or that has no integer status, lands in the catch and
                // the view hears nothing.
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // The view has no login callback: a missing login (88) shows its msg too.
                    if (status == 0) {
                        TeacherList bean = new Gson().fromJson(s, TeacherList.class);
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
