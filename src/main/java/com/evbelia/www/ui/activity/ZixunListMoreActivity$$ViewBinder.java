/*
 * Binds the article-list screen's back button, title, tab strip and pager from the layout into the
 * activity's fields, and sends back clicks to onViewClicked. Every lookup is required, so bind
 * fails with the given description if the layout lacks an id. unbind nulls the same four fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class ZixunListMoreActivity$$ViewBinder<T extends com.evbelia.www.ui.activity.ZixunListMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // A click that comes too soon after the previous one is dropped, so a double tap closes the
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.magicIndicator = finder.castView(finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator'"), R.id.magic_indicator1, "field 'magicIndicator'");
    target.mVpContent = finder.castView(finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'"), R.id.vp_content, "field 'mVpContent'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the four fields bind assigned.
    target.mIvBack = null;
    target.tv_title = null;
    target.magicIndicator = null;
    target.mVpContent = null;
  }
}
