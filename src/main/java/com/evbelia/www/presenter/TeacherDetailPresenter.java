/*
 * Fetches a teacher's profile and a filtered, paged course list, each sent with the saved login
 * token as a Bearer header. Every request is handed to addSubscription together with an RxJava
 * Subscriber. The Subscriber parses the reply text as JSON and treats a status of 0 as success,
 * mapping the whole body with Gson onto an entity. Any other status passes the reply's msg to a
 * failure callback. The two methods do not depend on each other, and only teacherDetail drives the
 * loading dialog, so a course page loads without one.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.KechengList;
import com.evbelia.www.model.entity.TeacherDetail;
import com.evbelia.www.presenter.view.ITeacherDetailView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * A teacher's detail and one page of that teacher's courses.
 */
public class TeacherDetailPresenter extends BasePresenter<ITeacherDetailView> {

    public TeacherDetailPresenter(ITeacherDetailView view) {
        super(view);
    }

    //老师详情
    public void teacherDetail(String id) {
        // The token is read from PreUtils on every call, so a login saved after this presenter was
        // built is still sent; with none saved, the given default is used.
        addSubscription(mApiService.teacherDetail("Bearer " + PreUtils.getString("token", ""), id), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // RxJava calls onStart before the request begins, so the dialog is already showing
                // when any reply or error arrives.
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
                // The dialog is closed before parsing, so it goes away even when the body is not
                // JSON. In that case the catch below runs and no result callback fires.
                mView.closeLoadingDialog();
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        TeacherDetail bean = new Gson().fromJson(s, TeacherDetail.class);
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

    //老师的课程
    public void courseList(String nav_id, String school_id, String teacher_id, String category_id, String name, int page_num, int page_size) {
        // All seven arguments go through unchanged, so filtering and paging are left to the
        // service. Results go to the onKechengList callbacks, kept apart from the teacher
        // callbacks so the view can tell the two replies apart.
        addSubscription(mApiService.courseList("Bearer " + PreUtils.getString("token", ""), nav_id, school_id, teacher_id, category_id, name, page_num, page_size), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                // Transport errors share the view's single onError with teacherDetail, so the view
                // cannot tell which of the two requests failed.
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        KechengList bean = new Gson().fromJson(s, KechengList.class);
                        mView.onKechengListSuccess(bean);
                    } else {
                        mView.onKechengListFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
