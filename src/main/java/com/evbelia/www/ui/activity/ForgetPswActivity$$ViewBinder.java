/*
 * Binds ForgetPswActivity's eight views. bind looks each one up by id in source and casts it into
 * the target's field. The back button, rl_get_code and the next button get debounced listeners
 * that call onClick. unbind nulls all eight fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class ForgetPswActivity$$ViewBinder<T extends ForgetPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description, so the layout must contain
    // iv_back.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.et_new_psw, "field 'et_new_psw'");
    target.et_new_psw = finder.castView(view, R.id.et_new_psw, "field 'et_new_psw'");
    view = finder.findRequiredView(source, R.id.et_new_psw_again, "field 'et_new_psw_again'");
    target.et_new_psw_again = finder.castView(view, R.id.et_new_psw_again, "field 'et_new_psw_again'");
    // Bound as a field only; no click listener is attached to this view here.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    // Stored and also made clickable. The activity hands this view together with tv_get_code to
    // its countdown.
    view = finder.findRequiredView(source, R.id.rl_get_code, "field 'rl_get_code' and method 'onClick'");
    target.rl_get_code = finder.castView(view, R.id.rl_get_code, "field 'rl_get_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_new_psw = null;
    target.et_new_psw_again = null;
    target.tv_get_code = null;
    target.rl_get_code = null;
    target.btn_next = null;
  }
}
