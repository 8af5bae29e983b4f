/*
 * Binds the promotion detail screen's views and click handlers. bind finds each required view by
 * id in the source, casts it into the matching field on the target, and attaches debouncing
 * listeners. Those listeners send taps on the back button, consult, buy, favorite and share views
 * to the target's single onClick, which tells them apart by view id. unbind nulls the fields
 * again. A layout missing any of these ids makes findRequiredView fail, and the quoted description
 * strings are what appear in that error.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class CuxiaoDetailActivity$$ViewBinder<T extends CuxiaoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs a listener, since only those lookups have to
    // keep the view after the cast.
    View view;
    // The back button is both stored in a field and given a click listener, so a single lookup
    // serves both bindings.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not finish the screen or start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_pic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'"), R.id.iv_pic, "field 'iv_pic'");
    target.iv_shoucang = finder.castView(finder.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang'"), R.id.iv_shoucang, "field 'iv_shoucang'");
    target.tv_navtitle = finder.castView(finder.findRequiredView(source, R.id.tv_navtitle, "field 'tv_navtitle'"), R.id.tv_navtitle, "field 'tv_navtitle'");
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_addr = finder.castView(finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'"), R.id.tv_addr, "field 'tv_addr'");
    target.tv_jiage = finder.castView(finder.findRequiredView(source, R.id.tv_jiage, "field 'tv_jiage'"), R.id.tv_jiage, "field 'tv_jiage'");
    target.tv_baoming = finder.castView(finder.findRequiredView(source, R.id.tv_baoming, "field 'tv_baoming'"), R.id.tv_baoming, "field 'tv_baoming'");
    target.tv_liulan = finder.castView(finder.findRequiredView(source, R.id.tv_liulan, "field 'tv_liulan'"), R.id.tv_liulan, "field 'tv_liulan'");
    // The WebView is looked up by the id web but stored in the field webview; both the error text
    // and the field assignment use the field name.
    target.webview = finder.castView(finder.findRequiredView(source, R.id.web, "field 'webview'"), R.id.web, "field 'webview'");
    // The consult view gets only a method binding, so no field holds it and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.rl_zixun, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_choucang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the view fields are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.iv_pic = null;
    target.iv_shoucang = null;
    target.tv_navtitle = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_addr = null;
    target.tv_jiage = null;
    target.tv_baoming = null;
    target.tv_liulan = null;
    target.webview = null;
  }
}
