/*
 * Inflates the choice layout in the common dialog style, and ButterKnife wires its three texts to
 * onViewClicked. A click first closes the dialog, then tells the listener from setOnSelectListener
 * which source was chosen. Cancel only closes.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;

/**
 * Asks where a new avatar comes from: the camera or the album. It closes itself on any choice.
 */
public class TakePhotoDialog extends Dialog {
    /**
     * Null until setOnSelectListener is called; until then every choice just closes the dialog.
     */
    private OnSelectListener mListener;

    @Bind(R.id.tv_take_photo)
    TextView tv_take_photo;
    @Bind(R.id.tv_gallery)
    TextView tv_gallery;
    @Bind(R.id.tv_cancel)
    TextView tv_cancel;

    public TakePhotoDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_take_photo);
        // Must come after setContentView, because binding looks the views up in the inflated
        // content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_take_photo, R.id.tv_gallery, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Dismissal comes before the listener check, so the dialog closes even with no listener.
        // tv_cancel has no case in the switch and so only closes.
        dismiss();
        if (mListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_take_photo:
                mListener.clickSelectTakePhoto();
                break;
            case R.id.tv_gallery:
                mListener.clickSelectGallery();
                break;
        }
    }

    public interface OnSelectListener {
        void clickSelectTakePhoto();

        void clickSelectGallery();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }
}
