/*
 * Binds MsgDetailActivity's back button and its name, time and content labels from the layout, and
 * nulls all four on unbind. Only the back button gets a listener, which forwards debounced clicks
 * to target.onClick. initView fills the three labels once from the Intent. If any id is missing
 * the bind throws, naming the field.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds MsgDetailActivity's views and routes the back button to its onClick.
 */
public class MsgDetailActivity$$ViewBinder<T extends MsgDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  /**
   * After unbind the activity must not touch these views, since the fields are now null.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
