/*
 * Receives a WenJuanDetail, and separately an AnswerRemark through onJieshuSuccess or its failure
 * message; onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.AnswerRemark;
import com.evbelia.www.model.entity.WenJuanDetail;

public interface IWenJuanDetailView {
    void onResponseSuccess(WenJuanDetail wenJuanDetail);

    void onResponseFail(String message);

    void onError();

    void onJieshuSuccess(AnswerRemark answerRemark);

    void onJieshuFail(String msg);
}
