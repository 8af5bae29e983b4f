// Stand-in for KProgressHUD (com.kaopiz.kprogresshud): only the members this app calls.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A small modal dialog with a spinner on a dark rounded square.
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog mDialog;

    private KProgressHUD(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);

        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);
        GradientDrawable square = new GradientDrawable();
        square.setColor(0xCC000000);
        square.setCornerRadius(10 * density);
        FrameLayout content = new FrameLayout(context);
        content.setBackground(square);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        mDialog.setContentView(content);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Only the spinning style exists, so there is nothing to switch. */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
