package com.evbelia.www.model.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * Home tabs of the user.
 */
public class MainTab {

    public List<DataBean> data;

    /**
     * The tab list as JSON, which the screens cache and read back as a list of Channel.
     */
    @Override
    public String toString() {
        // The keys name, _id and school_id match Channel's alternates, so each tab comes back with
        // title, id and channelCode; whether_lock keeps its name.
        return new Gson().toJson(data);
    }

    public static class DataBean {

        public String name;
        public String _id;
        public int whether_lock;
        public String school_id;
    }
}
