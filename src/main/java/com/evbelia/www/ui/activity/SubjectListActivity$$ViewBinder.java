/*
 * Connects the subject list screen's views to an activity's fields and its back button to the
 * activity's onClick. bind looks up each view by id in source, casts it to the field's type and
 * stores it on target. unbind sets the same three fields back to null so the activity stops
 * holding the views.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class SubjectListActivity$$ViewBinder<T extends SubjectListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so every id used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // The clicked view is passed on so onClick can switch on its id.
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_practice, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_practice, "field 'mRvNews'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mRefreshLayout = null;
    target.mRvNews = null;
  }
}
