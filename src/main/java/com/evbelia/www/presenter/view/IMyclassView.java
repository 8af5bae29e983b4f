/*
 * Receives Gerenxinxi and Dict results with their own failure callbacks, plus a login-failure
 * message and an error string; showLoadingDialog and closeLoadingDialog let the caller bracket
 * work in progress.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;

public interface IMyclassView {
    void onResponseSuccessUser(Gerenxinxi gerenxinxi);

    void onDictSuccess(Dict dict);

    void onError(String s);

    void onDictFail(String message);

    void onResponseFail(String message);

    void onResponseLoginFail(String message);

    void showLoadingDialog();

    void closeLoadingDialog();
}
