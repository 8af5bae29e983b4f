/*
 * HuodongDetail uses onResponseSuccess and onResponseFail, while Share and Collection results each
 * have their own success and failure methods; onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Collection;
import com.evbelia.www.model.entity.HuodongDetail;
import com.evbelia.www.model.entity.Share;

/**
 * @函数功能: 活动详情页View接口
 */
public interface IHuodongDetailView {


    void onResponseSuccess(HuodongDetail huodongDetail);

    void onResponseFail(String msg);

    void onError();

    void onShareSuccess(Share share);

    void onShareFail(String msg);

    void onCollectionSuccess(Collection collection);

    void onCollectionFail(String msg);

}
