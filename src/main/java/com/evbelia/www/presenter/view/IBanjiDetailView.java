/*
 * Receives a BanjiDetail on success, a failure message, or onError without details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.BanjiDetail;

/**
 * @函数功能 班级详情View接口
 */
public interface IBanjiDetailView {


    void onResponseSuccess(BanjiDetail banjiDetail);

    void onResponseFail(String msg);

    void onError();

}
