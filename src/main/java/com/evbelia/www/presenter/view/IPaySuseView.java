/*
 * Receives an OrderPay on success, a failure message, or a bare error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.OrderPay;

public interface IPaySuseView {
    void onResponseSuccess(OrderPay orderPay);

    void onResponseFail(String message);

    void onError();
}
