/*
 * Receives a SubjectDetail, or a SubjectDetailNoNext through its own success method, plus Answer
 * and AnswerRemark results; failures arrive as a message, and onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Answer;
import com.evbelia.www.model.entity.AnswerRemark;
import com.evbelia.www.model.entity.SubjectDetail;
import com.evbelia.www.model.entity.SubjectDetailNoNext;

public interface IMySubjectDetailView {
    void onResponseSuccess(SubjectDetail subjectDetail);

    void onResponseFail(String message);

    void onResponseNoNextSuccess(SubjectDetailNoNext subjectDetailNoNext);

    void onAnswerSuccess(Answer answer);

    void onRemarkSuccess(AnswerRemark answerRemark);

    void onError();
}
