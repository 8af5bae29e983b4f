package com.evbelia.www.model.entity;

/**
 * Reply to saving the pinned navs.
 */
public class Setnav {

    public int status;
    public String msg;
}
