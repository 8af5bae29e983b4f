/*
 * Receives a UserAgreement on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.UserAgreement;

public interface IUserAgreementView {
    void onResponseSuccess(UserAgreement userAgreement);

    void onResponseFail(String message);

    void onError();
}
