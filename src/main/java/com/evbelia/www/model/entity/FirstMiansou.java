/*
 * A flat list under data with one entry per offline class. Start time, time and buy count all
 * arrive as Strings, not numbers.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Popular offline classes for a home tab.
 */
public class FirstMiansou {

    public List<DataBean> data;

    public static class DataBean {

        public String _id;
        public String cover_file_url;
        public String name;
        public String start_time;
        public String time;
        public String buy_count;
        public String school_name;
    }
}
