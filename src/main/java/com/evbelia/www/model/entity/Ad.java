/*
 * Envelope whose data is a list of scheduled entries, each wrapping an AdBean with start and end
 * time strings and an int time_type.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class Ad {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * end_time : 2020-03-06 14:08:05
         * start_time : 2020-03-06 14:08:03
         * time_type : 1
         */

        public String _id;
        /**
         * ad is a nested object, so check it for null before reading ad.file_url or ad.url.
         */
        public AdBean ad;
        public String end_time;
        public String start_time;
        public int time_type;

        public static class AdBean {

            public String file_id;
            public String name;
            public int type;
            public String relate_id;
            public String file_url;
            public String url;
        }
    }
}
