/*
 * Receives a SubjectList or a failure message, and separately a TimuStart or its failure message
 * through onStarteFail; onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.SubjectList;
import com.evbelia.www.model.entity.TimuStart;

public interface ISubjectListView {
    void onResponseSuccess(SubjectList subjectList);

    void onResponseFail(String message);

    void onError();

    void onStartSuccess(TimuStart timuStart);

    void onStarteFail(String message);
}
