/*
 * Connects a MsgErroyDialog to its layout. bind finds the message, image, title and frame views by
 * id, stores them in the dialog's fields and routes clicks on the image to onViewClicked; unbind
 * clears the fields.
 */
package com.evbelia.www.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class MsgErroyDialog$$ViewBinder<T extends MsgErroyDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msg_tv, "field 'msgTv'");
    target.msgTv = finder.castView(view, R.id.msg_tv, "field 'msgTv'");
    view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // The listener is attached while view still holds the image, before the variable is reused;
    // the debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mtitle'");
    target.mtitle = finder.castView(view, R.id.title, "field 'mtitle'");
    view = finder.findRequiredView(source, R.id.msg_fl, "field 'msgFl'");
    target.msgFl = finder.castView(view, R.id.msg_fl, "field 'msgFl'");
  }

  /**
   * Only the fields are cleared; the image keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.msgTv = null;
    target.img = null;
    target.mtitle = null;
    target.msgFl = null;
  }
}
