/*
 * Receives an AllSubjectList, the same type IAllSubjectListView uses, or else a failure message or
 * onError.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.AllSubjectList;

/**
 * @函数功能: 请假申请View接口
 */
public interface ILeaveListView {


    void onResponseSuccess(AllSubjectList allSubjectList);

    void onResponseFail(String msg);

    void onError();

}
