/*
 * Receives a ScholarshipDescImgBean, a save-success message, and failure, login-failure and error
 * messages, with loading-dialog show and close calls.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.ui.ScholarshipDescImgBean;

public interface IScholarshipDescImgView {
    void onResponseSuccess(ScholarshipDescImgBean scholarshipDescImgBean);
    void onResponseFail(String message);
    void onError(String message);
    void showLoadingDialog();
    void closeLoadingDialog();

    void onResponseLoginFail(String message);

    void onResponsesaveSuccess(String message);
}
