/*
 * Receives a Gerenxinxi or a Bind on success, with separate failure callbacks for each plus
 * onResponseLoginFail, and controls a loading dialog.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Bind;
import com.evbelia.www.model.entity.Gerenxinxi;

/**
 * @函数功能: 个人信息View接口
 */
public interface IMineInfoView {


    void onError();

    void onResponseSuccess(Gerenxinxi gerenxinxi);

    void onResponseFail(String msg);

    void onResponseLoginFail(String msg);

    void onBindSuccess(Bind bind);

    void onBindFail(String msg);

    void closeLoadingDialog();

    void showLoadingDialog();

}
