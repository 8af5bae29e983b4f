/*
 * Signs a user in for an ILoginView, either by phone and password through the app's own API or by
 * asking WeChat for an authorisation. login shows a loading dialog, sends its arguments without a
 * token and turns a status 0 reply into a Register for onLoginSuccess. userInfo fetches the
 * profile using whatever token is saved at the moment it is called. wxLogin only sends a WeChat
 * request and gets no reply through this presenter.
 */
package com.evbelia.www.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.Register;
import com.evbelia.www.presenter.view.ILoginView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class LoginPresenter extends BasePresenter<ILoginView> {

    /** Same placeholder App ID as the WeChat payment and share code. */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public LoginPresenter(ILoginView view) {
        super(view);
    }

    //登录
    public void login(String phone, String password, int type, String openid, String unionid) {
        // type, openid and unionid are forwarded together with phone and password as given; this
        // method does not choose between them.
        addSubscription(mApiService.login(phone, password, type, openid, unionid), new Subscriber<String>() {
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
                    // The dialog is closed before parsing, so a body that is not JSON still clears
                    // it.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Register bean = new Gson().fromJson(s, Register.class);
                        mView.onLoginSuccess(bean);
                    } else {
                        mView.onLoginFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取用户信息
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
                        mView.onUserInfoSuccess(bean);
                    } else {
                        // A failed profile fetch is reported through onLoginFail, so the view
                        // handles it like a refused login.
                        mView.onLoginFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks WeChat to sign the user in. WeChat answers its own entry screen, not this presenter;
     * without WeChat on the device the view hears onWxLoginFail at once.
     */
    public void wxLogin(Context context) {
        // The app ID is passed here and again to registerApp below; the last argument turns on the
        // SDK's signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            mView.onWxLoginFail("您还没有安装微信");
            return;
        }
        // Registration happens only after the install check, so nothing is registered when WeChat
        // is missing.
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state with its answer, so the screen that receives the reply can
        // match it to this request.
        req.state = "wechat_login";
        api.sendReq(req);
    }
}
