/*
 * Shows a non-cancellable dialog with three buttons, each mapped to its own CallBack method: the
 * cancel icon to cancel, tvCancel to canceltv, and tvVerifyAgain to again. The host is told first
 * and the dialog is dismissed after. With no callback set, every click is ignored and the dialog
 * remains open. So setCallBack must be called for the dialog to close from its own buttons.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;

public class FaceVerifyDialog4 extends Dialog {

    @Bind(R.id.iv_cancel)
    ImageView          ivCancel;
    @Bind(R.id.tv_verify_again)
    TextView           tvVerifyAgain;
    @Bind(R.id.tv_cancel)
    TextView           tvCancel;
    private CallBack mCallBack;

    public FaceVerifyDialog4(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_face_verify_4);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);


    }


    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @OnClick({R.id.iv_cancel, R.id.tv_cancel, R.id.tv_verify_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two cancel views report to separate methods, cancel and canceltv, so the host
            // can tell which one was tapped.
            case R.id.iv_cancel:

                if (null != mCallBack) {
                    mCallBack.cancel();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                if (null != mCallBack) {
                    mCallBack.canceltv();
                    dismiss();
                }
                break;
            case R.id.tv_verify_again:
                if (null != mCallBack) {
                    mCallBack.again();
                    dismiss();
                }
                break;
        }
    }

    public interface CallBack {

        public void cancel();

        public void canceltv();

        public void again();

    }

}
