/*
 * Wraps one leave request under data. Every detail field, times and approve_status included, is a
 * String, so a missing key leaves it null rather than zero and callers check before use.
 */
package com.evbelia.www.model.entity;

/**
 * Leave request detail.
 */
public class QingjiaDetail {

    public DataBean data;

    public static class DataBean {

        public String buser_name;
        public String type;
        public String operator_info;
        public String start_time;
        public String end_time;
        public String school_name;
        public String class_name;
        public String create_time;
        public String reason;
        public String approve_status;
        public String approve_opnion;
    }
}
