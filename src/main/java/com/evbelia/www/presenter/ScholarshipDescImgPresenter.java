/*
 * Loads the scholarship description and submits an application, both with the stored token as a
 * Bearer header. Each shows a loading dialog that opens in onStart and closes on a reply or an
 * error. Status 0 is success, 88 goes to onResponseLoginFail, and any other value passes msg to
 * onResponseFail. The description arrives as a ScholarshipDescImgBean built by Gson, while an
 * accepted application yields only msg through onResponsesaveSuccess.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.presenter.view.IScholarshipDescImgView;
import com.evbelia.www.ui.ScholarshipDescImgBean;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The scholarship description and the application made from it.
 */
public class ScholarshipDescImgPresenter extends BasePresenter<IScholarshipDescImgView> {

    public ScholarshipDescImgPresenter(IScholarshipDescImgView view) {
        super(view);
    }

    //奖学金说明
    public void getScholarshipDescImg() {
        // The token is read when the call is made, and an error before any reply still closes the
        // dialog in onError.
        addSubscription(mApiService.getScholarshipDescImg("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                // This view's onError takes a message. An empty string is passed, so the
                // exception's text reaches only the log.
                mView.onError("");
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        ScholarshipDescImgBean bean = new Gson().fromJson(s, ScholarshipDescImgBean.class);
                        mView.onResponseSuccess(bean);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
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
        // course_id, name, phone and scholarship are forwarded unchanged, and no field is checked
        // here, so empty input reaches the server.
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
                mView.onError("");
            }

            @Override
            public void onNext(String s) {
                try {
                    // The dialog closes before parsing, so it also goes away when the body is
                    // malformed and no callback follows.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // No entity is built for an application. A reply with status 0 but no msg
                        // makes getString throw, and then the success never reaches the view.
                        mView.onResponsesaveSuccess(jsonObject.getString("msg"));
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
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
