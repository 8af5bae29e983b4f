/*
 * Pairs a local path with a fileId, both plain strings.
 */
package com.evbelia.www.model;

public class ImangeListBean {
    public String path;
    public String fileId;
}
