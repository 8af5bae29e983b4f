/*
 * Contract pairing creation of a view with loading an image into it.
 */
package com.evbelia.www.ui.widget.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
