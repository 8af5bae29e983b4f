/*
 * Binds the sign-up screen's back icon, title and three text inputs to the activity's fields, and
 * sends clicks on the back icon, submit button and cancel button to the activity's single onClick.
 * bind finds each view by id through the Finder and casts it to the field's type, then attaches a
 * DebouncingOnClickListener that filters rapid repeat clicks. unbind later nulls the same five
 * fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class HuodongBaomingActivity$$ViewBinder<T extends HuodongBaomingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // iv_back is both a field and a click target, so the found view is kept in view to be cast and
    // given a listener. The quoted text names the field and method in the error raised when the id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.et_phone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.et_name = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
    target.et_shiyou = finder.castView(finder.findRequiredView(source, R.id.et_shiyou, "field 'et_shiyou'"), R.id.et_shiyou, "field 'et_shiyou'");
    // btn_submit and btn_cancel get listeners only and are stored in no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay attached to the views.
    target.mIvBack = null;
    target.tv_title = null;
    target.et_phone = null;
    target.et_name = null;
    target.et_shiyou = null;
  }
}
