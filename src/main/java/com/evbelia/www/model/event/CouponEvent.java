package com.evbelia.www.model.event;

/**
 * The coupon chosen in ChooseCouponActivity. type 1 is a percentage discount, type 2 an amount off.
 */
public class CouponEvent {
    private String sn;
    private String title;
    /**
     * All four values are fixed at construction. There are no setters, so a new choice needs a new
     * event.
     */
    private int discount;
    private int type;

    public CouponEvent(String sn, String title, int discount, int type) {
        this.sn = sn;
        this.title = title;
        this.discount = discount;
        this.type = type;
    }

    public String getSn() {
        return sn;
    }

    public String getTitle() {
        return title;
    }

    public int getDiscount() {
        return discount;
    }

    public int getType() {
        return type;
    }
}
