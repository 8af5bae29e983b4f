package com.evbelia.www.base;

import java.io.Serializable;

/**
 * The bare server envelope {"status":..,"msg":..}, for answers whose data nobody reads.
 */
public class BaseBean implements Serializable {
    public int status;
    public String msg;
}
