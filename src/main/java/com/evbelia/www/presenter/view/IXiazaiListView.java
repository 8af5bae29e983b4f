/*
 * Receives a XiazaiList on success, a failure message, or a bare error.
 */
package com.evbelia.www.presenter.view;

public interface IXiazaiListView {
    void onResponseSuccess(XiazaiList xiazaiList);

    void onResponseFail(String message);

    void onError();
}
