/*
 * Finds each required view of BanjiDetailActivity in the source and casts it into its field: the
 * back arrow, title, teacher and classmate lists and the classmate count. Only the back arrow gets
 * a listener, which calls onViewClicked through a debouncing listener that drops repeated taps.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds BanjiDetailActivity's views and routes the back button to onViewClicked.
 */
public class BanjiDetailActivity$$ViewBinder<T extends BanjiDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without a click method are only found and cast.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rv_laoshi, "field 'rv_laoshi'");
    target.rv_laoshi = finder.castView(view, R.id.rv_laoshi, "field 'rv_laoshi'");
    view = finder.findRequiredView(source, R.id.tv_tongxue_count, "field 'tv_tongxue_count'");
    target.tv_tongxue_count = finder.castView(view, R.id.tv_tongxue_count, "field 'tv_tongxue_count'");
    view = finder.findRequiredView(source, R.id.rv_tongxue, "field 'rv_tongxue'");
    target.rv_tongxue = finder.castView(view, R.id.rv_tongxue, "field 'rv_tongxue'");
  }

  /**
   * Clears all five fields so the unbound activity holds no views; bind must run again before they
   * are used.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_title = null;
    target.rv_laoshi = null;
    target.tv_tongxue_count = null;
    target.rv_tongxue = null;
  }
}
