/*
 * Receives an XianshangList on success, a failure message, or a bare error with no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.XianshangList;

public interface IXianshangkechengListView {
    void onResponseSuccess(XianshangList xianshangList);

    void onResponseFail(String message);

    void onError();
}
