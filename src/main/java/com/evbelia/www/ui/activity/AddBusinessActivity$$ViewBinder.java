/*
 * Wires an AddBusinessActivity instance to its layout through ButterKnife. bind looks up each
 * required view by resource id and casts it into the matching activity field. For the back icon,
 * the address text, the type text and the submit button, bind also installs a debouncing click
 * listener that forwards to onViewClicked. unbind sets the same thirteen fields back to null, so
 * the fields hold views only between a bind call and the following unbind.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;
import com.evbelia.www.ui.widget.AddPicView;

/**
 * T is generic, so this binder also serves subclasses of AddBusinessActivity. It writes the fields
 * directly, so those fields must stay non-private and in this package.
 */
public class AddBusinessActivity$$ViewBinder<T extends AddBusinessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each listener is attached right after its own
    // lookup and before view is reassigned, so it lands on the right widget.
    View view;
    // findRequiredView fails instead of returning null when the id is missing. The description
    // string names the field and method, so the failure message says what could not be bound.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap usually reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
    view = finder.findRequiredView(source, R.id.guimo_et, "field 'guimoEt'");
    target.guimoEt = finder.castView(view, R.id.guimo_et, "field 'guimoEt'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'onViewClicked'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view = finder.findRequiredView(source, R.id.duijie_name_et, "field 'duijieNameEt'");
    target.duijieNameEt = finder.castView(view, R.id.duijie_name_et, "field 'duijieNameEt'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.beizhu_et, "field 'beizhuEt'");
    target.beizhuEt = finder.castView(view, R.id.beizhu_et, "field 'beizhuEt'");
    view = finder.findRequiredView(source, R.id.apv_select_pic, "field 'apvSelectPic'");
    target.apvSelectPic = finder.castView(view, R.id.apv_select_pic, "field 'apvSelectPic'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity declares numberTv as an EditText, so castView returns that type despite the
    // name.
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are cleared here. The click listeners set in bind stay on the
    // views themselves.
    target.ivBack = null;
    target.rlTitle = null;
    target.etNickname = null;
    target.guimoEt = null;
    target.addressTv = null;
    target.llSex = null;
    target.duijieNameEt = null;
    target.phoneEt = null;
    target.typeTv = null;
    target.beizhuEt = null;
    target.apvSelectPic = null;
    target.btnSubmit = null;
    target.numberTv = null;
  }
}
