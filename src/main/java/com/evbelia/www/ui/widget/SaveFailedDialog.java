/*
 * Dialog offering cancel or save after a failed save. The layout is bound in the constructor, and
 * setTitle and setContextTv fill the texts. Taps on the two buttons are passed to an optional
 * CallBack.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;

public class SaveFailedDialog extends Dialog {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.context_tv)
    TextView contextTv;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.save_tv)
    TextView saveTv;
    private CallBack mCallBack;

    public SaveFailedDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_save_failed);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
    }

    /**
     * A two-argument overload, separate from Dialog's own setTitle; the views must already be
     * bound.
     */
    public void setTitle(String title, String context) {
        this.title.setText(title);
        contextTv.setText(context);
    }

    public void setContextTv(String context) {
        contextTv.setText(context);
    }


    @OnClick({R.id.cancel_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes the dialog first and then reports cancel(); save only reports
            // callBack() and leaves the dialog open for the caller to dismiss. The back key still
            // closes the dialog without either callback, since cancelable is left at its default.
            case R.id.cancel_tv:
                dismiss();
                if (mCallBack != null)
                    mCallBack.cancel();
                break;
            case R.id.save_tv:
                if (mCallBack != null)
                    mCallBack.callBack();
                break;
        }
    }

    public interface CallBack {
        void callBack();

        void cancel();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
