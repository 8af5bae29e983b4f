/*
 * Receives a PingjiaList on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.PingjiaList;

public interface IPingjiaListView {
    void onResponseSuccess(PingjiaList pingjiaList);

    void onResponseFail(String message);

    void onError();
}
