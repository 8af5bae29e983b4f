/*
 * Reports a reset outcome as a message string and a code request as a GetRegisterCode or a failure
 * message. A Catcha arrives separately, and loading-dialog control and onError are shared.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Catcha;
import com.evbelia.www.model.entity.GetRegisterCode;

/**
 * @函数功能 忘记密码/修改密码的View接口
 */
public interface IForgetPswView {

    void onResetSuccess(String message);

    void onResetFail(String msg);

    void onError();

    void onGetCodeFail(String msg);

    void onGetCodeSuccess(GetRegisterCode getRegisterCode);

    void onCatcha(Catcha catcha);

    void showLoadingDialog();
    void closeLoadingDialog();

}
