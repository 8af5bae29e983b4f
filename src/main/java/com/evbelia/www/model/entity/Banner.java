/*
 * Envelope whose data is a list of banner entries, each with ids, a name, an int type, relate_id,
 * file_url and url.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class Banner {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * _id : 20200303132112-a3zebO
         * file_id : 20200220113048-I8WCXj
         * name : t1
         * type : 1
         * relate_id : 1
         * url :
         */

        public String _id;
        public String file_id;
        public String name;
        public int type;
        public String relate_id;
        public String file_url;
        public String url;
    }
}
