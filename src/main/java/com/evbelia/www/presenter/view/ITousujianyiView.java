/*
 * Receives a Tousujianyi result and an Upload result, each with its own failure message, plus a
 * bare error and loading-dialog show and close calls.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Tousujianyi;
import com.evbelia.www.model.entity.Upload;

public interface ITousujianyiView {
    void onResponseSuccess(Tousujianyi tousujianyi);

    void onResponseFail(String msg);

    void onError();

    void onUploadSuccess(Upload upload);

    void onUploadFail(String msg);

    void showLoadingDialog();

    void closeLoadingDialog();
}
