/*
 * Receives a TeacherDetail and a KechengList through separate success callbacks, each with its own
 * failure message, plus a bare error and loading-dialog show and close calls.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.KechengList;
import com.evbelia.www.model.entity.TeacherDetail;

public interface ITeacherDetailView {
    void onResponseSuccess(TeacherDetail teacherDetail);

    void onResponseFail(String msg);

    void onError();

    void onKechengListSuccess(KechengList kechengList);

    void onKechengListFail(String message);

    void showLoadingDialog();

    void closeLoadingDialog();
}
