/*
 * Wires LoginActivity's nine views when ButterKnife binds it: the back button, the phone and
 * password fields, the login button, and the register, forgot-password, WeChat and two agreement
 * links. unbind nulls the same nine fields. Every clickable view forwards to the single onClick,
 * which tells them apart by id, so any view added here must also get a case there.
 * findRequiredView throws, with the quoted description in its message, if an id is absent from the
 * layout.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

/**
 * Binds LoginActivity's views and routes the clicks of the buttons and links to its onClick.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method it feeds, and only appears in the error
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores repeat clicks that come in a quick burst before forwarding
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text fields bind without listeners, because onClick reads their text directly when
    // login is tapped.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'et_psw'");
    target.et_psw = finder.castView(view, R.id.et_psw, "field 'et_psw'");
    // The login button's click is debounced like the others, which keeps a fast double tap from
    // reaching onClick twice.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register link's click reaches onClick, which starts RegisterActivity for a result.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_psw, "field 'tv_forget_psw' and method 'onClick'");
    target.tv_forget_psw = finder.castView(view, R.id.tv_forget_psw, "field 'tv_forget_psw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WeChat link's click reaches onClick, which hands the login to the presenter.
    view = finder.findRequiredView(source, R.id.tv_wx_login, "field 'tv_wx_login' and method 'onClick'");
    target.tv_wx_login = finder.castView(view, R.id.tv_wx_login, "field 'tv_wx_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two agreement links bind alike, each opening its own agreement screen from onClick.
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "field 'tv_user_agreement' and method 'onClick'");
    target.tv_user_agreement = finder.castView(view, R.id.tv_user_agreement, "field 'tv_user_agreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinsi_agreement, "field 'tv_yinsi_agreement' and method 'onClick'");
    target.tv_yinsi_agreement = finder.castView(view, R.id.tv_yinsi_agreement, "field 'tv_yinsi_agreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same fields bind filled, so nothing holds the old views after unbind.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.et_phone = null;
    target.et_psw = null;
    target.btn_login = null;
    target.tv_register = null;
    target.tv_forget_psw = null;
    target.tv_wx_login = null;
    target.tv_user_agreement = null;
    target.tv_yinsi_agreement = null;
  }
}
