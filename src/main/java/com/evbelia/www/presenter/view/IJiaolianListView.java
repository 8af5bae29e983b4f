/*
 * Receives a Jiaolianlist on success, a failure message, or onError without details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Jiaolianlist;

/**
 * @函数功能 教练列表View接口
 */
public interface IJiaolianListView {


    void onResponseSuccess(Jiaolianlist jiaolianlist);

    void onResponseFail(String msg);

    void onError();

}
