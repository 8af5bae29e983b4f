/*
 * Dialog with a message and one save button that the user cannot dismiss by back key or outside
 * touch. The button only forwards the tap to the registered CallBack.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;

public class SingncheckDialig extends Dialog {
    private CallBack mCallBack;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.save_tv)
    TextView saveTv;

    public SingncheckDialig(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.layout_singncheck);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);
    }

    public void setTitleTv(String data) {
        titleTv.setText(data);
    }

    /**
     * Does not dismiss the dialog, and with no callback set the tap does nothing, so the caller's
     * callback has to close the dialog.
     */
    @OnClick(R.id.save_tv)
    public void onViewClicked() {
        if (mCallBack != null) {
            mCallBack.callBack();
        }
    }

    public interface CallBack {
        void callBack();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

}
