/*
 * Lookup response. Data carries four flat lists, position, nation, industry and degree, each made
 * of int value and text pairs, plus an area_info list whose areas nest their cities.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class Dict {

    /**
     * status : 1
     * msg : 操作成功！
     * data : {"position":[{"value":2,"text":"北京"},{"value":1,"text":"上海"},{"value":3,"text":"深圳"},{"value":4,"text":"广州"},{"value":5,"text":"天津"},{"value":6,"text":"重庆"},{"value":7,"text":"杭州"},{"value":8,"text":"其他"}],"nation":[{"value":1,"text":"民族名称"}],"industry":[{"value":1,"text":"教育"}],"degree":[{"value":1,"text":"专科"}],"area_info":[{"value":110000,"text":"北京市","city":[{"value":110100,"text":"北京市"}]},{"value":310000,"text":"上海市","city":[{"value":310100,"text":"上海市"}]},{"value":440000,"text":"广东省","city":[{"value":440100,"text":"广州市"},{"value":440300,"text":"深圳市"}]}]}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * In the sample, position values are not in list order (2, 1, 3 and so on), so look
         * entries up by value, not by index.
         */
        public List<PositionBean> position;
        public List<NationBean> nation;
        public List<IndustryBean> industry;
        public List<DegreeBean> degree;
        public List<AreaInfoBean> area_info;

        /**
         * PositionBean, NationBean, IndustryBean and DegreeBean have identical fields yet are
         * distinct classes, so a list of one cannot stand in for another without copying.
         */
        public static class PositionBean {
            /**
             * value : 2
             * text : 北京
             */

            public int value;
            public String text;
        }

        public static class NationBean {
            /**
             * value : 1
             * text : 民族名称
             */

            public int value;
            public String text;
        }

        public static class IndustryBean {
            /**
             * value : 1
             * text : 教育
             */

            public int value;
            public String text;
        }

        public static class DegreeBean {
            /**
             * value : 1
             * text : 专科
             */

            public int value;
            public String text;
        }

        public static class AreaInfoBean {
            /**
             * value : 110000
             * text : 北京市
             * city : [{"value":110100,"text":"北京市"}]
             */

            public int value;
            public String text;
            /**
             * Unlike AddressAndType's area tree, cities here nest no townships, so the tree stops
             * at two levels.
             */
            public List<CityBean> city;

            public static class CityBean {
                /**
                 * value : 110100
                 * text : 北京市
                 */

                public int value;
                /**
                 * Each CityBean pairs an int value with its text, the same shape as the flat
                 * lists.
                 */
                public String text;
            }
        }
    }
}
