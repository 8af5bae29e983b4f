package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.UIUtils;

/**
 * Image captcha asked before an SMS code is sent. It only collects the answer: the caller sends
 * it, and asks for a new picture on "看不清", then calls saveData and show again.
 */
public class VerificationCodeDialog extends Dialog {
    private CallBack mCallBack;
    /** Source of the picture on show, handed back with the answer. */
    private String mSrc = "";

    @Bind(R.id.iv_catcha)
    ImageView iv_catcha;
    @Bind(R.id.tv_kanbuqing)
    TextView tv_kanbuqing;
    @Bind(R.id.et_catcha)
    EditText et_catcha;
    @Bind(R.id.tv_cancel)
    TextView tv_cancel;
    @Bind(R.id.tv_save)
    TextView tv_save;

    public VerificationCodeDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_verification_code);
        // A tap outside leaves it open, so a half-typed answer is not lost by accident; tv_cancel
        // and the back key still close it.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
    }

    /**
     * Shows the captcha picture of src (a URL or a data: URI) and clears the last answer, which
     * belonged to the previous picture.
     */
    public void saveData(String src) {
        mSrc = src;
        et_catcha.setText("");
        GlideUtils.loadImg(getContext(), src, iv_catcha);
    }

    @OnClick({R.id.tv_kanbuqing, R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kanbuqing:
                if (mCallBack != null) {
                    // The dialog stays open here; the new picture appears only when the caller
                    // passes it to saveData.
                    mCallBack.kanbuqing();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                // An empty answer keeps the dialog open with a toast. Spaces alone are not empty
                // and pass.
                if (TextUtils.isEmpty(et_catcha.getText().toString())) {
                    UIUtils.showToastSafely("请输入图形验证码");
                    return;
                }
                // Closed before save runs, so a callback that reopens the dialog for a new picture
                // is not undone by this dismiss.
                dismiss();
                if (mCallBack != null) {
                    // mSrc pairs the answer with the picture it was typed for.
                    mCallBack.save(et_catcha.getText().toString(), mSrc);
                }
                break;
        }
    }

    public interface CallBack {
        void save(String text, String cachaUrl);

        void kanbuqing();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
