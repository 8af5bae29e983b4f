/*
 * Binds PingjiaActivity's back button and answer EditText onto its fields and sends clicks on back
 * and submit to its onClick(View). Submit gets only a listener and no field, so unbind clears just
 * the two fields. findRequiredView throws if any of the three ids is missing from the layout.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class PingjiaActivity$$ViewBinder<T extends PingjiaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_tiankong_daan = finder.castView(finder.findRequiredView(source, R.id.et_tiankong_daan, "field 'et_tiankong_daan'"), R.id.et_tiankong_daan, "field 'et_tiankong_daan'");
    // The description names only the method because no field is bound; the activity reaches submit
    // only through the click.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.et_tiankong_daan = null;
  }
}
