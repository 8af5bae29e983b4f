/*
 * Receives a MyClassList on success, a failure message, a bare error, or a separate login-failure
 * message.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.MyClassList;

public interface IMyClassListView {
    void onResponseSuccess(MyClassList myClassList);

    void onResponseFail(String message);

    void onError();

    void onResponseLoginFail(String message);
}
