/*
 * Wires MyIntegralActivity's back button, tab layout and pager to its fields; each id must be
 * present in the layout. The back view's listener forwards to the no-argument
 * target.onViewClicked(), since that screen has only one clickable view. unbind nulls all three
 * fields.
 */
package com.evbelia.www.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SegmentTabLayout;
import com.evbelia.www.R;

public class MyIntegralActivity$$ViewBinder<T extends MyIntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Debounced, so a fast double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The tl_tab id is bound to the field tabLayout_1.
    view = finder.findRequiredView(source, R.id.tl_tab, "field 'tabLayout_1'");
    target.tabLayout_1 = finder.castView(view, R.id.tl_tab, "field 'tabLayout_1'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.tabLayout_1 = null;
    target.viewPager = null;
  }
}
