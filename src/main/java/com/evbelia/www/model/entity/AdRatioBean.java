/*
 * Envelope for one config record whose value holds two int ratio weights, pangle and adnet, plus
 * ad_time_interval.
 */
package com.evbelia.www.model.entity;

public class AdRatioBean {


    /**
     * status : 1
     * msg : 操作成功！
     * data : {"_id":"20201010172652-8EoJnN","name":"ad_ratio","value":{"pangle":2,"adnet":2},"ad_time_interval":60}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * _id : 20201010172652-8EoJnN
         * name : ad_ratio
         * value : {"pangle":2,"adnet":2}
         * ad_time_interval : 60
         */

        public String _id;
        public String name;
        /**
         * value is an object in the sample JSON, hence its own ValueBean rather than a String.
         */
        public ValueBean value;
        /**
         * ad_time_interval is a bare int, 60 in the sample, with no unit stated here.
         */
        public int ad_time_interval;


        public static class ValueBean {
            /**
             * 穿山甲 比例
             */
            public int pangle;
            public int adnet;
        }
    }
}
