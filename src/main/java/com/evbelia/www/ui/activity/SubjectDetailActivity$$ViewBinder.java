/*
 * bind fills the four view fields the activity reads and gives two views a click listener. Both
 * listeners call the same onClick with the clicked view, so that method switches on the view's id.
 * unbind nulls the fields but leaves the listeners on the views.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds SubjectDetailActivity's views and routes back and the answer card button to its onClick.
 */
public class SubjectDetailActivity$$ViewBinder<T extends SubjectDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tv_index'");
    target.tv_index = finder.castView(view, R.id.tv_index, "field 'tv_index'");
    // The answer card button only needs a listener, so no field is stored for it.
    view = finder.findRequiredView(source, R.id.tv_datika, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * tv_datika has no field, so only four fields are cleared.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_title = null;
    target.tv_index = null;
    target.viewPager = null;
  }
}
