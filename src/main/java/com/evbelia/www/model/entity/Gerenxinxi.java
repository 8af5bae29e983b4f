/*
 * The profile sits under data. Free-text fields are Strings, while degree, gender, industry,
 * birthday, census_register_location and work_location are ints.
 */
package com.evbelia.www.model.entity;

/**
 * The user profile; picker fields hold dictionary codes (see Dict).
 */
public class Gerenxinxi {

    public DataBean data;

    public static class DataBean {

        public String avatar_url;
        public String _id;
        public String student_id;
        public String avatar_id;
        public String name;
        public String nick_name;
        public String phone;
        public int degree;
        public int gender;
        public int industry;
        public String position;
        public int birthday;
        public String id_card;
        public String work_company;
        public String nation;
        public int census_register_location;
        public boolean company_partner;
        public int work_location;
        /**
         * Text that sits beside the int work_location code; no other int code here has a text
         * field paired with it.
         */
        public String work_location_value;
    }
}
