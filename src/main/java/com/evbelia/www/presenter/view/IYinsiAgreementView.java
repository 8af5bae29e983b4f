/*
 * Receives a UserAgreement, the same type IUserAgreementView uses, or a failure message or bare
 * error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.UserAgreement;

public interface IYinsiAgreementView {
    void onResponseSuccess(UserAgreement userAgreement);

    void onResponseFail(String message);

    void onError();
}
