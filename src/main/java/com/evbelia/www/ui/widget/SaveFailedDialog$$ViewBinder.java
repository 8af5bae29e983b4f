/*
 * Connects a SaveFailedDialog to its layout. bind finds the title, content, cancel and save text
 * views by id and stores them in the dialog's fields. It sends clicks on both cancel and save to
 * the single onViewClicked(View), which tells them apart by id; unbind clears the fields.
 */
package com.evbelia.www.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class SaveFailedDialog$$ViewBinder<T extends SaveFailedDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.context_tv, "field 'contextTv'");
    target.contextTv = finder.castView(view, R.id.context_tv, "field 'contextTv'");
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
    // p0 is the clicked view, so onViewClicked can switch on its id; each button gets its own
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = finder.castView(view, R.id.save_tv, "field 'saveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The click listeners are left on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.contextTv = null;
    target.cancelTv = null;
    target.saveTv = null;
  }
}
