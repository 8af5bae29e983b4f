/*
 * Looks up each required view of AboutUsActivity in the source, casts it into the matching field,
 * and hooks the back arrow and the cancellation text to the one onClick, which tells them apart by
 * view id; unbind clears the same five fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds AboutUsActivity's views and routes the back button and the cancellation link to its onClick.
 */
public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so every
    // field here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
    target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
    view = finder.findRequiredView(source, R.id.tv_web, "field 'tv_web'");
    target.tv_web = finder.castView(view, R.id.tv_web, "field 'tv_web'");
    view = finder.findRequiredView(source, R.id.tv_cancellation, "field 'tv_cancellation' and method 'onClick'");
    target.tv_cancellation = finder.castView(view, R.id.tv_cancellation, "field 'tv_cancellation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields keeps the activity from holding views once unbound.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.tv_web = null;
    target.tv_cancellation = null;
  }
}
