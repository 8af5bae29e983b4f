/*
 * A dialog that shows an ad image with a close button. Tapping the image closes the dialog and
 * then runs the optional callback, while tapping the close button only closes it. The layout and
 * bindings are set up in the constructor, so the fields are ready as soon as the dialog is
 * constructed.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;

public class AdDialig extends Dialog {
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_close)
    ImageView ivClose;


    public AdDialig(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.layout_ad_dialig);
        ButterKnife.bind(this);

    }

    private CallBack mCallBack;

    /**
     * dismiss runs before the callback, so the callback starts after the dialog has been asked to
     * close. A null callback makes an image tap behave like the close button.
     */
    @OnClick({R.id.image, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                dismiss();
                if (null != mCallBack) {
                    mCallBack.callBack();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;

        }
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Called only when the image is tapped, never when the close button is.
     */
    public interface CallBack {
        void callBack();
    }
}
