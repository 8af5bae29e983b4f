/*
 * Wires DaTiKaActivity's views to the activity. bind looks up each view by resource id in source
 * and stores it in the matching field of target. The back, end and restart views get debounced
 * click listeners, and all of them forward to the one onClick method. unbind clears the same six
 * fields so the activity stops holding the views.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.evbelia.www.R;

public class DaTiKaActivity$$ViewBinder<T extends DaTiKaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so every id listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The listener only forwards the click; onClick tells the three clickable views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'");
    target.tv_total = finder.castView(view, R.id.tv_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tv_yida, "field 'tv_yida'");
    target.tv_yida = finder.castView(view, R.id.tv_yida, "field 'tv_yida'");
    view = finder.findRequiredView(source, R.id.tv_weida, "field 'tv_weida'");
    target.tv_weida = finder.castView(view, R.id.tv_weida, "field 'tv_weida'");
    view = finder.findRequiredView(source, R.id.tv_dadui, "field 'tv_dadui'");
    target.tv_dadui = finder.castView(view, R.id.tv_dadui, "field 'tv_dadui'");
    view = finder.findRequiredView(source, R.id.rv_datika, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_datika, "field 'mRvNews'");
    // The end and restart buttons get a listener but no field, so the activity can reach them only
    // through onClick.
    view = finder.findRequiredView(source, R.id.btn_end_subject, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_restart, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.tv_total = null;
    target.tv_yida = null;
    target.tv_weida = null;
    target.tv_dadui = null;
    target.mRvNews = null;
  }
}
