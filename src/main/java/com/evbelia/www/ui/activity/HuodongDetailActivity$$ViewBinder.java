/*
 * Binds the event detail screen's image views, eight text and web views and the consult layout to
 * the activity's fields. It routes clicks from five controls to the activity's onClick. iv_back
 * and rl_zixun are both stored and clickable, while rl_buy, ll_choucang and ll_share only get
 * listeners. Each click passes through a DebouncingOnClickListener that filters rapid repeats.
 * Lookups are required, so binding stops at the first id the layout lacks. unbind nulls every
 * field that bind set.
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

public class HuodongDetailActivity$$ViewBinder<T extends HuodongDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for each view that needs both a field and a listener, or only a
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_pic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'"), R.id.iv_pic, "field 'iv_pic'");
    target.iv_shoucang = finder.castView(finder.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang'"), R.id.iv_shoucang, "field 'iv_shoucang'");
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_addr = finder.castView(finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'"), R.id.tv_addr, "field 'tv_addr'");
    target.tv_jiage = finder.castView(finder.findRequiredView(source, R.id.tv_jiage, "field 'tv_jiage'"), R.id.tv_jiage, "field 'tv_jiage'");
    target.tv_baoming = finder.castView(finder.findRequiredView(source, R.id.tv_baoming, "field 'tv_baoming'"), R.id.tv_baoming, "field 'tv_baoming'");
    target.tv_liulan = finder.castView(finder.findRequiredView(source, R.id.tv_liulan, "field 'tv_liulan'"), R.id.tv_liulan, "field 'tv_liulan'");
    // The field name and the layout id differ here: webview is bound to R.id.web, so renaming
    // either side means changing this line.
    target.webview = finder.castView(finder.findRequiredView(source, R.id.web, "field 'webview'"), R.id.web, "field 'webview'");
    // rl_zixun is the second view that is both stored and clickable; it uses the same
    // cast-then-listen pattern as iv_back.
    view = finder.findRequiredView(source, R.id.rl_zixun, "field 'rl_zixun' and method 'onClick'");
    target.rl_zixun = finder.castView(view, R.id.rl_zixun, "field 'rl_zixun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three controls are stored in no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_choucang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears all eleven fields assigned in bind. Listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.iv_pic = null;
    target.iv_shoucang = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_addr = null;
    target.tv_jiage = null;
    target.tv_baoming = null;
    target.tv_liulan = null;
    target.webview = null;
    target.rl_zixun = null;
  }
}
