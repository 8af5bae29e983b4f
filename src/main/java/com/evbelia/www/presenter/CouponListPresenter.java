/*
 * Makes three requests about coupons: a page of the user's own coupons filtered by use, a page of
 * coupons on offer, and a claim of one coupon. Each request sends the stored token as a Bearer
 * header. A status 0 reply is parsed into CouponList, AllCouponList or GetCoupon, and all three
 * reach the same onResponseSuccess, so the view tells them apart by the bean's class. Any other
 * status passes msg to onResponseFail, and a failed request goes to onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.AllCouponList;
import com.evbelia.www.model.entity.CouponList;
import com.evbelia.www.model.entity.GetCoupon;
import com.evbelia.www.presenter.view.ICouponListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's coupons by status, the coupons on offer, and claiming one.
 */
public class CouponListPresenter extends BasePresenter<ICouponListView> {

    public CouponListPresenter(ICouponListView view) {
        super(view);
    }

    //我的优惠券列表 0未使用 1已使用
    public void couponList(int coupon_status, int page_num, int page_size) {
        // page_num and page_size are sent unchanged with no bounds check, so the server decides
        // what an out-of-range page returns.
        addSubscription(mApiService.couponList("Bearer " + PreUtils.getString("token", ""), coupon_status, page_num, page_size), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // onError covers failures of the request itself; a reply that arrives with a bad
                // status goes to onResponseFail instead.
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // Gson maps the whole reply, status field included, onto CouponList and
                        // skips any fields the class does not declare.
                        CouponList bean = new Gson().fromJson(s, CouponList.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //可领取的优惠券列表
    public void gettableList(int page_num, int page_size) {
        // Unlike couponList, this request has no status filter; only paging is sent.
        addSubscription(mApiService.gettableList("Bearer " + PreUtils.getString("token", ""), page_num, page_size), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        AllCouponList bean = new Gson().fromJson(s, AllCouponList.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //领取优惠券
    public void getCoupon(String coupon_id) {
        // A claim is a single request with no paging. A refused claim arrives as a non-zero status
        // carrying the server's msg, not through onError.
        addSubscription(mApiService.getCoupon("Bearer " + PreUtils.getString("token", ""), coupon_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        GetCoupon bean = new Gson().fromJson(s, GetCoupon.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
