/*
 * Finds the back icon, title text and list view of NavCategoryActivity in the given source and
 * stores them in its fields; unbind clears them again.
 */
package com.evbelia.www.home.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evbelia.www.R;

public class NavCategoryActivity$$ViewBinder<T extends NavCategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The description names the field title_tv as declared in the activity, for use in the error
    // when the id is missing.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.title_tv = null;
    target.recyclerView = null;
  }
}
