package com.evbelia.www.model.entity;

/**
 * Token of the face verification service, with the keys OnlineDetailPresenter documents.
 */
public class GetAccessToken {

    public String access_token;
    public String expires_in;
    public String errcode;
    public String errmsg;
}
