/*
 * Detail response for a group: its name, lesson and student id lists, full student records and
 * teachers.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class BanjiDetail {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<String> lesson_id;
        /**
         * student_id holds bare ids while student_data holds full records; nothing here keeps the
         * two lists aligned, so don't index one by the other's positions.
         */
        public List<String> student_id;
        public String name;
        public List<StudentDataBean> student_data;
        public List<TeacherBean> teacher;

        public static class TeacherBean {
            public String tel;
            public String role;
            public String _id;
            public String name;
            public String avatar_url;
        }

        public static class StudentDataBean {
            public String _id;
            public String name;
            public String avatar_url;
            public String phone;
            public String census_register_location_name;
            public int census_register_location;
        }
    }
}
