/*
 * Connects a SubjectDetailFragment to the views of its inflated layout. bind looks up each
 * required view id in the given source, casts it into the matching target field, and attaches
 * debounced click listeners that all forward to the target's single onClick, which tells the views
 * apart by id. unbind clears the same fifteen fields so the target no longer holds views after
 * teardown. bind has to run before the fragment reads any of these fields.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evbelia.www.R;

/**
 * Generic over T so that a subclass of SubjectDetailFragment can be bound by the same code.
 */
public class SubjectDetailFragment$$ViewBinder<T extends SubjectDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that failure message. Every view here is required, so a layout missing
    // any of these ids breaks binding.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
    target.mRvNews = finder.castView(view, R.id.rv_news, "field 'mRvNews'");
    view = finder.findRequiredView(source, R.id.tv_tongji, "field 'tv_tongji'");
    target.tv_tongji = finder.castView(view, R.id.tv_tongji, "field 'tv_tongji'");
    view = finder.findRequiredView(source, R.id.star_rating, "field 'star_rating'");
    target.star_rating = finder.castView(view, R.id.star_rating, "field 'star_rating'");
    view = finder.findRequiredView(source, R.id.ll_duoxuan_danxuan, "field 'll_duoxuan_danxuan'");
    target.ll_duoxuan_danxuan = finder.castView(view, R.id.ll_duoxuan_danxuan, "field 'll_duoxuan_danxuan'");
    view = finder.findRequiredView(source, R.id.ll_tiankong, "field 'll_tiankong'");
    target.ll_tiankong = finder.castView(view, R.id.ll_tiankong, "field 'll_tiankong'");
    // The ad image is both stored in a field and made clickable, so its description names both
    // uses.
    view = finder.findRequiredView(source, R.id.iv_ad_image, "field 'ivadimage' and method 'onClick'");
    target.ivadimage = finder.castView(view, R.id.iv_ad_image, "field 'ivadimage'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = finder.castView(view, R.id.et_remark, "field 'et_remark'");
    view = finder.findRequiredView(source, R.id.et_tiankong_daan, "field 'et_tiankong_daan'");
    target.et_tiankong_daan = finder.castView(view, R.id.et_tiankong_daan, "field 'et_tiankong_daan'");
    view = finder.findRequiredView(source, R.id.ll_correct_answer, "field 'll_correct_answer'");
    target.ll_correct_answer = finder.castView(view, R.id.ll_correct_answer, "field 'll_correct_answer'");
    // The submit button gets the same pairing as the ad image: a field and a forwarded click.
    view = finder.findRequiredView(source, R.id.btn_submit_answer, "field 'btn_submit_answer' and method 'onClick'");
    target.btn_submit_answer = finder.castView(view, R.id.btn_submit_answer, "field 'btn_submit_answer'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tv_key'");
    target.tv_key = finder.castView(view, R.id.tv_key, "field 'tv_key'");
    view = finder.findRequiredView(source, R.id.tv_correct, "field 'tv_correct'");
    target.tv_correct = finder.castView(view, R.id.tv_correct, "field 'tv_correct'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'll_remark'");
    target.ll_remark = finder.castView(view, R.id.ll_remark, "field 'll_remark'");
    // tv_jiucuo and rl_submit are only clickable. No field receives them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.tv_jiucuo, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_submit, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each field assigned in bind, in the same order. The click listeners remain set on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.mRvNews = null;
    target.tv_tongji = null;
    target.star_rating = null;
    target.ll_duoxuan_danxuan = null;
    target.ll_tiankong = null;
    target.ivadimage = null;
    target.et_remark = null;
    target.et_tiankong_daan = null;
    target.ll_correct_answer = null;
    target.btn_submit_answer = null;
    target.tv_key = null;
    target.tv_correct = null;
    target.tv_remark = null;
    target.ll_remark = null;
  }
}
