// Stand-in for chaychan's UIKit (com.chaychan.uikit): only the members this app calls.
package com.chaychan.uikit.statusbar;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring.
 */
public class Eyes {

    /**
     * Paints the status bar; before Lollipop the bar keeps the system colour.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        // This stub does nothing below Lollipop; the library also tints KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }
}
