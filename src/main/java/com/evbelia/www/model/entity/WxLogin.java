package com.evbelia.www.model.entity;

/**
 * Reply to a WeChat log in. Nothing reads its fields.
 */
public class WxLogin {
}
