/*
 * Shows a fixed layout whose only bound view is a title label, filled through setTitle.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evbelia.www.R;

public class DaojishiDialog extends Dialog {
    @Bind(R.id.title)
    TextView title;

    public DaojishiDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_daojishi);
        ButterKnife.bind(this);
    }

    /**
     * A String argument selects this overload over Dialog's setTitle, so the text goes into the
     * layout's label rather than the window title.
     */
    public void setTitle(String string) {
        title.setText(string);
    }
}
