/*
 * Both requests work the same way: the stored token goes out as a Bearer header, and the request
 * is handed to addSubscription with a Subscriber. The reply is read as a JSONObject only to check
 * status, and then Gson maps the same string onto an entity. Status 0 reaches a success callback,
 * other values pass msg to a fail callback, and a transport error calls onError. Nothing links the
 * two calls here, so orderPay needs an order_id that the caller supplies.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.CreateOrderId;
import com.evbelia.www.model.entity.OrderPay;
import com.evbelia.www.presenter.view.IPayView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Buying an item: create the order, then fetch the payment parameters of that order.
 */
public class PayPresenter extends BasePresenter<IPayView> {

    public PayPresenter(IPayView view) {
        super(view);
    }

    //创建订单
    public void orderCreate(int type, String relate_id, String coupon_sn) {
        // The token is read each time the method runs, so a token saved after construction is
        // still used; type, relate_id and coupon_sn are forwarded unchanged.
        addSubscription(mApiService.orderCreate("Bearer " + PreUtils.getString("token", ""), type, relate_id, coupon_sn), new Subscriber<String>() {
            // onCompleted has no work, because every result is handled in onNext or onError.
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
                    // getInt throws JSONException when status is missing or not a number, and
                    // getString does the same for a missing msg. The catch only prints the trace,
                    // so the view gets no callback in that case.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // Gson parses the whole string a second time, so CreateOrderId is filled
                        // from the full body, not from the JSONObject.
                        CreateOrderId bean = new Gson().fromJson(s, CreateOrderId.class);
                        mView.onCreateOrderSuccess(bean);
                    } else {
                        // 88 (not logged in) included: the view has no login-fail callback.
                        mView.onCreateOrderFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取订单的支付参数
    public void orderPay(int type, String order_id) {
        // order_id and type are sent as given; nothing here checks that the order exists.
        addSubscription(mApiService.orderPay("Bearer " + PreUtils.getString("token", ""), type, order_id), new Subscriber<String>() {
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
