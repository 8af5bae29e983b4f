package com.evbelia.www.model.entity;

/**
 * Reply to a profile edit, with the new avatar url.
 */
public class EditinfoBean {

    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * The avatar url after the edit.
         */
        public String avatar_url;
    }
}
