/*
 * Binds UnlineDetailActivity's views by id. The back image is stored and wired to onClick. The
 * cover image, the iv_shoucang icon, six text views and the WebView are only stored. rl_zixun,
 * ll_choucang and ll_share are wired to onClick without fields. unbind clears the ten stored
 * fields and leaves the click listeners on the views.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class UnlineDetailActivity$$ViewBinder<T extends UnlineDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, and it appears in the exception
    // findRequiredView throws when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
    target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
    view = finder.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang'");
    target.iv_shoucang = finder.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_xiaoqu, "field 'tv_xiaoqu'");
    target.tv_xiaoqu = finder.castView(view, R.id.tv_xiaoqu, "field 'tv_xiaoqu'");
    view = finder.findRequiredView(source, R.id.tv_qishu, "field 'tv_qishu'");
    target.tv_qishu = finder.castView(view, R.id.tv_qishu, "field 'tv_qishu'");
    view = finder.findRequiredView(source, R.id.tv_riqi, "field 'tv_riqi'");
    target.tv_riqi = finder.castView(view, R.id.tv_riqi, "field 'tv_riqi'");
    view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'tv_dizhi'");
    target.tv_dizhi = finder.castView(view, R.id.tv_dizhi, "field 'tv_dizhi'");
    view = finder.findRequiredView(source, R.id.tv_keshi, "field 'tv_keshi'");
    target.tv_keshi = finder.castView(view, R.id.tv_keshi, "field 'tv_keshi'");
    // The field name differs from the id: R.id.web is bound to webview, so renaming either side
    // must keep this pair in step with the activity's @Bind.
    view = finder.findRequiredView(source, R.id.web, "field 'webview'");
    target.webview = finder.castView(view, R.id.web, "field 'webview'");
    // These three views share the activity's single onClick, which switches on the view id; each
    // of these ids has its own case there.
    view = finder.findRequiredView(source, R.id.rl_zixun, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_choucang, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only references are released here; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.iv_pic = null;
    target.iv_shoucang = null;
    target.tv_title = null;
    target.tv_xiaoqu = null;
    target.tv_qishu = null;
    target.tv_riqi = null;
    target.tv_dizhi = null;
    target.tv_keshi = null;
    target.webview = null;
  }
}
