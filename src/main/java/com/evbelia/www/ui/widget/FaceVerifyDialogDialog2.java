/*
 * Offers three choices after face verification, reported through CallBack: the cancel icon calls
 * quxiao, tvVerifyAgain calls verifyAgain, and tvChangeUserInfo calls upDataInfo. It uses the
 * dialog_face_verify_2 layout and, like the other dialogs here, cannot be closed by back press or
 * outside tap. Clicks are ignored while no callback is set.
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

public class FaceVerifyDialogDialog2 extends Dialog {

    @Bind(R.id.iv_cancel)
    ImageView ivCancel;
    @Bind(R.id.tv_verify_again)
    TextView tvVerifyAgain;
    @Bind(R.id.tv_change_userInfo)
    TextView           tvChangeUserInfo;
    private CallBack mCallBack;

    public FaceVerifyDialogDialog2(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_face_verify_2);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
    }


    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @OnClick({R.id.iv_cancel, R.id.tv_verify_again, R.id.tv_change_userInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:

                // Here dismiss runs before the callback in every branch, so the dialog is already
                // dismissed when the host's handler runs, for example when that handler opens
                // another dialog.
                if (null != mCallBack) {
                    dismiss();
                    mCallBack.quxiao();
                }
                break;
            case R.id.tv_verify_again:
                if (null != mCallBack) {
                    dismiss();
                    mCallBack.verifyAgain();
                }
                break;
            case R.id.tv_change_userInfo:
                if (null != mCallBack) {
                    dismiss();
                    mCallBack.upDataInfo();
                }
                break;
        }
    }

    public interface CallBack {
        public void quxiao();

        public void verifyAgain();

        public void upDataInfo();
    }


}
