// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout handed to refresh and load-more listeners; the app calls nothing on it.
 */
public interface RefreshLayout {
}
