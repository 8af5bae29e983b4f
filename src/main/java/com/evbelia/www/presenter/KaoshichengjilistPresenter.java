/*
 * Feeds an IKaoshiChengjiListView with three independent requests: a page of the user's exam
 * scores, the user's profile and a dictionary. Each sends the saved token as a Bearer header and
 * branches on the reply's status in three ways. Status 0 is parsed with Gson into a bean, 88 goes
 * to onResponseLoginFail, and any other value goes to a fail callback with the server's msg. Only
 * the dictionary request shows a loading dialog.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.KaoshiChengjiList;
import com.evbelia.www.presenter.view.IKaoshiChengjiListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's exam scores, and the profile and dictionary behind the avatar popup.
 */
public class KaoshichengjilistPresenter extends BasePresenter<IKaoshiChengjiListView> {

    public KaoshichengjilistPresenter(IKaoshiChengjiListView view) {
        super(view);
    }

    //成绩列表
    public void scoreList(int page_num, int page_size) {
        // page_num and page_size are forwarded unchecked; the caller keeps track of which page
        // comes next.
        addSubscription(mApiService.scoreList("Bearer " + PreUtils.getString("token", ""), page_num, page_size), new Subscriber<String>() {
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
                        KaoshiChengjiList bean = new Gson().fromJson(s, KaoshiChengjiList.class);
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
                        // The profile arrives on onResponseSuccessUser, a different callback from
                        // the score list, while its failures still use the shared onResponseFail.
                        mView.onResponseSuccessUser(bean);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // Parse failures in any of the three requests end with a stack trace and no
                    // view callback.
                    e.printStackTrace();
                }
            }
        });
    }

    //字典
    public void userDict() {
        addSubscription(mApiService.userDict("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opens in onStart, before the request is made, and both onError and
                // onNext close it.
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
                // The dialog is closed before the try, so it closes even when the reply cannot be
                // parsed.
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
                        // Dictionary failures other than 88 use onDictFail, unlike the other two
                        // requests, which use onResponseFail.
                        mView.onDictFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
