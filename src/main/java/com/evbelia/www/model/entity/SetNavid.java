package com.evbelia.www.model.entity;

import java.util.List;

/**
 * Request body naming the navs the user pins, in order.
 */
public class SetNavid {

    /**
     * A list keeps its order when serialised, so this order is the pinned order.
     */
    private List<String> nav_id;

    public void setNav_id(List<String> nav_id) {
        this.nav_id = nav_id;
    }
}
