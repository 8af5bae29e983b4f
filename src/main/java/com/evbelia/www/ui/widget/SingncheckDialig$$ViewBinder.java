/*
 * Connects a SingncheckDialig to its layout. bind finds the title and save text views by id and
 * stores them in the dialog's fields, and sends debounced clicks on save to onViewClicked; unbind
 * clears both fields but leaves the listener in place.
 */
package com.evbelia.www.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class SingncheckDialig$$ViewBinder<T extends SingncheckDialig> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = finder.castView(view, R.id.save_tv, "field 'saveTv'");
    // The listener is set before view is reassigned, so it lands on the save view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.saveTv = null;
  }
}
