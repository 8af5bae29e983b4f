/*
 * Handles three list results with separate callbacks: XueYuanList through onResponseSuccess and
 * onResponseFail, Wenzhanglist through the Zixun pair, and ZiliaoList through the ZiliaoList pair;
 * onError is shared.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Wenzhanglist;
import com.evbelia.www.model.entity.XueYuanList;
import com.evbelia.www.model.entity.ZiliaoList;

/**
 * @函数功能: 发现页列表View接口
 */
public interface IFaXianTabListView {


    void onResponseSuccess(XueYuanList xueYuanList);

    void onResponseFail(String msg);

    void onZixunSuccess(Wenzhanglist wenzhanglist);

    void onZiliaoListSuccess(ZiliaoList ziliaoList);

    void onZixunFail(String msg);

    void onZiliaoListFail(String msg);

    void onError();

}
