/*
 * Paged list of records, each with a name, business_type, review state, a remark on that state,
 * and create_time.
 */
package com.evbelia.www.model;

import java.util.List;

//业务员数据实体类
//dataBean  最外面的data类
public class BusinessBean {
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int count;
        public int pageNum;
        public int pageSize;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean { //里面的list
            public String _id;
            public String name;
            /**
             * "input_status": 1, //审核状态1：待审核 2：已认证 -1：不合规
             */
            public String input_status;
            public String business_type;//类型
            /**
             * The input_status field above is a String, so its codes compare as text, e.g. "1",
             * not as ints.
             */
            public String input_status_remark;
            public String create_time;
        }
    }
}
