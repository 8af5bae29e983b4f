/*
 * Shows an addition check that back and outside touches cannot close. The constructor picks two
 * random numbers once and prints the question. OK compares the typed answer with their sum,
 * reports save or error to the CallBack, then closes; cancel reports cancel and closes.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;
import com.evbelia.www.utils.UIUtils;

import java.util.Random;

public class CountDialog extends Dialog {
    @Bind(R.id.tv_test)
    TextView tvTest;
    @Bind(R.id.et_result)
    EditText etResult;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    private Random random = new Random();
    private int mNum1;
    private int mNum2;
    private CallBack mCallBack;

    public CountDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_verify);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        // nextInt(100) yields 0 to 99, so the sum lies between 0 and 198; for 37 and 58 the label
        // reads "37 + 58 = ?".
        mNum1 = random.nextInt(100);
        mNum2 = random.nextInt(100);
        tvTest.setText(mNum1 + " + " + mNum2 + " = ?");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (mCallBack != null) {
                    mCallBack.cancel();
                }
                dismiss();
                break;
            case R.id.tv_ok:
                String s = etResult.getText().toString();
                // An empty answer shows the field's hint as a toast and returns, leaving the
                // dialog open.
                if (TextUtils.isEmpty(s)) {
                    UIUtils.showToast(etResult.getHint().toString());
                    return;
                }
                int i = Integer.parseInt(s);
                // With 37 + 58, typing 95 calls save("95") and typing 94 calls error("94"). Either
                // way the dialog then closes, even without a callback.
                if (i == mNum1 + mNum2) {
                    if (mCallBack != null) {
                        mCallBack.save(s);
                    }
                } else {
                    if (mCallBack != null) {
                        mCallBack.error(s);
                    }
                }
                dismiss();

                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Only empties the answer field; the question and the expected sum stay the same.
     */
    public void setText() {
        etResult.setText(null);
    }

    public interface CallBack {
        void save(String result);

        void cancel();

        void error(String result);
    }
}
