/*
 * Binds TuijianhaoyouActivity's views. The back image is stored and wired to onClick. The content
 * container, tip view, refresh layout and recycler view are only stored. The submit button is
 * wired to onClick without a field. Every binding uses findRequiredView, so a layout lacking any
 * of these ids fails at bind time with the quoted field description. unbind clears the five stored
 * fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class TuijianhaoyouActivity$$ViewBinder<T extends TuijianhaoyouActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'");
    target.ll_Content = finder.castView(view, R.id.ll_Content, "field 'll_Content'");
    view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
    target.mTipView = finder.castView(view, R.id.tip_view, "field 'mTipView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.ll_Content = null;
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mRvNews = null;
  }
}
