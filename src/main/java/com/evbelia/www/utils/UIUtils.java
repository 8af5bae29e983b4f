package com.evbelia.www.utils;

import android.content.Context;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.evbelia.www.MyApplication;

/**
 * Toasts and resource look-ups for code that holds no Context; both go through the application
 * context, so they outlive any single screen.
 */
public class UIUtils {

    private static Context getContext() {
        return MyApplication.getContext();
    }

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void showToast(String msg, int duration) {
        // Must run on a Looper thread; from a worker use showToastSafely.
        Toast.makeText(getContext(), msg, duration).show();
    }

    /**
     * For callers on a worker thread: the toast is posted to the main thread, since a Toast can
     * only be shown from a Looper thread.
     */
    public static void showToastSafely(final String msg) {
        // On the main thread the toast shows at once; from a worker it shows only when the main
        // thread runs the posted Runnable.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(msg);
        } else {
            MyApplication.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
        }
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static int getColor(int colorResId) {
        // ContextCompat covers API levels whose Context has no getColor(int).
        return ContextCompat.getColor(getContext(), colorResId);
    }

    public static String[] getStringArr(int arrayResId) {
        return getContext().getResources().getStringArray(arrayResId);
    }
}
