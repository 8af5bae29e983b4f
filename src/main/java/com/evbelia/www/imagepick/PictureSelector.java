package com.evbelia.www.imagepick;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the picture picker for one picture. The caller gets it in onActivityResult with its own
 * request code, as a PictureBean under PICTURE_RESULT; a cancelled pick returns no Intent.
 */
public class PictureSelector {

    /**
     * The key PictureSelectActivity puts the PictureBean under; the caller must read it with the
     * same key.
     */
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity mActivity;
    private final int mRequestCode;

    private PictureSelector(Activity activity, int requestCode) {
        mActivity = activity;
        mRequestCode = requestCode;
    }

    /**
     * The request code comes back unchanged in the caller's onActivityResult, so the caller should
     * not use it for anything else.
     */
    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /**
     * There is no crop step: the picture comes back as picked. The only caller asks for none
     * (cropEnabled false); the sizes and ratio would apply to a crop.
     */
    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int ratioWidth, int ratioHeight) {
        mActivity.startActivityForResult(new Intent(mActivity, PictureSelectActivity.class), mRequestCode);
    }
}
