/*
 * Envelope whose data is a wildcard list, read only as Object.
 */
package com.evbelia.www.model.entity;

import java.util.List;

public class Bind {

    /**
     * status : 1
     * msg : 操作成功！
     * data : []
     */

    public int status;
    public String msg;
    public List<?> data;
}
