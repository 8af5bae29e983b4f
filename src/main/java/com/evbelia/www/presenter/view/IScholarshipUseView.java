/*
 * Receives a ScholarshipUseBean, a GetCourseListBean and a save-success message through separate
 * callbacks, plus a failure message, a bare error and loading-dialog show and close calls.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.GetCourseListBean;
import com.evbelia.www.model.ScholarshipUseBean;

public interface IScholarshipUseView {
    void onResponseSuccess(ScholarshipUseBean scholarshipUseBean);
    void onResponseFail(String message);
    void onError();
    void showLoadingDialog();
    void closeLoadingDialog();
    void onResponsesaveSuccess(String message);
    void onResponselistSuccess(GetCourseListBean s);
}
