/*
 * Receives a DakaList on success, a failure message, or onError without details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.DakaList;

/**
 * @函数功能: 打卡列表View接口
 */
public interface IDakaListView {


    void onResponseSuccess(DakaList dakaList);

    void onResponseFail(String msg);

    void onError();

}
