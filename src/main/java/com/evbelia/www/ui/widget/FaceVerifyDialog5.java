/*
 * Displays a non-cancellable face-verification notice. Its cancel icon calls CallBack.cancel and
 * its tvKnow view calls CallBack.save, each then dismissing the dialog. The callback is held in
 * one field set by setCallBack; until it is set, both clicks do nothing.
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

public class FaceVerifyDialog5 extends Dialog {

    @Bind(R.id.iv_cancel)
    ImageView          ivCancel;
    @Bind(R.id.tv_know)
    TextView           tvKnow;
    private CallBack mCallBack;

    public FaceVerifyDialog5(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_face_verify_5);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Binding comes after setContentView so the views it looks up already exist.
        ButterKnife.bind(this);


    }


    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @OnClick({R.id.iv_cancel, R.id.tv_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Like the tvKnow branch below, this one acts only when a callback is present;
            // otherwise the dialog stays open.
            case R.id.iv_cancel:

                if (null != mCallBack) {
                    mCallBack.cancel();
                    dismiss();
                }
                break;
            case R.id.tv_know:
                if (null != mCallBack) {
                    mCallBack.save();
                    dismiss();
                }
                break;
        }
    }

    public interface CallBack {

        public void cancel();

        public void save();

    }

}
