/*
 * Attaches EnterpriseDetectionActivity's views. bind finds each view by id in source and casts it
 * into the matching target field. The back, submit and save buttons get debounced listeners that
 * forward to onViewClicked. unbind sets those six fields back to null.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class EnterpriseDetectionActivity$$ViewBinder<T extends EnterpriseDetectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field and the method that depend on this view. findRequiredView
    // reports it in its failure if the id is not in the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
    view = finder.findRequiredView(source, R.id.value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.value_tv, "field 'valueTv'");
    // Every clickable view gets the same forwarding listener; onViewClicked separates them by view
    // id.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_bt, "field 'saveBt' and method 'onViewClicked'");
    target.saveBt = finder.castView(view, R.id.save_bt, "field 'saveBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears references only; the listeners attached in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.titleTv = null;
    target.etNickname = null;
    target.valueTv = null;
    target.btnSubmit = null;
    target.saveBt = null;
  }
}
