package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Pictures offered for sharing, with what each share carries.
 */
public class ShareImgs {

    public List<DataBean> data;

    /**
     * These are the same fields as Share.DataBean, but data is an array with one entry per
     * picture.
     */
    public static class DataBean {

        public String url;
        public String title;
        public String content;
        public String img;
    }
}
