/*
 * Dialog that shows an advertisement image loaded from a URL. The constructor stores the caller's
 * image listener and sets the layout. showDialog then styles the window, loads the picture, shows
 * the dialog and wires the image and close views; a touch outside also closes it.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evbelia.www.R;
import com.evbelia.www.utils.GlideUtils;

public class MyAdvertisementView extends Dialog implements View.OnClickListener {
     View.OnClickListener listener;
    Context context;
    public MyAdvertisementView(Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        setContentView(R.layout.view_dialog_advertisement);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * The window is styled before show so that the animation and the transparent background apply.
     * The listeners are attached again on every call.
     */
    public void showDialog( String url) {
        Window win2 = getWindow();
        win2.setWindowAnimations(R.style.style_dialog);
        win2.setBackgroundDrawableResource(R.color.color_touming);
        WindowManager.LayoutParams lp2 = win2.getAttributes();
        lp2.gravity = Gravity.CENTER;
        win2.setAttributes(lp2);

        ImageView iv_advertisement = (ImageView) findViewById(R.id.iv_advertisement);
        GlideUtils.loadAd(context,url
                , iv_advertisement);

        show();
        findViewById(R.id.iv_advertisement).setOnClickListener(listener);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * Handles only the close icon; a tap on the image goes to the caller's listener, and this
     * dialog does not dismiss itself for it.
     */
    @Override
    public void onClick(View view) {
        this.dismiss();
    }
}
