/*
 * Runs the password-reset flow for an IForgetPswView: a picture captcha, an SMS code and the reset
 * itself. None of these requests sends a token. Each shows the loading dialog when its subscriber
 * starts. It closes the dialog on error, or as soon as a reply arrives and before that reply is
 * parsed. getRegCode takes the picture code as img_code, and resetPassowrd takes a code and a uuid
 * along with the new password.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Catcha;
import com.evbelia.www.model.entity.GetRegisterCode;
import com.evbelia.www.presenter.view.IForgetPswView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class ForgetPswPresenter extends BasePresenter<IForgetPswView> {

    public ForgetPswPresenter(IForgetPswView view) {
        super(view);
    }

    /**
     * 图形验证码. The view has no captcha failure callback, so a refusal is told as a code failure.
     */
    public void getCatcha(String phone) {
        addSubscription(mApiService.getCatcha(phone), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart runs before the request is made, so the dialog stays up for the whole
                // wait.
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
                    // Closing the dialog first, inside the try, means it closes even when the
                    // parse below throws.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Catcha bean = new Gson().fromJson(s, Catcha.class);
                        mView.onCatcha(bean);
                    } else {
                        mView.onGetCodeFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //短信验证码
    public void getRegCode(String phone, String code, String img_code) {
        // phone, code and img_code are sent as given. On status 0 the reply becomes a
        // GetRegisterCode for onGetCodeSuccess. Any refusal shares onGetCodeFail with the captcha
        // request, so from the callback alone the view cannot tell which step failed.
        addSubscription(mApiService.getRegisterCode(phone, code, img_code), new Subscriber<String>() {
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
                        GetRegisterCode bean = new Gson().fromJson(s, GetRegisterCode.class);
                        mView.onGetCodeSuccess(bean);
                    } else {
                        mView.onGetCodeFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //重置密码
    public void resetPassowrd(String phone, String password, String code, String uuid) {
        // No bean is built for a reset: success and failure both hand the view only the server's
        // msg text.
        addSubscription(mApiService.resetPassowrd(phone, password, code, uuid), new Subscriber<String>() {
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
                        // If a status 0 reply has no msg, getString throws and the success
                        // callback is never made.
                        mView.onResetSuccess(jsonObject.getString("msg"));
                    } else {
                        mView.onResetFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that cannot be read is only logged, though the dialog was already
                    // closed above.
                    e.printStackTrace();
                }
            }
        });
    }
}
