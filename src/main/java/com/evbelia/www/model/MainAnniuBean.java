package com.evbelia.www.model;

/**
 * Home screen switches; lg_project uses 1 for on and 2 for off, unlike whether_show_scholarship's
 * 0 and 1.
 */
public class MainAnniuBean {
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         *
         * 0 不显示
         * 1 显示
         */
        public int whether_show_scholarship; //是否显示红包


        /**
         * 首页留屏页是否开启, 1 开启, 2 不开启
         */
        public int lg_project;

        /**
         * lg_title : 首页留屏导航项
         */
        public String lg_nav;  //小图标
        /**
         * Title of the home kept-screen navigation item, shown beside the lg_nav icon.
         */
        public String lg_title; //名称

        /**
         *
         * 背景图
         */
        public String lg_img;
    }
}
