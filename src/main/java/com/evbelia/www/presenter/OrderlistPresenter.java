/*
 * Loads one page of the user's orders through an authorised orderList call. The reply's status is
 * read from a JSONObject first. Status 0 is parsed again by Gson into OrderList for
 * onResponseSuccess, and any other value shows its msg through onResponseFail. Transport failures
 * are logged and reported through onError, while an unreadable body is only printed.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.OrderList;
import com.evbelia.www.presenter.view.IOrderListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's orders, paged.
 */
public class OrderlistPresenter extends BasePresenter<IOrderListView> {

    public OrderlistPresenter(IOrderListView view) {
        super(view);
    }

    //订单列表
    public void orderList(int page_num, int page_size) {
        // Only the page number and size are sent besides the token, both supplied by the caller,
        // so no filter by order state is possible here.
        addSubscription(mApiService.orderList("Bearer " + PreUtils.getString("token", ""), page_num, page_size), new Subscriber<String>() {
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
                        OrderList bean = new Gson().fromJson(s, OrderList.class);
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
