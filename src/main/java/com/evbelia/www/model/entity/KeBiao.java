/*
 * data.list holds the day's classes with no page count. Start and end times arrive as *_value
 * Strings alongside lesson, classroom and address.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Classes of one day in the timetable.
 */
public class KeBiao {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String start_time_value;
            public String end_time_value;
            public String lesson_name;
            public String classroom_name;
            public String location_address;
        }
    }
}
