/*
 * Connects a MoniquDialog to its layout. bind looks up the title, message and countdown text views
 * by resource id and stores them in the dialog's fields, and unbind clears those fields again.
 */
package com.evbelia.www.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evbelia.www.R;

public class MoniquDialog$$ViewBinder<T extends MoniquDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here, with the field named in the error message.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.msg_tv, "field 'msgTv'");
    target.msgTv = finder.castView(view, R.id.msg_tv, "field 'msgTv'");
    view = finder.findRequiredView(source, R.id.conet_tv, "field 'conetTv'");
    target.conetTv = finder.castView(view, R.id.conet_tv, "field 'conetTv'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.msgTv = null;
    target.conetTv = null;
  }
}
