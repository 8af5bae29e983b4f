/*
 * Wraps one school under data. image_file_url is a list of addresses, and category reuses
 * AllZhanye.DataBean, so a change to that class changes this parse too.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * School detail with its majors.
 */
public class YuanxiaoDetail {

    public DataBean data;

    public static class DataBean {

        public String _id;
        public String code;
        public List<String> image_file_url;
        public String full_name;
        public String location_address;
        public List<AllZhanye.DataBean> category;
        public String introduction;
    }
}
