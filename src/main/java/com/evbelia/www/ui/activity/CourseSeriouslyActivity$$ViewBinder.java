/*
 * Binds the course screen's back arrow, title, name and phone fields, class picker, save button
 * and web view to the target found in the source, and clears them on unbind. The back arrow, class
 * picker and save button all share one debounced handler, onViewClicked(View), which tells them
 * apart by the clicked view's id.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class CourseSeriouslyActivity$$ViewBinder<T extends CourseSeriouslyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: a missing id fails binding; the same View is reused for the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
    // nameTv and phoneTv are cast to EditText, so these ids must be editable fields in the layout.
    target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.phoneTv = finder.castView(finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'"), R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.select_class_Tv, "field 'selectClassTv' and method 'onViewClicked'");
    target.selectClassTv = finder.castView(view, R.id.select_class_Tv, "field 'selectClassTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = finder.castView(view, R.id.save_tv, "field 'saveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // web must be a WebView; the activity later loads the course description into it.
    target.web = finder.castView(finder.findRequiredView(source, R.id.web, "field 'web'"), R.id.web, "field 'web'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the view references; the activity must not touch them until bound
    // again.
    target.ivBack = null;
    target.titleTv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.selectClassTv = null;
    target.saveTv = null;
    target.web = null;
  }
}
