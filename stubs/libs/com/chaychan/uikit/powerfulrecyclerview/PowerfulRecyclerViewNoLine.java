// Stand-in for chaychan's UIKit (com.chaychan.uikit): only the members this app calls.
package com.chaychan.uikit.powerfulrecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list without divider lines, for rows that draw their own card backgrounds.
 */
public class PowerfulRecyclerViewNoLine extends RecyclerView {

    public PowerfulRecyclerViewNoLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
