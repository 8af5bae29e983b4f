/*
 * Binds FaXainFragment's views from its layout: the indicator strip and the pager are found by id
 * and stored in the target's fields, and taps on rl_sousuo reach target.onClick through a
 * debouncing listener. unbind nulls the two fields but leaves the click listener on the view.
 */
package com.evbelia.www.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FaXainFragment$$ViewBinder<T extends FaXainFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator1, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
    // findRequiredView throws if the id is not in the layout, so rl_sousuo must exist there just
    // like the two field views.
    view = finder.findRequiredView(source, R.id.rl_sousuo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.magicIndicator = null;
    target.mVpContent = null;
  }
}
