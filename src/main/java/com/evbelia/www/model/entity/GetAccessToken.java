package com.evbelia.www.model.entity;

/**
 * Token for the face verification service, as its documentation names the keys.
 */
public class GetAccessToken {

    public String access_token;
    public String expires_in;
    public String errcode;
    public String errmsg;
}
