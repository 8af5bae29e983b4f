/*
 * data.list holds one row per exam item, each with its own time and score as Strings; there is no
 * page count.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Item scores of one exam.
 */
public class KaoshichengjiDetail {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String exam_item_name;
            public String exam_time_value;
            public String score;
        }
    }
}
