/*
 * Sets up TakePhotoDialog's views when its constructor calls ButterKnife.bind(this), with the
 * dialog as both target and view source. For each id, bind finds the view (findRequiredView throws
 * if the layout lacks it), casts it into the dialog's package-visible field and attaches a click
 * listener that passes the clicked view to onViewClicked. unbind only clears the fields.
 */
package com.evbelia.www.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds TakePhotoDialog's three choices and routes their clicks to onViewClicked.
 */
public class TakePhotoDialog$$ViewBinder<T extends TakePhotoDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_take_photo, "field 'tv_take_photo' and method 'onViewClicked'");
    target.tv_take_photo = finder.castView(view, R.id.tv_take_photo, "field 'tv_take_photo'");
    // The debouncing listener drops a second click that lands before the first has been handled,
    // so a quick double tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gallery, "field 'tv_gallery' and method 'onViewClicked'");
    target.tv_gallery = finder.castView(view, R.id.tv_gallery, "field 'tv_gallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tv_take_photo = null;
    target.tv_gallery = null;
    target.tv_cancel = null;
  }
}
