package com.evbelia.www.model.entity;

/**
 * Reply to handing in an answer sheet.
 */
public class EndAnswer {

    /**
     * Status as the server sends it; no range is checked here.
     */
    public int status;
    public String msg;
}
