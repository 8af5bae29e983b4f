/*
 * Runs three requests for registration, none of them carrying a token. getCatcha fetches the image
 * captcha for a phone, getRegCode asks for the SMS code, and register submits the account. Each
 * request opens the loading dialog in onStart and closes it on a reply or an error. Status 0 then
 * goes to a success callback with a Gson entity, and other values go to a fail callback with msg.
 * The presenter holds no state, so the view decides the order of the three calls.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Catcha;
import com.evbelia.www.model.entity.GetRegisterCode;
import com.evbelia.www.model.entity.Register;
import com.evbelia.www.presenter.view.IRegisterView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * mView, mApiService and addSubscription are not declared here, so they come from BasePresenter.
 */
public class RegisterPresenter extends BasePresenter<IRegisterView> {

    public RegisterPresenter(IRegisterView view) {
        super(view);
    }

    /**
     * 图形验证码. The view has no captcha failure callback, so a refusal is told as a code failure.
     */
    public void getCatcha(String phone) {
        // Only the phone is sent, and no Bearer header is added to this request or to the two
        // below.
        addSubscription(mApiService.getCatcha(phone), new Subscriber<String>() {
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
                        Catcha bean = new Gson().fromJson(s, Catcha.class);
                        // The Catcha entity is built by Gson from the whole reply body, not from
                        // the JSONObject used for the status check.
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

    /**
     * 短信验证码, sent once the image captcha is answered. uuid is not sent: the code endpoint
     * takes only the phone, code and img_code.
     */
    public void getRegCode(String uuid, String phone, String code, String img_code) {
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
                    // The dialog closes before parsing, so it also goes away when the body is
                    // malformed and the catch skips every callback.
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

    //注册
    public void register(String phone, String password, String code, int type, String openid, String unionid) {
        // type, openid and unionid are passed through as given, and nothing here checks them for
        // null or empty values.
        addSubscription(mApiService.register(phone, password, code, type, openid, unionid), new Subscriber<String>() {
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
                // The dialog is closed before onError, so the view's failure handling runs with
                // the dialog already dismissed.
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // Example: {"status":0,...} builds Register and calls onGetRegisterSuccess,
                    // and {"status":1,"msg":"taken"} calls onGetRegisterFail("taken").
                    if (status == 0) {
                        Register bean = new Gson().fromJson(s, Register.class);
                        mView.onGetRegisterSuccess(bean);
                    } else {
                        mView.onGetRegisterFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
