/*
 * Envelope returning a record _id and an int whether_favorite flag.
 */
package com.evbelia.www.model.entity;

public class Collection {

    /**
     * status : 1
     * msg : 操作成功！
     * data : {"_id":"20200530212032-Dyyv1P","whether_favorite":1}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * _id : 20200530212032-Dyyv1P
         * whether_favorite : 1
         */

        public String _id;
        /**
         * whether_favorite is an int, not a boolean, so test it against its code.
         */
        public int whether_favorite;
    }
}
