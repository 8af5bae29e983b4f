/*
 * Overloads onResponseSuccess for LeaveType and Answer, resolved by compile-time argument type;
 * both share one failure callback.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Answer;
import com.evbelia.www.model.entity.LeaveType;

/**
 * @函数功能 请假申请View接口
 */
public interface ILeaveAddView {


    void onResponseSuccess(LeaveType leaveType);
    void onResponseSuccess(Answer answer);

    void onResponseFail(String msg);

    void onError();

}
