/*
 * Finds each required view of ClassClockActivity in the source and casts it into its field: back
 * arrow, today's list, the tab indicator and the record pager. The back arrow alone gets a
 * debouncing listener that calls onViewClicked; unbind nulls all four fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds ClassClockActivity's views and routes the back button to onViewClicked.
 */
public class ClassClockActivity$$ViewBinder<T extends ClassClockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_today, "field 'mRvToday'");
    target.mRvToday = finder.castView(view, R.id.rv_today, "field 'mRvToday'");
    // The layout id is magic_indicator1 while the field is magicIndicator; the description string
    // names the field for the error when the id is absent.
    view = finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator1, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mRvToday = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
