/*
 * Finds AdDialig's two image views by id, assigns them to its fields and sends clicks on either
 * one to its onViewClicked; unbind sets both fields back to null. ButterKnife's
 * DebouncingOnClickListener ignores a click that arrives while an earlier one is still pending, so
 * a quick double tap leads to a single onViewClicked call.
 */
package com.evbelia.www.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class AdDialig$$ViewBinder<T extends AdDialig> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // The clicked view is passed on unchanged, and onViewClicked uses its id to tell the image and
    // the close button apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.ivClose = null;
  }
}
