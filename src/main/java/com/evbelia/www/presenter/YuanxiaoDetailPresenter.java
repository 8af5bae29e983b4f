/*
 * Backs a school detail screen with two independent requests on one view. schoolDetail loads a
 * YuanxiaoDetail by id and reports through onResponseSuccess or onResponseFail. teacherList loads
 * a page of teachers as Jiaolianlist and reports through onJiaolianSuccess or onJiaolianFail.
 * Neither call waits for the other, so their replies can arrive in either order. Both send onError
 * on transport failure, so that callback alone does not say which request failed.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Jiaolianlist;
import com.evbelia.www.model.entity.YuanxiaoDetail;
import com.evbelia.www.presenter.view.IYuanxiaoDetailView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * A school's detail and the first teachers of that school.
 */
public class YuanxiaoDetailPresenter extends BasePresenter<IYuanxiaoDetailView> {

    public YuanxiaoDetailPresenter(IYuanxiaoDetailView view) {
        super(view);
    }

    //院校详情
    public void schoolDetail(String id) {
        // The id goes to the server unchanged, and the token is read fresh on each call.
        addSubscription(mApiService.schoolDetail("Bearer " + PreUtils.getString("token", ""), id), new Subscriber<String>() {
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
                        YuanxiaoDetail bean = new Gson().fromJson(s, YuanxiaoDetail.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // Parsing failures, including a missing status or msg, are only printed, and
                    // neither view callback fires.
                    e.printStackTrace();
                }
            }
        });
    }

    //院校老师
    public void teacherList(String school_id, String nav_id, String name, int page_num, int page_size) {
        // The school, nav, name and page values are passed through as given; nothing is checked
        // here.
        addSubscription(mApiService.teacherList("Bearer " + PreUtils.getString("token", ""), school_id, nav_id, name, page_num, page_size), new Subscriber<String>() {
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
                    // Uses the same status rule as schoolDetail, but success and failure go to the
                    // teacher callbacks, so the view can keep the two results apart.
                    if (status == 0) {
                        Jiaolianlist bean = new Gson().fromJson(s, Jiaolianlist.class);
                        mView.onJiaolianSuccess(bean);
                    } else {
                        mView.onJiaolianFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
