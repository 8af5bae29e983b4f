/*
 * Receives a ScholarshipRecordBean or a failure message, a detail-free error, and loading-dialog
 * show and close calls.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.presenter.ScholarshipRecordBean;

public interface IScholarshipRecordView {
    void onResponseSuccess(ScholarshipRecordBean scholarshipRecordBean);
    void onResponseFail(String message);
    void onError();
    void showLoadingDialog();
    void closeLoadingDialog();

}
