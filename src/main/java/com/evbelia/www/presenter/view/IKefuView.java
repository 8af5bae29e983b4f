/*
 * Receives a RobotLinkBean or a failure message, with loading-dialog control and a detail-free
 * onError.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.RobotLinkBean;

/**
 * @函数功能: 客服页面获取连接url的View接口
 */
public interface IKefuView {

    void onResponseSuccess(RobotLinkBean robotLinkBean);

    void onResponseFail(String msg);

    void onError();

    void showLoadingDialog();

    void closeLoadingDialog();

}
