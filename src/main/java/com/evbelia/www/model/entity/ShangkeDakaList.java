/*
 * Wraps data.list, one ListBean per lesson with its name, place, times and _id. The lesson's
 * attendance holds two separate objects, start and end, each with an int status and a status_value
 * string, so the two check-ins are read independently. If the reply omits attendance, start or
 * end, that object is null and reading its status throws.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Lessons to check in to, with the state of both check-ins.
 */
public class ShangkeDakaList {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String lesson_name;
            public String location_address;
            public String start_time;
            public String end_time;
            public AttendanceBean attendance;
            public String _id;

            public static class AttendanceBean {

                public StartBean start;
                public EndBean end;

                public static class StartBean {

                    public int status;
                    public String status_value;
                }

                public static class EndBean {

                    public String status_value;
                    public int status;
                }
            }
        }
    }
}
