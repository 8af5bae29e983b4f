/*
 * Binds the class list screen's back button, content container, refresh layout and grid into
 * WodeBanjiActivity, and sends debounced back taps to its onClick. unbind nulls the same four
 * fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class WodeBanjiActivity$$ViewBinder<T extends com.evbelia.www.ui.activity.WodeBanjiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_Content = finder.castView(finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'"), R.id.ll_Content, "field 'll_Content'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    // The field mRvNews is looked up under rv_practice, so the layout must define that id with a
    // PowerfulRecyclerViewNoLine.
    target.mRvNews = finder.castView(finder.findRequiredView(source, R.id.rv_practice, "field 'mRvNews'"), R.id.rv_practice, "field 'mRvNews'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays set on the back view.
    target.mIvBack = null;
    target.ll_Content = null;
    target.mRefreshLayout = null;
    target.mRvNews = null;
  }
}
