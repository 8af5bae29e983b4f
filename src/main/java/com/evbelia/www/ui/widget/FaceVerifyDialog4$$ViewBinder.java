/*
 * Attaches FaceVerifyDialog4 to its layout. bind finds three views by id (the cancel icon,
 * tvVerifyAgain and tvCancel) and stores them in the dialog's fields. It sends all their clicks to
 * the one onViewClicked, which tells them apart by view id. unbind clears the same three fields.
 */
package com.evbelia.www.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class FaceVerifyDialog4$$ViewBinder<T extends FaceVerifyDialog4> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, using the quoted description in the message;
    // castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    // The debouncing listener drops repeated taps that arrive in quick succession.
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
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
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
    target.tvCancel = null;
  }
}
