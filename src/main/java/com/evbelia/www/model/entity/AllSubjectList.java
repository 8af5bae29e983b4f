/*
 * Serializable answer-sheet response. Data identifies one attempt by its sequence, question_count
 * and current number, and detail lists each question slot with its score, status and submitted
 * answers. Each slot nests the full question, whose options carry an is_check flag next to
 * whether_correct. Every nested class implements Serializable, so the whole graph can be
 * serialized in one piece.
 */
package com.evbelia.www.model.entity;

import java.io.Serializable;
import java.util.List;

public class AllSubjectList implements Serializable {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String _id;
        /**
         * The test the attempt belongs to; the answer card starts it again.
         */
        public String test_id;
        public String buser_id;
        public int sequence;
        public int question_count;
        public int currenrt_no;
        public List<DetailBean> detail;

        public static class DetailBean implements Serializable { //这里的 Detail

            /**
             * Each slot carries both question_id and the nested question object.
             */
            public QuestionBean question;
            public int no;
            public int time;
            /**
             * score and standard_score are doubles, so partial credit such as 0.5 against a
             * standard of 1.0 can be held.
             */
            public double score;
            //1：未答题 3：答题完成
            public int status;
            public double standard_score; //标准分数
            public String remark; //备注
            public String question_id; //问题id

            /**
             * answer holds the options submitted for this slot, each an option_id with its extend
             * text.
             */
            public List<AnswerBean> answer;

            public static class AnswerBean implements Serializable {
                /**
                 * option_id : M5CrN6j81BZ1LkGG
                 * extend : 选项A
                 */

                public String option_id;
                public String extend;
            }


            public static class QuestionBean implements Serializable {

                public int difficulty;
                /**
                 * 0 练习题 1 笔试高频题 2 模拟面试题 3 业务练兵题
                 */
                public int category;
                public String category_value;
                public int test_type;
                /**
                 * key, desc and each option pair their text with a file id and a file url, so each
                 * one can carry an attachment.
                 */
                public String key;
                public String key_file_id;
                public String key_file_url;
                /**
                 * 这个是单选多选的名字
                 */
                public String name;
                /**
                 * 单选 类型 题干 描述
                 */
                public String desc;
                public String desc_file_id;
                public String desc_file_url;
                /**
                 * 3 单选
                 * 4 多选
                 * 2 判断题
                 */
                public int type;
                public String type_value;

                /**
                 * tag_id is a wildcard list, so its elements can only be read as Object.
                 */
                public List<?> tag_id;
                public List<String> correct_answer;
                public double score;
                public String statistic_content;

                public List<OptionBean> option;

                public static class OptionBean implements Serializable {

                    public String name;
                    public String file_id;
                    public String _id;
                    public int whether_correct;
                    public String file_url;
                    /**
                     * is_check is a primitive boolean, so it defaults to false on a new option.
                     */
                    public boolean is_check;
                    public String sn;
                }
            }
        }
    }
}
