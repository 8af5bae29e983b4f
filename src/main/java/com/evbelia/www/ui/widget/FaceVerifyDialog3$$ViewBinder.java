/*
 * Wires FaceVerifyDialog3 to its layout. bind finds the cancel icon and tvChangeUserInfo by id and
 * stores them in the dialog's fields. It sends their clicks to onViewClicked, with
 * DebouncingOnClickListener filtering rapid repeats. unbind nulls both fields.
 */
package com.evbelia.www.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class FaceVerifyDialog3$$ViewBinder<T extends FaceVerifyDialog3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws, and the quoted text names the field and method in the message.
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
