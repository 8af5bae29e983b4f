/*
 * Receives GetRegisterCode and Register results, each with its own failure-message callback, and a
 * Catcha result, a bare error, and calls to show and close a loading dialog.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Catcha;
import com.evbelia.www.model.entity.GetRegisterCode;
import com.evbelia.www.model.entity.Register;

public interface IRegisterView {
    void onGetCodeSuccess(GetRegisterCode getRegisterCode);

    void onGetCodeFail(String message);

    void onError();

    void onGetRegisterSuccess(Register register);

    void onGetRegisterFail(String message);

    void onCatcha(Catcha catcha);

    void showLoadingDialog();

    void closeLoadingDialog();
}
