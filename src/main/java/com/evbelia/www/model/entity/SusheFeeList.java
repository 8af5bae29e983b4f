/*
 * One page of bills: totalPage and list. Every fee amount, total_fee and we_subsidy included, is a
 * String, so any sum must parse them first. pay_status is the only int.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged dormitory fee bills.
 */
public class SusheFeeList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String name;
            public String total_fee;
            public String _id;
            public String dormitory_fee;
            public String water_fee;
            public String electric_fee;
            public String ac_fee;
            public String we_subsidy;
            public int pay_status;
            public String pay_status_value;
        }
    }
}
