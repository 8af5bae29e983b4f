/*
 * Receives the result as a plain String, a failure message, a bare error, or loading-dialog calls.
 */
package com.evbelia.www.presenter.view;

public interface IWebView {
    void onResponseSuccess(String data);

    void onResponseFail(String msg);

    void onError();

    void showLoadingDialog();

    void closeLoadingDialog();
}
