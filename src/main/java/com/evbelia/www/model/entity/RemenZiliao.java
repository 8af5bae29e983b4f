package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Popular study materials for a home tab.
 */
public class RemenZiliao {

    /**
     * data is a bare JSON array here, not an object holding a list.
     */
    public List<DataBean> data;

    public static class DataBean {

        public String name;
    }
}
