package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Point records of the user.
 */
public class PointList {

    public DataBean data;

    public static class DataBean {

        public List<SinglePointList> list;
        /**
         * The total arrives as text, so parse it before any arithmetic.
         */
        public String point;
    }
}
