/*
 * Carries one picture path between screens: PictureSelectActivity puts it in the result Intent,
 * writeToParcel flattens it, and CREATOR rebuilds it on the caller's side through the Parcel
 * constructor.
 */
package com.evbelia.www.imagepick;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The picked picture, handed back in the result Intent under PictureSelector.PICTURE_RESULT.
 */
public class PictureBean implements Parcelable {

    private final String path;

    public PictureBean(String path) {
        this.path = path;
    }

    /**
     * Reads back the single string that writeToParcel wrote. A new field must be written and read
     * in the same order in both places, or every value after it comes back shifted.
     */
    protected PictureBean(Parcel in) {
        path = in.readString();
    }

    /**
     * Local file path of the picture.
     */
    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags stay 0.
        return 0;
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            return new PictureBean(in);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
