/*
 * Response envelope describing one course with its price, spending caps, discount and offer texts.
 */
package com.evbelia.www.model;

public class ScholarshipUseBean {


    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String _id;
        /**
         * course_category and type are two separate int codes on the same course.
         */
        public int course_category;
        public String course_name;
        public String course_desc;
        /**
         * The money fields here are int, so they hold whole amounts only; a fractional value such
         * as 9.5 cannot be stored.
         */
        public int origin_price;
        //课程类型 1 书籍, 2 视频课程
        public int type;
        /**
         * 个人限制消耗最大和风食金额(元)
         */
        public int personal_max_scholar_ship;
        /**
         * 当前课程类型，最高和风食消耗金额(元)
         */
        public int maximum_scholarship_consume_money;
        /**
         * 此科目课程的优惠方案
         */
        public String preferential_remark;
        /**
         * 限制申请课程优惠文案
         */
        public String limit_apply_desc;
        /**
         * 优惠折扣金额(元)
         */
        public int limit_apply_discount;
    }
}
