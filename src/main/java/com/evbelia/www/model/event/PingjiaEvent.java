package com.evbelia.www.model.event;

/**
 * Posted when an order has been reviewed; sn is the order id.
 */
public class PingjiaEvent {
    /**
     * sn is fixed at construction and has no setter.
     */
    private String sn;

    public PingjiaEvent(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }
}
