/*
 * Assigns OfflineListMoreActivity's back button, title, tab indicator and content pager from the
 * layout on bind, and clears the same four on unbind. Only the back button gets a listener: its
 * debounced clicks call target.onViewClicked without passing the view, matching that method's
 * empty parameter list. The indicator field is read from the id magic_indicator1.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds the back button, title, indicator and pager of OfflineListMoreActivity; each id must exist
 * in the layout or bind fails.
 */
public class OfflineListMoreActivity$$ViewBinder<T extends com.evbelia.www.ui.activity.OfflineListMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These three have no listeners, so each is found and cast in a single statement.
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.magicIndicator = finder.castView(finder.findRequiredView(source, R.id.magic_indicator1, "field 'magicIndicator'"), R.id.magic_indicator1, "field 'magicIndicator'");
    target.mVpContent = finder.castView(finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'"), R.id.vp_content, "field 'mVpContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulled so the finished activity no longer holds its views.
    target.mIvBack = null;
    target.tv_title = null;
    target.magicIndicator = null;
    target.mVpContent = null;
  }
}
