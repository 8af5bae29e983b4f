/*
 * Receives a WenJuanAnswerSuccess on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.WenJuanAnswerSuccess;

public interface IWenJuanTiJiaoDaAnView {
    void onResponseSuccess(WenJuanAnswerSuccess wenJuanAnswerSuccess);

    void onResponseFail(String message);

    void onError();
}
