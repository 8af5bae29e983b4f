/*
 * Presents a non-cancellable face-verification dialog with two exits reported through CallBack:
 * the cancel icon calls cancel and tvChangeUserInfo calls save, each followed by dismiss. Without
 * a callback set, both clicks are ignored and the dialog stays up. So setCallBack has to be called
 * for either button to close it.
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

public class FaceVerifyDialog3 extends Dialog {

    @Bind(R.id.iv_cancel)
    ImageView          ivCancel;
    @Bind(R.id.tv_change_userInfo)
    TextView           tvChangeUserInfo;
    private CallBack mCallBack;

    public FaceVerifyDialog3(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_face_verify_3);
        // Back and outside taps are disabled, so the dialog closes through the two handled clicks
        // or through a dismiss by the host.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);


    }


    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @OnClick({R.id.iv_cancel, R.id.tv_change_userInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                if (null != mCallBack) {
                    mCallBack.cancel();
                    dismiss();
                }
                break;
            case R.id.tv_change_userInfo:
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
