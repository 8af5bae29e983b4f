/*
 * Receives a TeacherList on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.TeacherList;

public interface ITeacherListView {
    void onResponseSuccess(TeacherList teacherList);

    void onResponseFail(String msg);

    void onError();
}
