package com.evbelia.www.model.entity;

/**
 * Reply to a request for an SMS code.
 */
public class GetRegisterCode {

    /**
     * The status of the code request; msg holds the text for it.
     */
    public int status;
    public String msg;
}
