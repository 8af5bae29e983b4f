/*
 * Finds the back arrow and btn_to_main in a RegisterSuccessActivity's layout, stores them on its
 * fields and sends both views' clicks to target.onClick through a debouncing listener; unbind
 * nulls the two fields again.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if iv_back is not in the layout, instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_to_main, "field 'btn_to_main' and method 'onClick'");
    target.btn_to_main = finder.castView(view, R.id.btn_to_main, "field 'btn_to_main'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.btn_to_main = null;
  }
}
