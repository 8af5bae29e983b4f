/*
 * Receives a Pingjia on success, a failure message, or a bare error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Pingjia;

public interface IPingjiaView {
    void onResponseSuccess(Pingjia pingjia);

    void onResponseFail(String message);

    void onError();
}
