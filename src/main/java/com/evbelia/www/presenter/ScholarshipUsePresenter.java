/*
 * Drives the activity-course screens through three independent requests. Each sends the stored
 * token as a Bearer header and shows a loading dialog from its start until a reply or an error
 * arrives. A status-0 reply goes to a method-specific success callback: the course list as
 * GetCourseListBean, a course detail as ScholarshipUseBean, and an application as the reply's msg
 * alone. Any other status sends msg to the shared onResponseFail, and transport errors are logged
 * and reported through the no-argument onError. The methods keep no state in this class, so they
 * may be called in any order.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.GetCourseListBean;
import com.evbelia.www.model.ScholarshipUseBean;
import com.evbelia.www.presenter.view.IScholarshipUseView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The activity courses: their list, a course's detail, and an application (with the scholarship
 * spent on it, if any).
 */
public class ScholarshipUsePresenter extends BasePresenter<IScholarshipUseView> {

    public ScholarshipUsePresenter(IScholarshipUseView view) {
        super(view);
    }

    //活动课程列表
    public void getCourseList() {
        // Only the token is passed, with no paging or filter arguments.
        addSubscription(mApiService.getCourseList("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                    // Closed before parsing so that a body that is not JSON does not leave the
                    // dialog up; that body is only printed in the catch below.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // Success goes to onResponselistSuccess, not onResponseSuccess, so the
                        // view can tell the list reply apart from the detail reply that getDetail
                        // delivers.
                        GetCourseListBean bean = new Gson().fromJson(s, GetCourseListBean.class);
                        mView.onResponselistSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //课程详情
    public void getDetail(String course_id) {
        // course_id is passed through unchecked; whatever status the server returns for it is
        // routed the same way as in the list request.
        addSubscription(mApiService.getDetail("Bearer " + PreUtils.getString("token", ""), course_id), new Subscriber<String>() {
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
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        ScholarshipUseBean bean = new Gson().fromJson(s, ScholarshipUseBean.class);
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

    //申请报名
    public void apply(String course_id, String name, String phone, String scholarship) {
        // All four arguments go to the server as given; name, phone and the scholarship value are
        // not checked here.
        addSubscription(mApiService.apply("Bearer " + PreUtils.getString("token", ""), course_id, name, phone, scholarship), new Subscriber<String>() {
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
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // A successful application is not mapped to a bean: only msg is passed on,
                        // to a callback separate from the failure one.
                        mView.onResponsesaveSuccess(jsonObject.getString("msg"));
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
