/*
 * Receives a FaXianTab on success, a failure message, or onError without details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.FaXianTab;

/**
 * @函数功能: 发现页标签View接口
 */
public interface IFaXianTabView {


    void onResponseSuccess(FaXianTab faXianTab);

    void onResponseFail(String msg);

    void onError();

}
