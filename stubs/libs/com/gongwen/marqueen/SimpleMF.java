// Stand-in for MarqueeView (com.gongwen.marqueen): only the members this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one single-line text view per item for a SimpleMarqueeView.
 */
public class SimpleMF<E> {
    private final Context mContext;
    final List<E> mData = new ArrayList<>();
    final List<TextView> mViews = new ArrayList<>();

    public SimpleMF(Context context) {
        mContext = context;
    }

    public void setData(List<E> data) {
        mData.clear();
        mViews.clear();
        mData.addAll(data);
        for (E item : data) {
            TextView view = new TextView(mContext);
            view.setText(String.valueOf(item));
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            mViews.add(view);
        }
    }
}
