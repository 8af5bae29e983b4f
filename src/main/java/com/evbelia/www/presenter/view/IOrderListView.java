/*
 * Receives an OrderList on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.OrderList;

public interface IOrderListView {
    void onResponseSuccess(OrderList orderList);

    void onResponseFail(String message);

    void onError();
}
