/*
 * Receives a QingJiaList or a plain message through two onResponseSuccess overloads, plus failure
 * and error callbacks.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.QingJiaList;

public interface IQingjiaListView {
    void onResponseSuccess(QingJiaList qingJiaList);

    void onResponseFail(String message);

    void onError();

    void onResponseSuccess(String message);
}
