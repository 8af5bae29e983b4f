package com.evbelia.www.model.entity;

/**
 * Reply to a WeChat log in.
 */
public class WxLogin {

    public int status;
    public String msg;
}
