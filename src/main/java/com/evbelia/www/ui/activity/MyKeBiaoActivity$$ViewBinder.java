/*
 * Binds MyKeBiaoActivity's back button, date label, list and empty-state text. It also hooks the
 * back button and the date bar to target.onClick through debouncing listeners. The date bar is
 * looked up only to attach its listener, so it has no field and unbind does not clear it. Any
 * missing id throws during bind with the description given.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds MyKeBiaoActivity's views and routes the back button and the date bar to onClick.
 */
public class MyKeBiaoActivity$$ViewBinder<T extends MyKeBiaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, because there is no field to fill.
    view = finder.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
  }

  /**
   * Clears the four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_date = null;
    target.mRvNews = null;
    target.tv_empty = null;
  }
}
