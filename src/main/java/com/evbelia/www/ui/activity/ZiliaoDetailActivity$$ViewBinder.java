/*
 * Connects ten views in the ZiliaoDetailActivity layout to its fields and routes three views to
 * its onClick handler. bind finds each required view by id, casts it to the field's type and
 * assigns it. iv_back and rl_buy also get debouncing click listeners. rl_zixun gets only a
 * listener and no field. unbind clears the ten fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class ZiliaoDetailActivity$$ViewBinder<T extends ZiliaoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, because this one view is both stored
    // and given a click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener drops rapid repeat taps, so onClick runs once per deliberate press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.tv_geshi, "field 'tv_geshi'");
    target.tv_geshi = finder.castView(view, R.id.tv_geshi, "field 'tv_geshi'");
    view = finder.findRequiredView(source, R.id.tv_yeshu, "field 'tv_yeshu'");
    target.tv_yeshu = finder.castView(view, R.id.tv_yeshu, "field 'tv_yeshu'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    // The field names differ from the layout ids here: webview comes from id web, and webview1
    // from id web1.
    view = finder.findRequiredView(source, R.id.web, "field 'webview'");
    target.webview = finder.castView(view, R.id.web, "field 'webview'");
    view = finder.findRequiredView(source, R.id.web1, "field 'webview1'");
    target.webview1 = finder.castView(view, R.id.web1, "field 'webview1'");
    view = finder.findRequiredView(source, R.id.rl_buy, "field 'rl_buy' and method 'onClick'");
    target.rl_buy = finder.castView(view, R.id.rl_buy, "field 'rl_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_zixun is looked up only to attach its listener. It is not stored, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.rl_zixun, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten field references are cleared; listeners attached in bind, including the one on
   * rl_zixun, remain on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_count = null;
    target.tv_geshi = null;
    target.tv_yeshu = null;
    target.tv_price = null;
    target.webview = null;
    target.webview1 = null;
    target.rl_buy = null;
  }
}
