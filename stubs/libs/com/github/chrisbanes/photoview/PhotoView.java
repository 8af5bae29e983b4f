// Stand-in for the PhotoView library (com.github.chrisbanes.photoview): the app only loads an
// image into it with Glide, so a plain ImageView is enough.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
