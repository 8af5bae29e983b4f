/*
 * Shows a face-verification prompt whose countdown starts as soon as the dialog is built. Three
 * outcomes reach the host through CallBack: the cancel icon calls cancel, tvKnow calls save, and
 * the countdown's stop listener calls onStop, and each then dismisses. Every outcome is skipped
 * while no callback is set, so setCallBack needs to come before the countdown ends. Otherwise
 * onStop neither notifies nor dismisses.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;

public class FaceVerifyDialog1 extends Dialog {

    @Bind(R.id.cd_countdown)
    CountdownView      cdCountdown;
    @Bind(R.id.iv_cancel)
    ImageView          ivCancel;
    @Bind(R.id.rl_title)
    RelativeLayout     rlTitle;
    @Bind(R.id.iv_face)
    ImageView          ivFace;
    @Bind(R.id.tv_know)
    TextView           tvKnow;
    private CallBack   mCallBack;

    public FaceVerifyDialog1(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_face_verify_1);
        // With back press and outside taps disabled, the dialog closes through the click and
        // countdown paths here or through a dismiss by the host.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView, because the binder finds the views in the dialog's
        // content.
        ButterKnife.bind(this);

        // The countdown begins in the constructor, before show is called and before any callback
        // can be set.
        cdCountdown.start();


        cdCountdown.setStopListener(new CountdownView.IStopListener() {
            @Override
            public void onStop() {
                if (null != mCallBack) {
                    mCallBack.onStop();
                    dismiss();
                }
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @OnClick({R.id.iv_cancel, R.id.tv_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                if (null != mCallBack) {
                    mCallBack.cancel();
                    // The countdown is stopped before dismissing so it is not left running behind
                    // the closed dialog.
                    cdCountdown.stop();
                    dismiss();

                }
                break;
            case R.id.tv_know:

                if (null != mCallBack) {
                    mCallBack.save();
                    cdCountdown.stop();
                    dismiss();

                }
                break;
        }
    }

    public interface CallBack {

        public void cancel();

        public void save();

        public void onStop();
    }
}
