/*
 * CuxiaoDetail uses onResponseSuccess and onResponseFail, while Share and Collection results each
 * have their own success and failure methods; onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Collection;
import com.evbelia.www.model.entity.CuxiaoDetail;
import com.evbelia.www.model.entity.Share;

/**
 * @函数功能: 促销详情页View接口
 */
public interface ICuxiaoDetailView {


    void onResponseSuccess(CuxiaoDetail cuxiaoDetail);

    void onResponseFail(String msg);

    void onError();

    void onShareSuccess(Share share);

    void onCollectionSuccess(Collection collection);

    void onShareFail(String msg);

    void onCollectionFail(String msg);

}
