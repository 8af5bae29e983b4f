/*
 * Shows a non-cancellable hint with one reported action: tvChangeUserInfo calls CallBack.save and
 * then dismisses. The cancel icon dismisses directly, without any callback. So the hint can be
 * closed even if setCallBack was never called.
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

public class FaceVerifyHintDialog extends Dialog {

    @Bind(R.id.iv_cancel)
    ImageView          ivCancel;
    @Bind(R.id.tv_change_userInfo)
    TextView           tvChangeUserInfo;
    private CallBack mCallBack;

    public FaceVerifyHintDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_face_verify_hint);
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
                    // No null check is needed in this branch because nothing is called on
                    // mCallBack.
                    dismiss();
                break;

            case R.id.tv_change_userInfo:
                // With no callback set, this click does nothing and the hint stays open.
                if (null != mCallBack) {
                    mCallBack.save();
                    dismiss();
                }
                break;
        }
    }

    public interface CallBack {


        public void save();

    }

}
