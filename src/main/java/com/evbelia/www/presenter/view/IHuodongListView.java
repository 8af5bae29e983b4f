/*
 * Receives a HuodongList on success, a failure message, or onError without details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.HuodongList;

/**
 * @函数功能: 活动列表View接口
 */
public interface IHuodongListView {


    void onResponseSuccess(HuodongList huodongList);

    void onResponseFail(String msg);

    void onError();

}
