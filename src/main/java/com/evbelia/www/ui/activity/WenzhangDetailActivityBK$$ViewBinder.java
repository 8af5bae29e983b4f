/*
 * Binds the article detail screen's views into the activity's fields and wires the back button,
 * and unbind clears those fields again. bind looks up each view by id in the source, casts it to
 * the field's type and stores it on the target. The iv_back view also gets a debounced click
 * listener that forwards to the target's onClick.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class WenzhangDetailActivityBK$$ViewBinder<T extends com.evbelia.www.ui.activity.WenzhangDetailActivityBK> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so an error for a missing iv_back
    // view reports both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_type = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
    target.webview = finder.castView(finder.findRequiredView(source, R.id.web, "field 'webview'"), R.id.web, "field 'webview'");
    target.ll_top = finder.castView(finder.findRequiredView(source, R.id.ll_top, "field 'll_top'"), R.id.ll_top, "field 'll_top'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, which drops the activity's references to the views; the click
    // listener stays set on the view.
    target.mIvBack = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_type = null;
    target.webview = null;
    target.ll_top = null;
  }
}
