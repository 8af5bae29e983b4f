/*
 * Runs five authorised requests for the main tab. Each request reads the stored token afresh and
 * hands an API call plus a Subscriber to addSubscription. The three start-up checks first parse
 * the body as a JSONObject to read status. Only on status 0 do they parse it again with Gson into
 * their bean for their own success callback; any other status goes to onResponseFail with the
 * server's msg. The two records call nothing on success or on a network error. Since all five
 * requests share onResponseFail, the view cannot tell from that callback alone which request was
 * refused.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.AppSignBean;
import com.evbelia.www.model.entity.Ad;
import com.evbelia.www.model.entity.Updates;
import com.evbelia.www.presenter.view.IMainTabView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The main screen's start-up checks (signature, popup ad, newest version), the ad view record and
 * the stay record.
 */
public class MainTabPresenter extends BasePresenter<IMainTabView> {

    public MainTabPresenter(IMainTabView view) {
        super(view);
    }

    //签名校验
    public void appSign() {
        // The token is read from PreUtils on every call rather than kept in a field, so a token
        // saved after login is used by the next check.
        addSubscription(mApiService.appSign("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network or HTTP failure reaches the view only as the argument-free onError,
                // and the cause goes to the log.
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    // Reading status from a JSONObject before Gson runs means the bean is built
                    // only for a good reply. A body that is not JSON, or lacks an int status,
                    // throws JSONException, which is only printed, so the view gets no callback at
                    // all.
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        AppSignBean bean = new Gson().fromJson(s, AppSignBean.class);
                        mView.onResponseAppSignSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //首页弹窗广告
    public void ad() {
        addSubscription(mApiService.ad("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        Ad bean = new Gson().fromJson(s, Ad.class);
                        // The popup ad uses the generic onResponseSuccess, while the signature and
                        // version checks each have their own success callback, so the three
                        // results never arrive through the same method.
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

    //检测更新
    public void latestVersion() {
        addSubscription(mApiService.latestVersion("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        Updates bean = new Gson().fromJson(s, Updates.class);
                        mView.onResponseVersionSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //广告展示记录
    public void onlineDetailadd(String ad_type, String ad_id, String course_detail_id) {
        // ad_type, ad_id and course_detail_id are passed through exactly as given; nothing here
        // checks them for null or empty values.
        addSubscription(mApiService.onlineDetailadd("Bearer " + PreUtils.getString("token", ""), ad_type, ad_id, course_detail_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the start-up checks, this does not call mView.onError, so a lost record
                // never shows an error on the main screen.
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String s) {
                // A record nobody waits for: only a refusal is passed on.
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") != 0) {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //停留记录（device_type 1 is Android, as in the study record）
    public void updateStayRecord(String device_token, String lng, String lat, String service_time, String app_version) {
        // The fixed "1" sits between device_token and lng in the argument list, so any change to
        // the service signature must keep it in that slot.
        addSubscription(mApiService.updateStayRecord("Bearer " + PreUtils.getString("token", ""), device_token, "1", lng, lat,
                service_time, app_version, OnlineDetailPresenter.getSystemModel()), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed stay record is only printed and logged; the view is not told.
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    // The parsed reply is not kept: a status of 0 ends here silently, and any
                    // other status shows its msg through onResponseFail.
                    if (jsonObject.getInt("status") != 0) {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
