/*
 * Binds TousujianyiActivity's views by resource id when bind runs and releases them in unbind. The
 * back image and the picture image are stored in fields and routed to the activity's onClick. The
 * text field is only stored. The submit button gets a click listener but no field. unbind nulls
 * exactly the three stored fields, so the activity must not read them after unbinding.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class TousujianyiActivity$$ViewBinder<T extends TousujianyiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so every id bound here must exist in that layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onClick'");
    target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_tiankong_daan, "field 'et_tiankong_daan'");
    target.et_tiankong_daan = finder.castView(view, R.id.et_tiankong_daan, "field 'et_tiankong_daan'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.iv_pic = null;
    target.et_tiankong_daan = null;
  }
}
