/*
 * Receives a CuxiaoList on success, a failure message, or onError without details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.CuxiaoList;

/**
 * @函数功能: 促销申请列表View接口
 */
public interface ICuxiaoListView {


    void onResponseSuccess(CuxiaoList cuxiaoList);

    void onResponseFail(String msg);

    void onError();

}
