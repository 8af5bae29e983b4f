/*
 * Builds and holds one custom dialog at a time. Each create method inflates a layout into a new
 * Dialog stored in the shared dialog field and wires its buttons; show and dismiss then act on
 * whichever dialog was built last. The privacy variant also keeps the activity and both buttons,
 * so showAgreementText can switch between the full agreement text and a shorter notice. Tappable
 * red spans in that text open agreement screens or switch back to the full text.
 */
package com.evbelia.www.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evbelia.www.R;
import com.evbelia.www.ui.activity.UserAgreementActivity;
import com.evbelia.www.ui.activity.YInsiAgreementActivity;

public class MyDialog {
    private TextView titleText, contentText;
    private Button mButton;
    public Button mBtn_cancel;
    View view;
    private Activity mActivity;
    private Dialog dialog;

    /**
     * Does nothing until a create method has run.
     */
    public void show() {
        if (dialog != null)
            dialog.show();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }


    //是否确认
    public void createBooleanDialogWithCancel(Activity context, String message, String okStr, View.OnClickListener clickImageListener, Boolean is_cancel) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        dialog = new Dialog(context, R.style.Theme_CustomDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(is_cancel);
        contentText = (TextView) view.findViewById(R.id.content_text);
        contentText.setText(message);
        Button btn_chakan = (Button) view.findViewById(R.id.btn_chakan);
        btn_chakan.setText(okStr);
        btn_chakan.setOnClickListener(clickImageListener);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same setup as the confirm dialog, but on another layout with no cancel button wired; the
     * back key still closes it because cancelable is true.
     */
    public void createLoginhintDialog(Context context, String message, String okStr, View.OnClickListener clickImageListener, Boolean is_cancel) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_loginhint, null);
        dialog = new Dialog(context, R.style.Theme_CustomDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(is_cancel);
        contentText = (TextView) view.findViewById(R.id.content_text);
        contentText.setText(message);
        Button btn_chakan = (Button) view.findViewById(R.id.btn_chakan);
        btn_chakan.setText(okStr);
        btn_chakan.setOnClickListener(clickImageListener);
    }

    /**
     * Both buttons share clickImageListener, so the caller tells them apart by view id (btn_ok or
     * btn_cancel). mActivity has to be set here because the agreement spans start activities from
     * it.
     */
    public void createYinsiDialog(Activity context, String message, Boolean is_cancel, View.OnClickListener clickImageListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yinsi, null);
        mActivity = context;
        dialog = new Dialog(context, R.style.Theme_CustomDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(is_cancel);
        contentText = (TextView) view.findViewById(R.id.content_text);
        mButton = (Button) view.findViewById(R.id.btn_ok);
        mBtn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        mButton.setOnClickListener(clickImageListener);
        mBtn_cancel.setOnClickListener(clickImageListener);
        showAgreementText(true);
    }

    /**
     * Requires createYinsiDialog first, which sets contentText, both buttons and mActivity. true
     * shows the full agreement with two links and agree/disagree labels; false shows the
     * reduced-features notice with one link back to the full text.
     */
    public void showAgreementText(boolean fullAgreement) {
        SpannableStringBuilder string;
        if (fullAgreement) {
             string = new SpannableStringBuilder("某某教育科技有限公司（以下简称“某某教育科技有限公司”）在此特别提醒您（用户）在注册成为用户之前，请认真阅读本《用户协议》和《隐私协议协议》（以下简称“协议”），确保您充分理解本协议中各条款。请您审慎阅读并选择接受或不接受本协议。除非您接受本协议所有条款，否则您无权注册、登录或使用本协议所涉服务。");
            //《用户协议》和《隐私协议协议》标红并可点击
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    Color.RED);
            // The offsets are character positions in the literal above, so any edit to the text
            // means recounting them. The same colorSpan object is set twice, and a Spannable keeps
            // one range per span object, so the second call moves it; the clickable spans paint
            // their own ranges red in updateDrawState.
            string.setSpan(colorSpan, 55, 61,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(colorSpan, 62, 70,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            string.setSpan(new TextClick(), 55, 61,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new TextClick1(), 62, 70,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBtn_cancel.setVisibility(View.VISIBLE);
            mButton.setText("同意");
            mBtn_cancel.setText("不同意");

        } else {
         string = new SpannableStringBuilder("某某教育科技有限公司（以下简称“某某教育科技有限公司”）在此特别提醒您（用户），如果您不同意《个人信息保护指引》，我们将无法为您提供示例学堂APP完整功能。\n" +
                 "无法使用以下功能：\n" +
                 "\n" +
                 "1. 无法使用照相机，相册功能。\n" +
                 " 2.无法使用课程视频播放。");

            //《个人信息保护指引》标红并可点击
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    Color.RED);
            string.setSpan(colorSpan, 46, 56,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new TextClick2(), 46, 56,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBtn_cancel.setText("仅用基本功能");
            mButton.setText("同意并且继续");
        }
        // Without LinkMovementMethod, the TextView passes no taps to the ClickableSpans.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(string);
    }

    /**
     * The spans override updateDrawState only to set red without calling super, so the link text
     * is drawn without the default underline.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.RED);
        }

        @Override
        public void onClick(View widget) {
            mActivity.startActivity(new Intent(mActivity.getApplicationContext(), UserAgreementActivity.class));
        }
    }

    private class TextClick1 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.RED);
        }

        @Override
        public void onClick(View widget) {
            mActivity.startActivity(new Intent(mActivity.getApplicationContext(),
                    YInsiAgreementActivity.class));
        }
    }
    private class TextClick2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.RED);
        }

        @Override
        public void onClick(View widget) {
            // Rebuilds the full agreement text in the same dialog, so the user returns from the
            // short notice without a new dialog being created.
            showAgreementText(true);
        }
    }
}
