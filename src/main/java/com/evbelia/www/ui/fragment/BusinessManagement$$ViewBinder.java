/*
 * Binds the four views that the fragment's layout must provide onto its annotated fields, and
 * clears them again when unbinding. Each view is first located by id in the given source, which
 * fails when that id is absent, and is then cast to the field's type.
 */
package com.evbelia.www.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class BusinessManagement$$ViewBinder<T extends BusinessManagement> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
  }

  /**
   * Nulls every bound field so the fragment keeps no view references after its view is torn down,
   * and any later use must check for null.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.flContent = null;
    target.refreshLayout = null;
    target.ivDefault = null;
  }
}
