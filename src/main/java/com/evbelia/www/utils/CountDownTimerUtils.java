/*
 * Counts down on a code-request button. Each tick locks the button, shows the whole seconds left
 * and applies the gray background. When the count finishes, it restores the given label,
 * clickability and normal background.
 */
package com.evbelia.www.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbelia.www.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView ;
    private Context context;
    /**
     * Label shown again in onFinish.
     */
    private String text;
    private RelativeLayout rl_get_code;


    /**
    *
    * @param millisInFuture    总的时间
    * @param countDownInterval 间隔时间
    */
    public CountDownTimerUtils(Context mContext,RelativeLayout rl_get_code,TextView mTextView,String text, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView ;
        this.rl_get_code = rl_get_code;
        this.context=mContext;
        this.text=text;
    }

    @Override
    public void onTick(long millisUntilFinished ) {//计时过程中重复调用方法
        // Clickability is reapplied on every tick, so the button stays locked for the whole
        // countdown.
        rl_get_code.setClickable(false);
        // Integer division truncates; for example, 59,400 ms left shows "59".
        mTextView .setText(millisUntilFinished / 1000+"");
        rl_get_code.setBackgroundResource(R.drawable.red_btn_white_text_p_gray);
        // The span wraps the same text and carries no styling, so what is displayed does not
        // change.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());

        mTextView .setText(spannableString);

    }

    @Override
    public void onFinish() {//计时完毕时触发方法
        mTextView .setText(text);
        rl_get_code.setClickable(true);
        rl_get_code.setBackgroundResource(R.drawable.red_btn_white_text_n);

    }


}
