/*
 * Status/message envelope whose data holds an area, city and township tree plus a flat
 * business-type list, each entry a value code with display text.
 */
package com.evbelia.www.model;

import java.util.List;

//地址和类型
public class AddressAndType {


    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<AreaInfoBean> area_info;
        public List<BusinessTypeBean> business_type;

        public static class AreaInfoBean {
            public int value;
            public String text;
            /**
             * These lists are plain references with no default, so a caller must null-check them
             * before walking down to townships.
             */
            public List<CityBean> city;

            public static class CityBean {
                public int value;
                public String text;
                public List<TownshipBean> township;

                public static class TownshipBean {
                    public int value;
                    public String text;
                }
            }
        }

        public static class BusinessTypeBean {
            public int value;
            public String text;
        }
    }
}
