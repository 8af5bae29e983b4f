package com.evbelia.www.model.entity;

/**
 * Ad shown over an online course: a picture, or a video for type 2.
 */
public class OnlineDetailAdBean {

    public DataBean data;

    public static class DataBean {

        public String _id;
        /**
         * 2 marks a video ad; any other value is a picture.
         */
        public int type;
        public String url;
        public String img;
    }
}
