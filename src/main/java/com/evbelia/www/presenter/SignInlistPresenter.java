/*
 * Serves a screen that lists the user's course sign-in records and can open a profile popup. Each
 * of the three requests sends the stored token as a Bearer header and routes replies three ways:
 * status 0 goes to its own success callback, 88 to the shared onResponseLoginFail, and any other
 * status to a failure callback. Only userDict shows a loading dialog; the records and the profile
 * load without one. The requests keep no state here, so the profile and the dictionary may be
 * fetched in either order.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.SignInList;
import com.evbelia.www.presenter.view.ISignInListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's course sign-in records, and the profile and dictionary the profile popup shows.
 */
public class SignInlistPresenter extends BasePresenter<ISignInListView> {

    public SignInlistPresenter(ISignInListView view) {
        super(view);
    }

    //签到记录
    public void courseSignRecords(int page_num, int page_size) {
        // page_num and page_size are forwarded unchanged; the caller keeps track of which page
        // comes next.
        addSubscription(mApiService.courseSignRecords("Bearer " + PreUtils.getString("token", ""), page_num, page_size), new Subscriber<String>() {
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
                        SignInList bean = new Gson().fromJson(s, SignInList.class);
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

    //用户信息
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
                        // The profile has its own success callback, onResponseSuccessUser, because
                        // onResponseSuccess already carries the SignInList records.
                        mView.onResponseSuccessUser(bean);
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

    //字典（籍贯、民族），个人信息弹窗用
    public void userDict() {
        addSubscription(mApiService.userDict("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                // The dialog is closed outside the try and before parsing, so it goes away even
                // when the body is not valid JSON.
                mView.closeLoadingDialog();
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Dict bean = new Gson().fromJson(s, Dict.class);
                        mView.onDictSuccess(bean);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        // A refused dictionary goes to onDictFail, not onResponseFail, while 88
                        // still shares onResponseLoginFail with the other two requests.
                        mView.onDictFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
