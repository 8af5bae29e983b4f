// Stand-in for FlycoTabLayout (com.flyco.tablayout): only the members this app calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A different tab was tapped. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
