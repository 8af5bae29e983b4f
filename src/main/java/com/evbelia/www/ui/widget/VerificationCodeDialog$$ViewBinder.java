/*
 * Sets up VerificationCodeDialog's five views when its constructor calls ButterKnife.bind(this).
 * Each view is found by id (findRequiredView throws if it is missing) and stored in the dialog's
 * field. Only the three texts, the refresh link, cancel and save, also get debouncing listeners
 * that pass the clicked view to onViewClicked. unbind clears all five fields.
 */
package com.evbelia.www.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds VerificationCodeDialog's views and routes its three clickable texts to onViewClicked.
 */
public class VerificationCodeDialog$$ViewBinder<T extends VerificationCodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The captcha picture gets no listener: tapping it does nothing, and a new picture is asked
    // for only through tv_kanbuqing.
    view = finder.findRequiredView(source, R.id.iv_catcha, "field 'iv_catcha'");
    target.iv_catcha = finder.castView(view, R.id.iv_catcha, "field 'iv_catcha'");
    view = finder.findRequiredView(source, R.id.tv_kanbuqing, "field 'tv_kanbuqing' and method 'onViewClicked'");
    target.tv_kanbuqing = finder.castView(view, R.id.tv_kanbuqing, "field 'tv_kanbuqing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input box is only stored, not clicked; onViewClicked reads its text when save is
    // pressed.
    view = finder.findRequiredView(source, R.id.et_catcha, "field 'et_catcha'");
    target.et_catcha = finder.castView(view, R.id.et_catcha, "field 'et_catcha'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all five references, including the image and the input; the listeners set in bind stay
   * on their views.
   */
  @Override public void unbind(T target) {
    target.iv_catcha = null;
    target.tv_kanbuqing = null;
    target.et_catcha = null;
    target.tv_cancel = null;
    target.tv_save = null;
  }
}
