package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Every nav the user may pin to the home tabs, with lock and pinned flags.
 */
public class AllNav {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The pinned flag, kept as the int the server sends.
         */
        private int whether_user_nav;
        private String _id;
        private String name;
        /**
         * The lock flag; Channel keeps it under the same name.
         */
        private int whether_lock;

        public int getWhether_user_nav() {
            return whether_user_nav;
        }

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public int getWhether_lock() {
            return whether_lock;
        }
    }
}
