/*
 * Receives an OrderPay result and, through a separate pair, a CreateOrderId or its failure
 * message; onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.CreateOrderId;
import com.evbelia.www.model.entity.OrderPay;

public interface IPayView {

    void onResponseSuccess(OrderPay orderPay);

    void onResponseFail(String message);

    void onError();

    void onCreateOrderSuccess(CreateOrderId success);

    void onCreateOrderFail(String message);
}
