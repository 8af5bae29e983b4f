/*
 * Binds FaceVerifyDialogDialog2 to its layout. Three views, the cancel icon, tvVerifyAgain and
 * tvChangeUserInfo, are looked up by id and cast into the dialog's fields. Each gets a debounced
 * click listener that calls onViewClicked. unbind clears those three fields.
 */
package com.evbelia.www.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class FaceVerifyDialogDialog2$$ViewBinder<T extends FaceVerifyDialogDialog2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id throws, and the quoted description tells which field
    // and method were being bound.
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    // DebouncingOnClickListener ignores taps that follow too quickly, so one press reaches the
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_verify_again, "field 'tvVerifyAgain' and method 'onViewClicked'");
    target.tvVerifyAgain = finder.castView(view, R.id.tv_verify_again, "field 'tvVerifyAgain'");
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
    target.tvVerifyAgain = null;
    target.tvChangeUserInfo = null;
  }
}
