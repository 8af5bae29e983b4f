/*
 * Finds each bound view of the share screen by id and stores it in the activity's fields. The back
 * and share views get listeners that pass the clicked view to the same onClick, which tells them
 * apart by id. unbind clears both fields but leaves the listeners on the views.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds ShareImgActivity's views and routes the back and share buttons to its onClick.
 */
public class ShareImgActivity$$ViewBinder<T extends ShareImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // The share button only gets a listener; no field is stored for it.
    view = finder.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    // Debounced like back: a second tap before the first has been handled is dropped, so a quick
    // double tap starts one share thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.banner = null;
  }
}
