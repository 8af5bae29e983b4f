/*
 * Finds the eleven views of ScholarshipRecordActivity, stores them in its fields, and routes back
 * icon clicks to its onViewClicked method. unbind clears every field set here.
 */
package com.evbelia.www.home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class ScholarshipRecordActivity$$ViewBinder<T extends ScholarshipRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This description mentions both the field and the method because the back icon serves both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // These three title/value pairs are the balance slots that the activity fills from
    // balance_data.
    view = finder.findRequiredView(source, R.id.title_tv1, "field 'titleTv1'");
    target.titleTv1 = finder.castView(view, R.id.title_tv1, "field 'titleTv1'");
    view = finder.findRequiredView(source, R.id.value_tv1, "field 'valueTv1'");
    target.valueTv1 = finder.castView(view, R.id.value_tv1, "field 'valueTv1'");
    view = finder.findRequiredView(source, R.id.title_tv2, "field 'titleTv2'");
    target.titleTv2 = finder.castView(view, R.id.title_tv2, "field 'titleTv2'");
    view = finder.findRequiredView(source, R.id.value_tv2, "field 'valueTv2'");
    target.valueTv2 = finder.castView(view, R.id.value_tv2, "field 'valueTv2'");
    view = finder.findRequiredView(source, R.id.title_tv3, "field 'titleTv3'");
    target.titleTv3 = finder.castView(view, R.id.title_tv3, "field 'titleTv3'");
    view = finder.findRequiredView(source, R.id.value_tv3, "field 'valueTv3'");
    target.valueTv3 = finder.castView(view, R.id.value_tv3, "field 'valueTv3'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // name_tv and second_tv are cast to the activity's WebView fields, so the layout must hold
    // WebViews under these ids.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.second_tv, "field 'secondTv'");
    target.secondTv = finder.castView(view, R.id.second_tv, "field 'secondTv'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.valueTv1 = null;
    target.titleTv2 = null;
    target.valueTv2 = null;
    target.titleTv3 = null;
    target.valueTv3 = null;
    target.recyclerView = null;
    target.nameTv = null;
    target.secondTv = null;
  }
}
