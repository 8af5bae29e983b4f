package com.evbelia.www.model.entity;

/**
 * Newest app version and where to get it.
 */
public class Updates {

    public DataBean data;

    public static class DataBean {

        /**
         * version_code and enforce are ints, and a missing key reads 0.
         */
        public int version_code;
        public int enforce;
        public String value;
        public String download_url;
    }
}
