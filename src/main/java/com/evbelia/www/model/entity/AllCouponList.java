/*
 * Paged coupon list response. Data carries count, pageNum, pageSize, totalPage and list. Each list
 * entry describes one coupon: its claim state and reason, type and label, name, discount, and the
 * windows in which it can be claimed and used.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class AllCouponList {

    /**
     * status : 1
     * msg : 操作成功！
     * data : {"count":"1","pageNum":"1","pageSize":"10","totalPage":"1","list":[{"is_get":"0","get_lose_reason":"未领取","_id":"$pDLowDpzQUYE3126LMu5","type":"1","type_value":"瞬时折抵红包","name":"5折券","discount":"50","discount_value":"50%","expire_start_time":"2021-06-01 16:43:51","expire_end_time":"2020-09-23 16:44:20","get_start_time":"2021-06-01 16:43:51","get_end_time":"2020-09-23 16:44:20"}]}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * count : 1
         * pageNum : 1
         * pageSize : 10
         * totalPage : 1
         * list : [{"is_get":"0","get_lose_reason":"未领取","_id":"$pDLowDpzQUYE3126LMu5","type":"1","type_value":"瞬时折抵红包","name":"5折券","discount":"50","discount_value":"50%","expire_start_time":"2021-06-01 16:43:51","expire_end_time":"2020-09-23 16:44:20","get_start_time":"2021-06-01 16:43:51","get_end_time":"2020-09-23 16:44:20"}]
         */

        public int count;
        /**
         * In the sample, count 1 with pageSize 10 fits on one page, matching totalPage 1.
         */
        public int pageNum;
        public int pageSize;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * is_get : 0
             * get_lose_reason : 未领取
             * _id : $pDLowDpzQUYE3126LMu5
             * type : 1
             * type_value : 瞬时折抵红包
             * name : 5折券
             * discount : 50
             * discount_value : 50%
             * expire_start_time : 2021-06-01 16:43:51
             * expire_end_time : 2020-09-23 16:44:20
             * get_start_time : 2021-06-01 16:43:51
             * get_end_time : 2020-09-23 16:44:20
             */

            /**
             * 是否领取 1已领取 0没有领取
             */
            public int is_get;
            public String get_lose_reason;
            public String _id;
            /**
             * type is the code, and type_value is its readable label.
             */
            public int type;
            public String type_value;
            public String name;
            /**
             * discount holds the raw figure and discount_value the display text; in the sample, 50
             * appears as 50%.
             */
            public String discount;
            public String discount_value;
            /**
             * Times are strings in the sample's fixed-width year-month-day hour:minute:second
             * form, so equal-length strings compare in time order; any other format needs parsing
             * first.
             */
            public String expire_start_time;
            public String expire_end_time;
            public String get_start_time;
            public String get_end_time;
        }
    }
}
