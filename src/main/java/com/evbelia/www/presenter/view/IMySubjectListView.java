/*
 * Receives a MyAnswerList or a failure message, and separately a TimuStart or a failure message
 * through onStarteFail; onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.MyAnswerList;
import com.evbelia.www.model.entity.TimuStart;

public interface IMySubjectListView {
    void onResponseSuccess(MyAnswerList myAnswerList);

    void onResponseFail(String message);

    void onError();

    void onStartSuccess(TimuStart timuStart);

    void onStarteFail(String message);
}
