/*
 * Gives an ImageLoookFragement its zoomable image view: bind finds the view with id iamge in the
 * source and stores it in the target's field, and unbind sets that field back to null.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.evbelia.www.R;

public class ImageLoookFragement$$ViewBinder<T extends ImageLoookFragement> implements ButterKnife.ViewBinder<T> {

  public ImageLoookFragement$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.iamge = finder.<PhotoView>castView((View)finder.findRequiredView(source, R.id.iamge, "field \'iamge\'"), R.id.iamge, "field \'iamge\'");
  }

  public void unbind(T target) {
    target.iamge = null;
  }
}
