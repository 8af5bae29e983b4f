/*
 * Makes three requests for a course chapter: a sign-in or sign-out record, the detail of a test,
 * and the start of that test. Each request sends the stored token as a Bearer header. A status 0
 * reply yields CourseSign, SkillTest or TimuStart, and all three are delivered through
 * onResponseSuccess. Any other status passes msg to onResponseFail, and request failures go to
 * onError. The code enforces no order between testDetail and testStart; each call stands alone.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.CourseSign;
import com.evbelia.www.model.entity.SkillTest;
import com.evbelia.www.model.entity.TimuStart;
import com.evbelia.www.presenter.view.ICourseSignView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Chapter sign-in and sign-back, and the chapter test (detail, then start) of the course screen.
 */
public class CourseSignPresenter extends BasePresenter<ICourseSignView> {

    public CourseSignPresenter(ICourseSignView view) {
        super(view);
    }

    //签到 1 签退 2
    public void courseSign(String id, String url, String chapter_id, int type) {
        // type is sent as is without checking, so a value other than the two listed above is left
        // for the server to reject.
        addSubscription(mApiService.courseSign("Bearer " + PreUtils.getString("token", ""), id, url, chapter_id, type), new Subscriber<String>() {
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
                        // Sign-in and sign-out replies both parse into CourseSign, so from the
                        // class alone the view cannot tell them apart and must remember which type
                        // it sent.
                        CourseSign bean = new Gson().fromJson(s, CourseSign.class);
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

    //测试详情
    public void testDetail(String test_id) {
        addSubscription(mApiService.testDetail("Bearer " + PreUtils.getString("token", ""), test_id), new Subscriber<String>() {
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
                        SkillTest bean = new Gson().fromJson(s, SkillTest.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed, so the view receives neither success nor
                    // failure for the test detail.
                    e.printStackTrace();
                }
            }
        });
    }

    //开始答题
    public void testStart(String test_id) {
        // This request takes the same test_id as testDetail, but its success bean is TimuStart, so
        // a view sharing onResponseSuccess for both must check the bean's class to know which
        // request answered.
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
                        TimuStart bean = new Gson().fromJson(s, TimuStart.class);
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
