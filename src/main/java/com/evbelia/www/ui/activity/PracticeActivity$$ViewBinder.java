/*
 * Binds PracticeActivity's back button, content container, refresh layout and list onto its
 * fields. Only back gets a debounced listener that calls onClick. The list field mRvNews is bound
 * to R.id.rv_practice, and unbind nulls all four fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class PracticeActivity$$ViewBinder<T extends PracticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only bindings: each one throws if its id is missing or if the view is not the field's
    // type.
    target.ll_Content = finder.castView(finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'"), R.id.ll_Content, "field 'll_Content'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRvNews = finder.castView(finder.findRequiredView(source, R.id.rv_practice, "field 'mRvNews'"), R.id.rv_practice, "field 'mRvNews'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.ll_Content = null;
    target.mRefreshLayout = null;
    target.mRvNews = null;
  }
}
