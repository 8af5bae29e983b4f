/*
 * Loads any Glide-accepted source (for example a URL, file or resource) into the given ImageView,
 * center-cropped, caching both the fetched data and the transformed result on disk.
 */
package com.evbelia.www.ui.widget.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class AddImageGlideImageLoader extends AddImageLoader {

    @Override
    public void displayImage( Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(context).load(path)
                .apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop()))
                .into(imageView);
    }
}
