/*
 * Receives a KaoshichengjiDetail on success, a failure message, or a detail-free onError.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.KaoshichengjiDetail;

/**
 * @函数功能 考试成绩详情View接口
 */
public interface IKaoshiChengjiDetailListView {


    void onResponseSuccess(KaoshichengjiDetail kaoshichengjiDetail);

    void onResponseFail(String msg);

    void onError();

}
