/*
 * The view receives a parsed list page, a failure message, or a bare error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.ZiliaoList;

/**
 * @函数功能: 资料列表View接口
 */
public interface IZiliaoListView {

    void onResponseSuccess(ZiliaoList ziliaoList);

    void onResponseFail(String msg);

    void onError();
}
