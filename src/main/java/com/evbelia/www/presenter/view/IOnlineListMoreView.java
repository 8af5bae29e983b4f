/*
 * Receives an AllZhanye on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.AllZhanye;

public interface IOnlineListMoreView {
    void onResponseSuccess(AllZhanye allZhanye);

    void onResponseFail(String message);

    void onError();
}
