/*
 * Holds a parsed response: status and message, then the page count and each file's relate_id.
 */
package com.evbelia.www.presenter.view;

import java.util.List;

/**
 * Paged downloadable files.
 */
public class XiazaiList {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public String relate_id;
        }
    }
}
