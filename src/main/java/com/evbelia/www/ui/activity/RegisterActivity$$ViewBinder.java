/*
 * Wires the register screen's views to the fields of a RegisterActivity and routes its clicks back
 * to that activity. bind looks up each view by id in source, casts it to the field's type and
 * stores it on target. Five of them (back arrow, to-login text, agreement text, get-code row,
 * register button) also get a click listener that forwards to target.onClick. unbind clears the
 * same ten fields, so the activity can use them only between bind and unbind.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports if the id is absent from the layout,
    // so a missing view fails here at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap on the back arrow reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_phone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.et_psw = finder.castView(finder.findRequiredView(source, R.id.et_psw, "field 'et_psw'"), R.id.et_psw, "field 'et_psw'");
    target.et_code = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_to_login, "field 'tv_to_login' and method 'onClick'");
    target.tv_to_login = finder.castView(view, R.id.tv_to_login, "field 'tv_to_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reg_agreement, "field 'tv_reg_agreement' and method 'onClick'");
    target.tv_reg_agreement = finder.castView(view, R.id.tv_reg_agreement, "field 'tv_reg_agreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_get_code is only stored and gets no listener; clicks that request a code are handled
    // through rl_get_code, bound next.
    target.tv_get_code = finder.castView(finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'"), R.id.tv_get_code, "field 'tv_get_code'");
    view = finder.findRequiredView(source, R.id.rl_get_code, "field 'rl_get_code' and method 'onClick'");
    target.rl_get_code = finder.castView(view, R.id.rl_get_code, "field 'rl_get_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_agreement = finder.castView(finder.findRequiredView(source, R.id.cb_agreement, "field 'cb_agreement'"), R.id.cb_agreement, "field 'cb_agreement'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.et_phone = null;
    target.et_psw = null;
    target.et_code = null;
    target.tv_to_login = null;
    target.tv_reg_agreement = null;
    target.tv_get_code = null;
    target.rl_get_code = null;
    target.btn_register = null;
    target.cb_agreement = null;
  }
}
