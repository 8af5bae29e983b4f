package com.evbelia.www.base;

import java.io.Serializable;

/**
 * A server answer whose data nobody reads; only its msg is read.
 */
public class BaseBean implements Serializable {
    /**
     * Null unless the parsed answer has a msg.
     */
    public String msg;
}
