package com.evbelia.www.model.entity;

/**
 * Reply to opening a questionnaire: the answer sheet id.
 */
public class WenJuanId {

    public DataBean data;

    public static class DataBean {

        public AnswerBean answer;

        public static class AnswerBean {

            /**
             * The sheet id sits two levels deep, under data.answer._id.
             */
            public String _id;
        }
    }
}
