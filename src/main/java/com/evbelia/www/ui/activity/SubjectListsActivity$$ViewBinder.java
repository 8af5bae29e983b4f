/*
 * Connects the two-tab subject screen's views to an activity's fields and its back button to
 * onViewClicked. bind finds each required view by id in source, casts it and stores it on target.
 * unbind clears all three fields so the activity no longer holds views from a destroyed layout.
 */
package com.evbelia.www.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SubjectListsActivity$$ViewBinder<T extends SubjectListsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view's error message
    // points to both uses.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // onViewClicked takes no arguments, so the clicked view is not passed on.
            target.onViewClicked();
          }
        });
    view = finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator1, "field 'magicIndicator'");
    // The pager must be bound together with the indicator, since the activity ties them to each
    // other.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
