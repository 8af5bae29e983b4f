package com.evbelia.www.model.entity;

/**
 * Reply to claiming a coupon.
 */
public class GetCoupon {

    /**
     * The server's message for the claim.
     */
    public String msg;
}
