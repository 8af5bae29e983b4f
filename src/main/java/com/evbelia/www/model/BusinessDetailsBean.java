/*
 * Detail response for one record, carrying contact, location, business type, plan, review state
 * and proof file lists. The outer bean and its DataBean both implement Serializable, so the whole
 * object can be written in one piece. Java serialization requires every reachable object to be
 * Serializable.
 */
package com.evbelia.www.model;

import java.io.Serializable;
import java.util.List;

//业务员详情实体类
public class BusinessDetailsBean implements Serializable {
    /**
     * status : 1
     * msg : 操作成功！
     * data : {"_id":"20200608134606-v1bnh8","name":"skjdksd","location_code":"120103","company_scale":"1","official_contact":"uhdjurh","telephone":"ieurhurh","business_type":"0","remark":"urhgrh","location_code_str":"天津市,和平区,","number_of_plan":"ertge","file_ids":["20200610171111-g33oni","20200610171111-4kzihs"],"business_type_str":"自媒体","create_time":"2020-06-08 13:46:06","input_status":1,"input_status_remark":""}
     */

    public int status;
    public String msg;
    public DataBean data;

    /**
     * DataBean must stay Serializable; otherwise serializing the outer bean throws
     * NotSerializableException once data is non-null.
     */
    public static class DataBean implements Serializable {
        /**
         * "_id":"20200608134606-v1bnh8",
         * "name":"skjdksd",//姓名
         * "location_code":"120103",
         * "company_scale":"1",
         * "official_contact":"uhdjurh",
         * "telephone":"ieurhurh",//电话
         * "business_type":"0",
         * "remark":"urhgrh",
         * "location_code_str":"天津市,和平区,",
         * "number_of_plan":"ertge",//招生计划
         * "file_ids":["20200610171111-g33oni",
         * "20200610171111-4kzihs"],//业务证明
         * "business_type_str":"自媒体",业务范围
         * "create_time":"2020-06-08 13:46:06",
         * "input_status":1,//状态
         * "input_status_remark":""
         */

        public String _id;
        public String name; //姓名
        public String location_code;
        public String company_scale;
        public String official_contact;
        public String telephone;//电话
        public String business_type;
        public String remark; //备注
        /**
         * In the sample this is a comma-separated name list with a trailing comma;
         * String.split(",") drops the trailing empty piece, so two names give two parts.
         */
        public String location_code_str;
        public String number_of_plan;//招生计划
        /**
         * In the sample, business_type holds the code and business_type_str the display text.
         */
        public String business_type_str;
        public String create_time;
        /**
         * "input_status": 1, //审核状态 //审核状态1：待审核 2：已认证 -1：不合规
         */
        public String input_status;
        public String input_status_remark;
        public List<String> file_ids; //业务证明
        public List<String> urls;
    }
}
