/*
 * Lists the tests of a course set page by page and starts one of them. getSubjectList maps a
 * status-0 reply to SubjectList for onResponseSuccess, and testStart maps a status-0 reply to
 * TimuStart for onStartSuccess. Refusals go to onResponseFail and onStarteFail respectively, so a
 * failed start is reported apart from a failed list load. Transport errors from either request
 * reach onError, and neither request shows a loading dialog.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.SubjectList;
import com.evbelia.www.model.entity.TimuStart;
import com.evbelia.www.presenter.view.ISubjectListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The tests of one course set, and starting one of them.
 */
public class SubjectListPresenter extends BasePresenter<ISubjectListView> {

    public SubjectListPresenter(ISubjectListView view) {
        super(view);
    }

    //试题列表
    public void getSubjectList(String course_set_id, int page_num, int page_size) {
        // course_set_id and the paging values are sent unchanged; the caller keeps track of the
        // page sequence.
        addSubscription(mApiService.testList("Bearer " + PreUtils.getString("token", ""), course_set_id, page_num, page_size), new Subscriber<String>() {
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
                        SubjectList bean = new Gson().fromJson(s, SubjectList.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        // No login-fail callback in this view: status 88 shows its msg too.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //开始答题
    public void testStart(String test_id) {
        // test_id is sent as given; it is not checked against a loaded list here.
        addSubscription(mApiService.testStart("Bearer " + PreUtils.getString("token", ""), test_id), new Subscriber<String>() {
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
                        // The whole TimuStart bean, not only msg, reaches onStartSuccess.
                        TimuStart bean = new Gson().fromJson(s, TimuStart.class);
                        mView.onStartSuccess(bean);
                    } else {
                        mView.onStarteFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
