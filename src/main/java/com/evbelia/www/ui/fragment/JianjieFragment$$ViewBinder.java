/*
 * Links a JianjieFragment to its layout. bind fills five view fields by id, and it makes the
 * ll_shoucang and ll_share views call the fragment's onClick through a debouncing listener. unbind
 * clears the five fields, but the click listeners stay set on the views. Lookups by id fail with a
 * message that names the field or method, taken from the description strings.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class JianjieFragment$$ViewBinder<T extends JianjieFragment> implements ButterKnife.ViewBinder<T> {

  public JianjieFragment$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tv_title = finder.<TextView>castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tv_title\'"), R.id.tv_title, "field \'tv_title\'");
    target.tv_count = finder.<TextView>castView((View)finder.findRequiredView(source, R.id.tv_count, "field \'tv_count\'"), R.id.tv_count, "field \'tv_count\'");
    target.tv_price = finder.<TextView>castView((View)finder.findRequiredView(source, R.id.tv_price, "field \'tv_price\'"), R.id.tv_price, "field \'tv_price\'");
    // The webview field is filled from the view whose id is web; the field name and the id differ
    // here.
    target.webview = finder.<WebView>castView((View)finder.findRequiredView(source, R.id.web, "field \'webview\'"), R.id.web, "field \'webview\'");
    target.iv_shoucang = finder.<ImageView>castView((View)finder.findRequiredView(source, R.id.iv_shoucang, "field \'iv_shoucang\'"), R.id.iv_shoucang, "field \'iv_shoucang\'");
    ((View) finder.findRequiredView(source, R.id.ll_shoucang, "method \'onClick\'")).setOnClickListener(new DebouncingOnClickListener() {
      // A DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a
      // fast double tap sends a single request.
      @Override
      public void doClick(View view) {
        // Both views call the same method, and that method tells them apart by view id.
        target.onClick(view);
      }
    });
    ((View) finder.findRequiredView(source, R.id.ll_share, "method \'onClick\'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  public void unbind(T target) {
    target.tv_title = null;
    target.tv_count = null;
    target.tv_price = null;
    target.webview = null;
    target.iv_shoucang = null;
  }
}
