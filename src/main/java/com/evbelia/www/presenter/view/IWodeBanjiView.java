/*
 * Receives a WodeBanji on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.WodeBanji;

public interface IWodeBanjiView {
    void onResponseSuccess(WodeBanji wodeBanji);

    void onResponseFail(String message);

    void onError();
}
