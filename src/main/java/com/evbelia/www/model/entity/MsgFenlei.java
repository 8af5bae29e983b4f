package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Message categories with their unread counts.
 */
public class MsgFenlei {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * value is the category code, and text is its label.
         */
        public int value;
        public String text;
        public int unread_count;
    }
}
