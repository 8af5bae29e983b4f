/*
 * Three onResponseSuccess overloads carry CouponList, AllCouponList or GetCoupon, and Java picks
 * one by the argument's compile-time type; all three share one failure callback.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.AllCouponList;
import com.evbelia.www.model.entity.CouponList;
import com.evbelia.www.model.entity.GetCoupon;

/**
 * @函数功能: 优惠券列表View接口
 */
public interface ICouponListView {


    void onResponseSuccess(CouponList couponList);
    void onResponseSuccess(AllCouponList allCouponList);
    void onResponseSuccess(GetCoupon getCoupon);

    void onResponseFail(String msg);

    void onError();

}
