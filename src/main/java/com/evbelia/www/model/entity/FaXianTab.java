package com.evbelia.www.model.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * Article categories shown as the tabs of the discover page.
 */
public class FaXianTab {

    public List<DataBean> data;

    /**
     * The tab list as JSON, which the screens cache and read back as a list of Channel.
     */
    @Override
    public String toString() {
        // A null data list gives "null". The keys _id and name match Channel's alternates, so
        // items come back with id and title.
        return new Gson().toJson(data);
    }

    public static class DataBean {

        public String _id;
        public String name;
    }
}
