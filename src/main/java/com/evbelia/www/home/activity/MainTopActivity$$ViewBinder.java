/*
 * Finds the back icon, title text and list view of MainTopActivity in the given source and stores
 * them in its fields; unbind clears the same three fields.
 */
package com.evbelia.www.home.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evbelia.www.R;

public class MainTopActivity$$ViewBinder<T extends MainTopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, naming the field from this text; castView
    // converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.titleTv = null;
    target.recyclerView = null;
  }
}
