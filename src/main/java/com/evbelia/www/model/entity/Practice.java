package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Practice sets of the user.
 */
public class Practice {

    public DataBean data;

    public static class DataBean {

        /**
         * Null when the key is absent, not an empty list.
         */
        public List<SinglePractice> list;
    }
}
