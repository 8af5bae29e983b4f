package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Popular teachers for a home tab.
 */
public class SecondFragmentTeacher {

    /**
     * data is a bare array. Each entry carries an id, an avatar URL and a name.
     */
    public List<DataBean> data;

    public static class DataBean {

        public String _id;
        public String avatar_file_url;
        public String name;
    }
}
