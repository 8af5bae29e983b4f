/*
 * Connects FaceVerifyHintDialog to its layout. bind finds the cancel icon and tvChangeUserInfo by
 * id, stores them in the dialog's fields and routes their debounced clicks to onViewClicked.
 * unbind resets both fields to null.
 */
package com.evbelia.www.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class FaceVerifyHintDialog$$ViewBinder<T extends FaceVerifyHintDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, quoting this text to name the field and method
    // involved.
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_userInfo, "field 'tvChangeUserInfo' and method 'onViewClicked'");
    target.tvChangeUserInfo = finder.castView(view, R.id.tv_change_userInfo, "field 'tvChangeUserInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivCancel = null;
    target.tvChangeUserInfo = null;
  }
}
