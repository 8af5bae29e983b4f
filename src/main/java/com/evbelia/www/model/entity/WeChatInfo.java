package com.evbelia.www.model.entity;

/**
 * WeChat user posted after a WeChat log in.
 */
public class WeChatInfo {

    /**
     * Only openid is mapped. Other keys of the WeChat user are skipped.
     */
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
