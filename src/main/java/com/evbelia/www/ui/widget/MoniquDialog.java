/*
 * Shows a countdown dialog that the user cannot close by back key or outside touch. The
 * constructor binds the views and starts a fifteen-second CountDownTimer, and each tick rewrites
 * the countdown text. When time runs out, the registered CallBack runs and the dialog dismisses
 * itself; with no callback set, it stays open.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evbelia.www.R;

public class MoniquDialog extends Dialog {
    @Bind(R.id.conet_tv)
    TextView conetTv;
    private final CountDownTimer timer;
    private CallBack mCallBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.msg_tv)
    TextView msgTv;

    public MoniquDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_moniqu);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        // The timer runs 15,000 ms in 1,000 ms steps and starts inside the constructor, so
        // setCallBack has to be called before it ends.
        timer = new CountDownTimer(1000 * 15, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division: 14,700 ms left shows 14.
                conetTv.setText((millisUntilFinished / 1000) + " 后结束");
            }

            @Override
            public void onFinish() {
                if (mCallBack != null) {
                    mCallBack.callBack();
                    dismiss();
                }
            }
        };
        timer.start();
    }

    /**
     * Stops the timer so that no further onTick or onFinish runs.
     */
    public void onDismiss() {
        if (timer != null)
            timer.cancel();
    }

    public interface CallBack {
        void callBack();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

}
