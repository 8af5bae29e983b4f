package com.evbelia.www.model.entity;

/**
 * Reply to the share picture query.
 */
public class ShareImgs {

    public int status;
    public String msg;
}
