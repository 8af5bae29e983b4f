/*
 * Exposes data.list through getters only, with no setters or constructors, so values come only
 * from reflective filling. getData and getList return null when the reply omits that level, so
 * check each before use.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Classes of the user.
 */
public class WodeBanji {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String _id;
            private String name;

            public String get_id() {
                return _id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
