/*
 * Fetches the user's profile and binds the account, each as one authorised request whose reply is
 * sorted by its status field. Status 0 is parsed again with Gson into Gerenxinxi or Bind, and
 * status 88 goes to onResponseLoginFail with the server's msg. Any other code goes to a failure
 * callback that differs per request. Only the bind request shows a loading dialog, which it opens
 * in onStart and closes in both onError and onNext.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Bind;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.presenter.view.IMineInfoView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The mine tab: the user's profile and binding the account to its student record.
 */
public class MineInfoPresenter extends BasePresenter<IMineInfoView> {

    public MineInfoPresenter(IMineInfoView view) {
        super(view);
    }

    //个人信息
    public void userInfo() {
        addSubscription(mApiService.userInfo("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        Gerenxinxi bean = new Gson().fromJson(s, Gerenxinxi.class);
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

    //绑定学员
    public void bindStudent() {
        addSubscription(mApiService.bindStudent("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                // onStart runs before the request is sent, so the dialog stays up for the whole
                // wait.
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
                // Closing the dialog before onError keeps it from staying open after a failed
                // request.
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    // The dialog is closed before the body is parsed, so it also closes when a
                    // malformed reply throws JSONException and no other callback follows.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Bind bean = new Gson().fromJson(s, Bind.class);
                        mView.onBindSuccess(bean);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        // A bind refusal goes to its own onBindFail, kept apart from the profile's
                        // onResponseFail.
                        mView.onBindFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
