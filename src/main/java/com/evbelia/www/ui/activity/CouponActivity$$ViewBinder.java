/*
 * Wires CouponActivity's back arrow, tab indicator and pager to views found by id in the given
 * source, and clears those fields again on unbind.
 */
package com.evbelia.www.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding if iv_back is missing from the layout; the same View is then
    // cast into the field and given the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debounced listener filters rapid repeat taps and forwards each accepted tap to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.magicIndicator = finder.castView(finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator'"), R.id.magic_indicator1, "field 'magicIndicator'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's view references, so bind must run again before they
    // are used.
    target.mIvBack = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
