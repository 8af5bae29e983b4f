// Stand-in for MarqueeView (com.gongwen.marqueen): only the members this app calls.
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    /** The tapped line's view, its item and its index in the factory's data. */
    void onItemClickListener(V view, E data, int position);
}
