package com.evbelia.www.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evbelia.www.R;

/**
 * Image loading through Glide. The context ties each load to the caller's lifecycle, so a load
 * stops when its screen goes away.
 */
public class GlideUtils {

    public static void load(Context context, String url, ImageView iv) {
        // Glide throws when the context is an Activity that has already been destroyed, so a late
        // callback must check that first.
        Glide.with(context).load(url).into(iv);
    }

    /**
     * model is a URL string or a drawable/mipmap resource id.
     */
    public static void loadImg(Context context, Object model, ImageView iv) {
        Glide.with(context).load(model).into(iv);
    }

    /**
     * zwt is shown while loading and stays when the load fails; the image is centre-cropped.
     */
    public static void loadImgWithZwt(Context context, String url, ImageView iv) {
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one that has not finished.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.zwt)
                .error(R.drawable.zwt)
                .centerCrop();
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /**
     * Avatar: url may be "" for a user without one, which leaves the default head.
     */
    public static void loadTouxiang(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_touxiang5)
                .error(R.mipmap.icon_touxiang5);
        // No crop is set here, unlike loadImgWithZwt, so the ImageView's scaleType decides the
        // fit.
        Glide.with(context).load(url).apply(options).into(iv);
    }

    public static void loadAd(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }
}
