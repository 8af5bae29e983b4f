package com.evbelia.www.model.entity;

/**
 * Number of unread messages.
 */
public class MsgCount {

    public DataBean data;

    public static class DataBean {

        public int count;
    }
}
