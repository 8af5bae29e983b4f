package com.evbelia.www.model.entity;

/**
 * Reply to posting a review.
 */
public class Pingjia {

    /**
     * The server's message for the posted review.
     */
    public String msg;
}
