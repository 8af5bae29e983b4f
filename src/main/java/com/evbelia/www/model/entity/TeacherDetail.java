/*
 * Wraps one teacher under data; all four fields are strings, null when omitted.
 */
package com.evbelia.www.model.entity;

/**
 * Teacher detail.
 */
public class TeacherDetail {

    public DataBean data;

    public static class DataBean {

        public String avatar_file_url;
        public String name;
        public String summary;
        public String introduction;
    }
}
