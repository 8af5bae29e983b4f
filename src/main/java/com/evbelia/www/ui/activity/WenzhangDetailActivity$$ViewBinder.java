/*
 * Connects WenzhangDetailActivity's back button and four text fields to its layout. bind looks up
 * each view by id, casts it to its field type and assigns it, and routes back-button taps to
 * onClick(View). unbind nulls all five fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class WenzhangDetailActivity$$ViewBinder<T extends com.evbelia.www.ui.activity.WenzhangDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every
    // bound view must be in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_type = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
    // The view is cast to the field's HtmlTextView type, so the view with this id must be one.
    target.html_text = finder.castView(finder.findRequiredView(source, R.id.html_text, "field 'html_text'"), R.id.html_text, "field 'html_text'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_type = null;
    target.html_text = null;
  }
}
