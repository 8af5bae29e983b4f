/*
 * One page of teachers: totalPage and list. The entries use teacher_-prefixed keys, unlike the
 * unprefixed keys of TeacherDetail, so the two shapes cannot share a class.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged teachers.
 */
public class TeacherList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String teacher_id;
            public String teacher_avatar_file_url;
            public String teacher_name;
            public String teacher_summary;
        }
    }
}
