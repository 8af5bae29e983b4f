/*
 * Connects MsgFenLeiActivity to its layout. bind looks up five views by id in source, casts each
 * one into the matching activity field, and sends back-button clicks to target.onClick. unbind
 * sets those same five fields to null, so it only makes sense after bind.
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

public class MsgFenLeiActivity$$ViewBinder<T extends MsgFenLeiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The iv_back lookup is required, and the description string names the field and method for
    // the failure message. One view object is both stored in mIvBack and given the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener drops a rapid second tap, so finish runs only once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The other four lookups are also required. castView converts each view to the declared type
    // of its field.
    target.ll_Content = finder.castView(finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'"), R.id.ll_Content, "field 'll_Content'");
    target.mTipView = finder.castView(finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'"), R.id.tip_view, "field 'mTipView'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRvNews = finder.castView(finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'"), R.id.rv_news, "field 'mRvNews'");
  }

  /**
   * Only the field references are cleared here. The listener set in bind stays attached to the
   * back button view.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.ll_Content = null;
    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mRvNews = null;
  }
}
