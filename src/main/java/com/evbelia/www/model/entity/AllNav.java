package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Every nav the user may pin to the home tabs, with lock and pinned flags.
 */
public class AllNav {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int whether_user_nav;
        private String _id;
        private String name;
        private int whether_lock;

        public int getWhether_user_nav() {
            return whether_user_nav;
        }

        public void setWhether_user_nav(int whether_user_nav) {
            this.whether_user_nav = whether_user_nav;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getWhether_lock() {
            return whether_lock;
        }

        public void setWhether_lock(int whether_lock) {
            this.whether_lock = whether_lock;
        }
    }
}
