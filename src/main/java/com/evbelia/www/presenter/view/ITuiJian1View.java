/*
 * Receives ShareImgs or a failure message, a bare error, loading-dialog calls, and a message to
 * show in a dialog.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.ShareImgs;

public interface ITuiJian1View {
    void onResponseSuccess(ShareImgs shareImgs);

    void onResponseFail(String msg);

    void onError();

    void showLoadingDialog();

    void closeLoadingDialog();

    void onShowDialog(String msg);
}
