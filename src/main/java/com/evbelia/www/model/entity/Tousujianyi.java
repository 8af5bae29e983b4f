package com.evbelia.www.model.entity;

/**
 * Reply to a complaint or suggestion.
 */
public class Tousujianyi {

    /**
     * Only msg is mapped. Other keys in the reply are skipped during mapping.
     */
    public String msg;
}
