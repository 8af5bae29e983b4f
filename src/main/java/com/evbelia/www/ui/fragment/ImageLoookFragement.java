/*
 * Shows one image in a zoomable PhotoView, with the image given as a string that Glide loads.
 * newInstance puts that string into the fragment arguments under the key typeValue. onCreateView
 * inflates the layout and binds the iamge field, onViewCreated then loads the image into that
 * field, and onDestroyView releases the binding. The load has to come after the bind, because it
 * writes to the bound field.
 */
package com.evbelia.www.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.evbelia.www.R;

public class ImageLoookFragement extends Fragment {
    @Bind(R.id.iamge)
    PhotoView iamge;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View     view = inflater.inflate(R.layout.fragment_imagelook, container, false);
        ButterKnife.bind(this, view);
        return   view;
    }


    /**
     * The value goes into the arguments Bundle rather than a field, so it is kept when the system
     * recreates the fragment. The key must match the one read in initData.
     */
    public static ImageLoookFragement newInstance(String typeValue) {
        Bundle                  bundle   = new Bundle();
        ImageLoookFragement     fragement   = new ImageLoookFragement();
        bundle.putString("typeValue", typeValue);
        fragement.setArguments(bundle);
        return fragement;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        String typeValue = getArguments().getString("typeValue");
        // DiskCacheStrategy.ALL keeps both the original and the transformed image data on disk, so
        // showing the same image again can skip fetching it.
        Glide.with(this)
                .load(typeValue)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into( iamge);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view field back to null, so the fragment keeps no reference to the
        // destroyed view.
        ButterKnife.unbind(this);
    }
}
