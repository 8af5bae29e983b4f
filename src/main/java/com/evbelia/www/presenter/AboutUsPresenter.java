/*
 * Fetches the about-us content and requests account cancellation, each as one call on mApiService
 * registered through addSubscription. Both callbacks take the same path. Errors go to
 * mView.onError, and each reply string is read twice: first as a JSONObject for status and msg,
 * then, on status 0, by Gson into a typed bean for the view. aboutUs hands an AboutUs to
 * onResponseSuccess, and cancellation hands a BaseBean to onCancellationResponseSuccess. Both
 * report a non-zero status through onResponseFail.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.base.BaseBean;
import com.evbelia.www.model.entity.AboutUs;
import com.evbelia.www.presenter.view.IAboutUsView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class AboutUsPresenter extends BasePresenter<IAboutUsView> {

    public AboutUsPresenter(IAboutUsView view) {
        super(view);
    }

    //关于我们
    public void aboutUs() {
        // The header is "Bearer " plus the token saved under the key "token"; with no token saved,
        // it carries the prefix alone.
        addSubscription(mApiService.aboutUs("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                    // getInt throws JSONException when status is missing or not numeric, and so
                    // does getString below when msg is missing. The catch only prints it, so the
                    // view gets no callback at all.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        AboutUs bean = new Gson().fromJson(s, AboutUs.class);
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

    //注销账号
    public void cancellation() {
        addSubscription(mApiService.cancellation("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        // The same status check as aboutUs, but success goes to the cancellation
                        // callback with a plain BaseBean.
                        BaseBean bean = new Gson().fromJson(s, BaseBean.class);
                        mView.onCancellationResponseSuccess(bean);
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
