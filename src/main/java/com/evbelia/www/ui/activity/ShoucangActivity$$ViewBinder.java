/*
 * Fills ShoucangActivity's back button, tab indicator and pager fields from the layout, and wires
 * the back button to onViewClicked. findRequiredView fails on a missing id and names the field in
 * its message. unbind clears the three fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * ButterKnife binder for ShoucangActivity (the build runs no annotation processor).
 */
public class ShoucangActivity$$ViewBinder<T extends ShoucangActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.magicIndicator = finder.castView(finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator'"), R.id.magic_indicator1, "field 'magicIndicator'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
