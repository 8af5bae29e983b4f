/*
 * Paged list of lesson records. Each record has classroom and lesson names, an address, start and
 * end times as both ints and display strings, and an attendance record. Attendance splits into a
 * start check and an end check, each with an int status, its label, time fields and a geo object
 * holding only a type string.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class DakaList {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int count;
        public int pageNum;
        public int pageSize;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * _id : MGpBbw7aVqfG6GYP13rr
             * classroom_name : 课程名称1
             * lesson_name : 课次1
             * start_time_value : 10:00
             * end_time_value : 13:00
             * lesson_id : M1PeD1ROD7Sbm41J
             */

            public String _id;
            public String classroom_name;
            public String location_address;
            public String lesson_name;
            public String start_time_value;
            public String end_time_value;
            /**
             * start_time and end_time are ints that sit beside the display strings
             * start_time_value and end_time_value, which the sample shows as hour:minute text.
             */
            public int start_time;
            public int end_time;
            public AttendanceBean attendance;
            public String lesson_id;
            public static class AttendanceBean {
                /**
                 * student_id :
                 * buser_id :
                 * start : {"status":1,"status_value":"正常","time_value":"10:00","time":1556693577,"geo":{"type":""}}
                 * end : {"status":1,"status_value":"正常","time":"13:00","time_value":"16:00","geo":{"type":""}}
                 */
                public String student_id;
                public String buser_id;
                public StartBean start;
                public EndBean end;
                public static class StartBean {
                    /**
                     * status : 1
                     * status_value : 正常
                     * time_value : 10:00
                     * time : 1556693577
                     * geo : {"type":""}
                     */

                    /**
                     * 状态：1-正常 2-迟到 3-早退 4-旷课 5-请假
                     */
                    public int status;
                    /**
                     * status_value is the readable label for the int status.
                     */
                    public String status_value;
                    public String time_value;
                    public int time;
                    public GeoBeanX geo;

                    /**
                     * StartBean and EndBean each declare their own geo class, GeoBeanX and
                     * GeoBean, with the same single field, so a value of one cannot be assigned to
                     * the other.
                     */
                    public static class GeoBeanX {
                        public String type;
                    }
                }

                public static class EndBean {
                    /**
                     * status : 1
                     * status_value : 正常
                     * time : 13:00
                     * time_value : 16:00
                     * geo : {"type":""}
                     */
                    public int status;
                    public String status_value;
                    /**
                     * EndBean's time is a String while StartBean's time is an int, so code reading
                     * both must handle them differently; the sample's end time is hour:minute
                     * text.
                     */
                    public String time;
                    public String time_value;
                    public GeoBean geo;

                    public static class GeoBean {
                        /**
                         * 打卡 是否下课
                         */
                        public String type;
                    }
                }
            }
        }
    }
}
