package com.evbelia.www.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Seconds countdown of the face check dialog: shows the seconds left and tells the stop listener
 * when it runs out (not when stop() is called).
 */
public class CountdownView extends TextView {

    /** Seconds the user has before the check counts as missed. */
    private static final int SECONDS = 30;

    private CountDownTimer mTimer;
    private IStopListener mStopListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Any running countdown is cancelled first, so calling start twice never leaves two timers
        // updating the text or calling the listener twice.
        stop();
        setText(SECONDS + "s");
        mTimer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the label never shows less than what is left: 29 001 ms reads 30s,
                // 28 998 ms reads 29s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText("0s");
                // Cleared before the listener runs, so a listener that calls start() or stop()
                // finds no finished timer to cancel.
                mTimer = null;
                if (mStopListener != null) {
                    mStopListener.onStop();
                }
            }
        };
        mTimer.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void setStopListener(IStopListener listener) {
        mStopListener = listener;
    }

    public interface IStopListener {
        void onStop();
    }
}
