/*
 * Receives a ShangkeDakaList and, through a separate pair, a Daka result or its failure message;
 * onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Daka;
import com.evbelia.www.model.entity.ShangkeDakaList;

public interface IShangkeDkaListView {
    void onResponseSuccess(ShangkeDakaList shangkeDakaList);

    void onResponseFail(String message);

    void onError();

    void onDakaSuccess(Daka daka);

    void onDakaFail(String message);
}
