/*
 * Connects a FaceVerifyDialog1 to its layout. bind looks up five views by id and stores each in
 * the dialog's matching field. It sends clicks on the cancel icon and on tvKnow to the dialog's
 * single onViewClicked. unbind clears the same five fields. bind has to run after the dialog's
 * content view is set, because every lookup is required.
 */
package com.evbelia.www.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class FaceVerifyDialog1$$ViewBinder<T extends FaceVerifyDialog1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.cd_countdown, "field 'cdCountdown'");
    target.cdCountdown = finder.castView(view, R.id.cd_countdown, "field 'cdCountdown'");
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one press
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.iv_face, "field 'ivFace'");
    target.ivFace = finder.castView(view, R.id.iv_face, "field 'ivFace'");
    view = finder.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = finder.castView(view, R.id.tv_know, "field 'tvKnow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.cdCountdown = null;
    target.ivCancel = null;
    target.rlTitle = null;
    target.ivFace = null;
    target.tvKnow = null;
  }
}
