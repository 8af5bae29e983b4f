package com.evbelia.www.utils;

import com.evbelia.www.MyApplication;

/**
 * Resource look-ups for the tab titles of the paged screens.
 */
public class CommonUtils {

    /**
     * Goes through the application context, so no screen is needed; the id must name a
     * string-array resource.
     */
    public static String[] getStringArray(int arrayResId) {
        return MyApplication.getContext().getResources().getStringArray(arrayResId);
    }
}
