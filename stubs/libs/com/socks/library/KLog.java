// Stand-in for KLog (com.socks.library): only the members this app calls.
package com.socks.library;

import android.util.Log;

/**
 * Logs through android.util.Log, tagged with the simple name of the calling class.
 */
public class KLog {

    public static void e(String msg) {
        Log.e(callerTag(), String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(callerTag(), String.valueOf(msg));
    }

    private static String callerTag() {
        // [0] is callerTag, [1] is e or i, [2] is the caller.
        String name = new Throwable().getStackTrace()[2].getClassName();
        name = name.substring(name.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }
}
