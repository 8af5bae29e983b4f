/*
 * Paged response listing coupons. Data carries count, pageNum, pageSize, totalPage and list. Each
 * entry gives a coupon's id, sn code, name, type and label, its discount with display text,
 * coupon_status and status, and its validity window both as int times and as formatted strings.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class CouponList {


    /**
     * status : 1
     * msg : 操作成功！
     * data : {"count":"2","pageNum":"1","pageSize":"10","totalPage":"1","list":[{"discount_value":"100%","_id":"20200529172205-oAqsEa","sn":"GuG2ie2D","name":"优惠券啊","coupon_status":3,"type_value":"瞬时折抵红包","discount":1,"start_time_value":"2020-05-29 00:00:00","end_time_value":"2020-06-01 00:00:00","expire_time_value":"2020-06-01 00:00:00","end_time":1590940800,"start_time":1590681600,"use_time":1591031737,"type":1,"status":3,"create_time":1590740526},{"discount_value":"90%","_id":"20200516131509-KUkvfN","sn":"PE6PGB4f","name":"优惠券","coupon_status":3,"type_value":"瞬时折抵红包","discount":0.9,"start_time_value":"2020-05-16 00:00:00","end_time_value":"2020-05-18 00:00:00","expire_time_value":"2020-05-18 00:00:00","end_time":1589731200,"start_time":1589558400,"use_time":1589703359,"type":1,"status":3,"create_time":1589605749}]}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * count : 2
         * pageNum : 1
         * pageSize : 10
         * totalPage : 1
         * list : [{"discount_value":"100%","_id":"20200529172205-oAqsEa","sn":"GuG2ie2D","name":"优惠券啊","coupon_status":3,"type_value":"瞬时折抵红包","discount":1,"start_time_value":"2020-05-29 00:00:00","end_time_value":"2020-06-01 00:00:00","expire_time_value":"2020-06-01 00:00:00","end_time":1590940800,"start_time":1590681600,"use_time":1591031737,"type":1,"status":3,"create_time":1590740526},{"discount_value":"90%","_id":"20200516131509-KUkvfN","sn":"PE6PGB4f","name":"优惠券","coupon_status":3,"type_value":"瞬时折抵红包","discount":0.9,"start_time_value":"2020-05-16 00:00:00","end_time_value":"2020-05-18 00:00:00","expire_time_value":"2020-05-18 00:00:00","end_time":1589731200,"start_time":1589558400,"use_time":1589703359,"type":1,"status":3,"create_time":1589605749}]
         */

        public int count;
        /**
         * In the sample, count 2 with pageSize 10 fits on one page, which matches pageNum 1 and
         * totalPage 1.
         */
        public int pageNum;
        public int pageSize;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * discount_value : 100%
             * _id : 20200529172205-oAqsEa
             * sn : GuG2ie2D
             * name : 优惠券啊
             * coupon_status : 3
             * type_value : 瞬时折抵红包
             * discount : 1
             * start_time_value : 2020-05-29 00:00:00
             * end_time_value : 2020-06-01 00:00:00
             * expire_time_value : 2020-06-01 00:00:00
             * end_time : 1590940800
             * start_time : 1590681600
             * use_time : 1591031737
             * type : 1
             * status : 3
             * create_time : 1590740526
             */

            public String discount_value;
            public String _id;
            /**
             * sn is a short code string per coupon, distinct from the _id key.
             */
            public String sn;
            public String name;
            /**
             * coupon_status and status are separate int fields that both read 3 in the sample;
             * nothing here ties one to the other.
             */
            public int coupon_status;
            public String type_value;
            public int discount;
            public String start_time_value;
            public String end_time_value;
            public String expire_time_value;
            /**
             * The numeric time fields are int. The sample's largest value, 1591031737, is below
             * int's maximum of 2147483647, so it fits; a value past that maximum cannot.
             */
            public int end_time;
            public int start_time;
            public int use_time;
            public int type;
            public int status;
            /**
             * create_time is an int here, unlike Comment's long create_time.
             */
            public int create_time;
        }
    }
}
