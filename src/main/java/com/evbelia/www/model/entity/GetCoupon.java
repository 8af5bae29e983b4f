package com.evbelia.www.model.entity;

/**
 * Reply to claiming a coupon.
 */
public class GetCoupon {

    public int status;
    public String msg;
}
