/*
 * A flat list under data with one entry per activity. Every field is a String, including status
 * and location.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Popular activities for a home tab.
 */
public class FirstRemenHuodong {

    public List<DataBean> data;

    public static class DataBean {

        public String _id;
        public String cover_file_url;
        public String name;
        public String campaign_status_value;
        public String location_value;
    }
}
