/*
 * Overloads onResponseSuccess for DaTiKaList, AnswerStart and EndAnswer, chosen at compile time by
 * argument type, and shares one failure callback and onError among them.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.AnswerStart;
import com.evbelia.www.model.entity.DaTiKaList;
import com.evbelia.www.model.entity.EndAnswer;

/**
 * @函数功能: 答题卡View接口
 */
public interface IDaTiKaListView {


    void onResponseSuccess(DaTiKaList daTiKaList);
    void onResponseSuccess(AnswerStart answerStart);
    void onResponseSuccess(EndAnswer endAnswer);

    void onResponseFail(String msg);

    void onError();

}
