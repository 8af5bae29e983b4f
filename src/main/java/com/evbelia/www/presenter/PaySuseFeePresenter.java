/*
 * Sends the fee id with the stored token as a Bearer header and sorts the reply by status. Status
 * 0 maps the body onto OrderPay for onResponseSuccess, the same entity that PayPresenter.orderPay
 * yields. Other values pass msg to onResponseFail, and a transport failure calls onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.OrderPay;
import com.evbelia.www.presenter.view.IPaySuseView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Paying a dormitory fee: fetches the payment parameters of the fee.
 */
public class PaySuseFeePresenter extends BasePresenter<IPaySuseView> {

    public PaySuseFeePresenter(IPaySuseView view) {
        super(view);
    }

    //宿舍费用支付
    public void dormitoryPay(int type, String fee_id) {
        addSubscription(mApiService.dormitoryPay("Bearer " + PreUtils.getString("token", ""), type, fee_id), new Subscriber<String>() {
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
                    // Example: {"status":3,"msg":"unpaid"} calls onResponseFail("unpaid"). A body
                    // without an integer status or without msg throws JSONException, which is only
                    // printed, so no view callback follows.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        OrderPay bean = new Gson().fromJson(s, OrderPay.class);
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
}
