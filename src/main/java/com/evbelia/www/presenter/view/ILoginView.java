/*
 * Covers two login paths with separate failure callbacks, returning a Register or a WxLogin on
 * success. onUserInfoSuccess delivers a Gerenxinxi, and loading-dialog control and onError are
 * shared.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.Register;
import com.evbelia.www.model.entity.WxLogin;

/**
 * @函数功能: 登录模块的View接口
 */
public interface ILoginView {


    void onError();

    //登录接口
    void onLoginSuccess(Register register);

    void onLoginFail(String msg);

    void onWxLoginFail(String msg);

    void onWxLoginSuccess(WxLogin wxLogin);

    void onUserInfoSuccess(Gerenxinxi gerenxinxi);

    void showLoadingDialog();

    void closeLoadingDialog();

}
