/*
 * Receives a ZaixianPublic on success, a failure message, or a bare error with no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.ZaixianPublic;

public interface IZaixianPublicClassListView {
    void onResponseSuccess(ZaixianPublic zaixianPublic);

    void onResponseFail(String message);

    void onError();
}
