/*
 * Status/message envelope carrying only the area_detail_info tree: areas hold cities, and cities
 * hold townships, each node a value code and text.
 */
package com.evbelia.www.model;

import java.util.List;

public class AddressAnduserBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Same shape as AddressAndType's area tree but built from separate classes, so the two
         * aren't interchangeable.
         */
        public List<AreaDetailInfoBean> area_detail_info;

        public static class AreaDetailInfoBean {
            public int value;
            public String text;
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
    }
}
