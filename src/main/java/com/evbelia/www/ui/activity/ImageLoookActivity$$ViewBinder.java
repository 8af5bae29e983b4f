/*
 * Finds the pager and the page counter text in the source and casts each into its field of
 * ImageLoookActivity; unbind nulls both, and neither view gets a listener.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evbelia.www.R;

/**
 * Binds ImageLoookActivity's pager and page counter.
 */
public class ImageLoookActivity$$ViewBinder<T extends ImageLoookActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing viewPager id fails with this description.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tv_index'");
    target.tv_index = finder.castView(view, R.id.tv_index, "field 'tv_index'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tv_index = null;
  }
}
