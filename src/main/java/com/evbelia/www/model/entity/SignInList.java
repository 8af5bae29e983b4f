/*
 * Wraps data.list, one ListBean per check-in day. sign_date and both sign times are unparsed
 * strings, null when the reply omits them.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Check-in records of the user.
 */
public class SignInList {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String sign_date;
            public String title;
            public String sign_in_time;
            public String sign_back_time;
        }
    }
}
