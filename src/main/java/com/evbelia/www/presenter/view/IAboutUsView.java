/*
 * Receives an AboutUs or a BaseBean cancellation result on success, a message on failure, and
 * onError with no details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.base.BaseBean;
import com.evbelia.www.model.entity.AboutUs;

/**
 * @函数功能: 我的界面关于我们View接口
 */
public interface IAboutUsView {


    void onResponseSuccess(AboutUs aboutUs);

    void onResponseFail(String msg);

    void onCancellationResponseSuccess(BaseBean baseBean);

    void onError();

}
