/*
 * A two-button confirm dialog: the constructor inflates the layout and binds its views, and
 * callers fill the heading, tip and button labels through the two setters. Each button reports to
 * the registered CallBack and then closes the dialog.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;

/**
 * 仅有 标题取消和确定 3个字段的Dialog
 */
public class BaseMyDialog extends Dialog {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.save_tv)
    TextView saveTv;
    private CallBack mCallBack;

    public BaseMyDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_clane_base_my);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.cancel_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        // Without a callback neither button does anything and the dialog stays open; with one, the
        // callback runs before dismiss.
        switch (view.getId()) {
            case R.id.cancel_tv:
                if (mCallBack != null) {
                    mCallBack.quxiao();
                    dismiss();
                }
                break;
            case R.id.save_tv:
                if (mCallBack != null) {
                    mCallBack.save();
                    dismiss();
                }
                break;
        }
    }

    /**
     * 标题名称
     *
     * @param title 标题
     * @param tip   提示词
     */
    public void setCancelTv(String title, String tip) {
        this.title.setText(title);
        this.titleTv.setText(tip);
    }

    /**
     * 按钮的显示名称
     *
     * @param cancel 取消
     * @param save   保存
     */
    public void setSaveTv(String cancel, String save) {
        this.cancelTv.setText(cancel);
        this.saveTv.setText(save);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void quxiao();//取消 点击

        void save();//确定 点击
    }
}
