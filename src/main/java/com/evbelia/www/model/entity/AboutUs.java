/*
 * Envelope whose data holds contact email, phone and web fields, all strings.
 */
package com.evbelia.www.model.entity;

public class AboutUs {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String contact_email;
        public String contact_phone;
        public String web;
    }
}
