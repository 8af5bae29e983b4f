/*
 * Binds the password-reset layout onto a ResetPswActivity. The two new-password EditTexts are
 * stored as fields, while the back arrow and btn_confirm are stored and also given debouncing
 * click listeners that call target.onClick. unbind nulls all four fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class ResetPswActivity$$ViewBinder<T extends ResetPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener; their text is read only when btn_confirm is clicked.
    target.et_new_psw = finder.castView(finder.findRequiredView(source, R.id.et_new_psw, "field 'et_new_psw'"), R.id.et_new_psw, "field 'et_new_psw'");
    target.et_new_psw_again = finder.castView(finder.findRequiredView(source, R.id.et_new_psw_again, "field 'et_new_psw_again'"), R.id.et_new_psw_again, "field 'et_new_psw_again'");
    // The description names both the field and the onClick method, so a missing btn_confirm fails
    // at bind time.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.et_new_psw = null;
    target.et_new_psw_again = null;
    target.btn_confirm = null;
  }
}
