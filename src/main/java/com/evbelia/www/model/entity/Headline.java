package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Headlines scrolled on the home page.
 */
public class Headline {

    public List<DataBean> data;

    public static class DataBean {

        public String name;
        /**
         * Only name and _id are kept for each headline.
         */
        public String _id;
    }
}
