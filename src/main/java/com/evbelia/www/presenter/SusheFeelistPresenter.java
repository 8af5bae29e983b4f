/*
 * Loads two independent parts of the dormitory-fee screen. feeDescription maps a status-0 reply to
 * FeeDescription for onResponseSuccess, and dormitoryFeeList maps one to SusheFeeList for
 * onFeeListSuccess. Each has its own failure callback, onResponseFail and onFeeListeFail, so a
 * failed description and a failed list can be shown apart, while transport errors from both go to
 * onError. Both send only the stored token as a Bearer header, show no loading dialog and share no
 * state here, so they may be called in either order or together.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.FeeDescription;
import com.evbelia.www.model.entity.SusheFeeList;
import com.evbelia.www.presenter.view.ISushefeiyongView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The dormitory fee description and the user's fee list.
 */
public class SusheFeelistPresenter extends BasePresenter<ISushefeiyongView> {

    public SusheFeelistPresenter(ISushefeiyongView view) {
        super(view);
    }

    //宿舍费用说明
    public void feeDescription() {
        // Only the token is sent; there is no paging or filter argument.
        addSubscription(mApiService.feeDescription("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        FeeDescription bean = new Gson().fromJson(s, FeeDescription.class);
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

    //宿舍费用列表
    public void dormitoryFeeList() {
        addSubscription(mApiService.dormitoryFeeList("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        // The fee list has success and failure callbacks separate from the
                        // description's, so the view never has to work out which request a reply
                        // answers, whichever one finishes first.
                        SusheFeeList bean = new Gson().fromJson(s, SusheFeeList.class);
                        mView.onFeeListSuccess(bean);
                    } else {
                        mView.onFeeListeFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
