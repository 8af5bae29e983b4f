// Stand-in for the ImagePicker library (com.lzy.imagepicker): one chosen image, passed back in
// the result Intent.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** Absolute file path of the image. */
    public String path;
}
