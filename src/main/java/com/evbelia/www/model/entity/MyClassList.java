/*
 * Paging sits in data with its totalPage. Each row in data.list wraps the course one level deeper,
 * so code reads a course as data.list.get(i).data.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged courses the user bought; each row wraps the course in data.
 */
public class MyClassList {

    public DataBeanX data;

    public static class DataBeanX {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public DataBean data;

            public static class DataBean {

                /**
                 * video_platform_type is an int code. price and original_price are ints, while
                 * buy_count, study_progress, test_score and satisfaction are Strings.
                 */
                public int video_platform_type;
                public String _id;
                public String cover_file_url;
                public String name;
                public int price;
                public int original_price;
                public String price_remark;
                public String buy_count;
                public String study_progress;
                public String test_score;
                public String satisfaction;
            }
        }
    }
}
