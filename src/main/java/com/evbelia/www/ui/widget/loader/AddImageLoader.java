/*
 * Base loader that supplies a plain ImageView, so subclasses only implement displayImage.
 */
package com.evbelia.www.ui.widget.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class AddImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
