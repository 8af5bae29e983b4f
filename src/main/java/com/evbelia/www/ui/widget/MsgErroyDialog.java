/*
 * Error dialog with a title and a message. The constructor inflates and binds the layout, setMsg
 * fills both texts, and tapping the image closes the dialog.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;

public class MsgErroyDialog extends Dialog {

    @Bind(R.id.msg_tv)
    TextView msgTv;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.title)
    TextView mtitle;
    @Bind(R.id.msg_fl)
    FrameLayout msgFl;
    private Context mcontext;
    private boolean isTrue;

    public MsgErroyDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        mcontext = context;
        setContentView(R.layout.dialog_msg_erroy);
        ButterKnife.bind(this);
    }

    /**
     * Works only after construction, because both views are bound there; title and msg go into
     * separate views.
     */
    public void setMsg(String title, String msg) {
        mtitle.setText(title);
        msgTv.setText(msg);
    }


    @OnClick(R.id.img)
    public void onViewClicked() {
        dismiss();
    }
}
