/*
 * Receives an AllSubjectList on success, a failure message, or a detail-free onError.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.AllSubjectList;

/**
 * @函数功能: 考试列表View接口
 */
public interface IAllSubjectListView {


    void onResponseSuccess(AllSubjectList allSubjectList);

    void onResponseFail(String msg);

    void onError();

}
