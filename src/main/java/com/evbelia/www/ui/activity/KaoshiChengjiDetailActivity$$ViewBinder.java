/*
 * Binds the views of a KaoshiChengjiDetailActivity to its fields through ButterKnife. bind finds
 * each required view by id, casts it to its field's type and stores it on the target. It also sets
 * a click listener on the back image that calls the no-argument onViewClicked. unbind nulls the
 * same seven fields, so the activity must not use them after unbinding.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class KaoshiChengjiDetailActivity$$ViewBinder<T extends KaoshiChengjiDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, because this one view fills mIvBack
    // and receives clicks.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debounced listener calls onViewClicked without the view, since there is only one
    // clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
    target.mTipView = finder.castView(view, R.id.tip_view, "field 'mTipView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
    // The id is matched with the capital C exactly as it is declared in R.
    view = finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'");
    target.ll_Content = finder.castView(view, R.id.ll_Content, "field 'll_Content'");
  }

  /**
   * Nulls each bound field. The listener set on the back image stays on that view.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_title = null;
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mFlContent = null;
    target.mRvNews = null;
    target.ll_Content = null;
  }
}
