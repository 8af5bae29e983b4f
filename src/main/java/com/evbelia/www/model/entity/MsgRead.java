package com.evbelia.www.model.entity;

/**
 * Reply to marking a message read.
 */
public class MsgRead {

    public int status;
    public String msg;
}
