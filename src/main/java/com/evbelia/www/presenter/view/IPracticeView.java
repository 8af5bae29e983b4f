/*
 * Receives a Practice on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Practice;

public interface IPracticeView {
    void onPracticeSuccess(Practice practice);

    void onPracticeFail(String message);

    void onError();
}
