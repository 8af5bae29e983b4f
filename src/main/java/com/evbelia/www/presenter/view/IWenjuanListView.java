/*
 * Receives a WenJuanList or a failure message, and separately a WenJuanId through
 * onResponseStartSuccess or its failure message; onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.WenJuanId;
import com.evbelia.www.model.entity.WenJuanList;

public interface IWenjuanListView {
    void onResponseSuccess(WenJuanList wenJuanList);

    void onResponseFail(String message);

    void onError();

    void onResponseStartSuccess(WenJuanId success);

    void onResponseStartFail(String message);
}
