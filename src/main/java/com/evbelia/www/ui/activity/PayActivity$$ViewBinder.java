/*
 * Binds PayActivity's views onto its fields and sends clicks on five of them to the activity's
 * single onClick(View), which switches on the view id. bind looks up each id with
 * findRequiredView, casts the view to the field's type, and attaches a DebouncingOnClickListener
 * to each clickable id. unbind nulls the ten fields so the activity stops holding its views. The
 * rl_youhuiquan row gets a listener but no field, so unbind has nothing to clear for it.
 */
package com.evbelia.www.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each id that needs both a field and a listener, so the listener goes on the same
    // view that was just cast into the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A field-only binding: findRequiredView throws if the id is absent from the layout, and
    // castView throws if the view is not the field's type.
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_price = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
    target.cb_wx = finder.castView(finder.findRequiredView(source, R.id.cb_wx, "field 'cb_wx'"), R.id.cb_wx, "field 'cb_wx'");
    target.cb_zfb = finder.castView(finder.findRequiredView(source, R.id.cb_zfb, "field 'cb_zfb'"), R.id.cb_zfb, "field 'cb_zfb'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_youhuiquan = finder.castView(finder.findRequiredView(source, R.id.tv_youhuiquan, "field 'tv_youhuiquan'"), R.id.tv_youhuiquan, "field 'tv_youhuiquan'");
    target.tv_jiaqian = finder.castView(finder.findRequiredView(source, R.id.tv_jiaqian, "field 'tv_jiaqian'"), R.id.tv_jiaqian, "field 'tv_jiaqian'");
    view = finder.findRequiredView(source, R.id.rl_wx, "field 'rl_wx' and method 'onClick'");
    target.rl_wx = finder.castView(view, R.id.rl_wx, "field 'rl_wx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zfb, "field 'rl_zfb' and method 'onClick'");
    target.rl_zfb = finder.castView(view, R.id.rl_zfb, "field 'rl_zfb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no field is bound here, yet a missing
    // rl_youhuiquan still fails the bind.
    view = finder.findRequiredView(source, R.id.rl_youhuiquan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_title = null;
    target.tv_price = null;
    target.cb_wx = null;
    target.cb_zfb = null;
    target.btn_submit = null;
    target.tv_youhuiquan = null;
    target.tv_jiaqian = null;
    target.rl_wx = null;
    target.rl_zfb = null;
  }
}
