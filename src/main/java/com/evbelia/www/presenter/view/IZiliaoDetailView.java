/*
 * The view receives the parsed detail, a failure message, or a bare error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.ZiliaoDetail;

/**
 * @函数功能: 资料详情页View接口
 */
public interface IZiliaoDetailView {

    void onResponseSuccess(ZiliaoDetail ziliaoDetail);

    void onResponseFail(String msg);

    void onError();
}
