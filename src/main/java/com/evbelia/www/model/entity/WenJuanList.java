/*
 * One page of questionnaires: totalPage and list. Each ListBean has an int answer_status, the _id
 * and name, and an answer object holding answer_id that is null when omitted.
 */
package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Paged questionnaires.
 */
public class WenJuanList {

    public DataBean data;

    public static class DataBean {

        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {

            public int answer_status;
            public String _id;
            public AnswerBean answer;
            public String name;

            public static class AnswerBean {

                public String answer_id;
            }
        }
    }
}
