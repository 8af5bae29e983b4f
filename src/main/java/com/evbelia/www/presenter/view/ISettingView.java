/*
 * Receives an Updates result, a failure message, or a bare error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Updates;

public interface ISettingView {
    void onResponseSuccess(Updates updates);

    void onResponseFail(String message);

    void onError();
}
