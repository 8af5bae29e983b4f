package com.evbelia.www.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Nav categories, each with titled groups of navs. Serializable so a category can be passed in an
 * Intent.
 */
public class NavCategoryBean implements Serializable {

    public DataBean data;

    /**
     * Every nested class must stay Serializable too; one that is not makes putting the bean in an
     * Intent throw.
     */
    public static class DataBean implements Serializable {

        public List<ListBean> list;

        public static class ListBean implements Serializable {

            /**
             * The nesting is: categories, then titled groups, then subtitled nav_info entries,
             * then each nav in nav_detail.
             */
            public List<NavInfoBean> nav_info;
            public String title;

            public static class NavInfoBean implements Serializable {

                public String subtitle;
                public List<NavDetailBean> nav_detail;

                public static class NavDetailBean implements Serializable {

                    public String _id;
                    public String name;
                    public String img_src;
                }
            }
        }
    }
}
