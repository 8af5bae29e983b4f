package com.evbelia.www.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check made before a request, so a screen can show its no-network state instead.
 */
public class NetWorkUtils {

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as unavailable. Being connected does not prove
        // the server can be reached.
        return info != null && info.isConnected();
    }
}
