/*
 * Finds the back button, title and WebView by id and stores them in WebViewActivity's fields. Only
 * the back button gets a listener, which passes its view to onClick. unbind nulls all three
 * fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds WebViewActivity's views and routes the back button to its onClick.
 */
public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    // This is the WebView that initView configures and onResponseSuccess fills with HTML.
    target.web = finder.castView(view, R.id.web, "field 'web'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_title = null;
    target.web = null;
  }
}
