/*
 * Connects the play-history screen's views to the activity's fields. bind looks up each view by
 * resource id through ButterKnife's Finder and casts it to the field's type. unbind sets every one
 * of those fields back to null. The string passed with each id is the field description
 * ButterKnife puts in its error when a required view is missing.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbelia.www.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The type bound ensures target has every field written here, so each assignment is checked
 * against PlayHistoryActivity's declarations.
 */
public class PlayHistoryActivity$$ViewBinder<T extends PlayHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field right after
    // it is found.
    View view;
    // findRequiredView fails when the id is absent from source, so every id listed here must exist
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'");
    target.llToolbarLeft = finder.castView(view, R.id.ll_toolbar_left, "field 'llToolbarLeft'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'");
    target.tvToolbarRightMsg = finder.castView(view, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'");
    view = finder.findRequiredView(source, R.id.ll_toolbar_right, "field 'llToolbarRight'");
    target.llToolbarRight = finder.castView(view, R.id.ll_toolbar_right, "field 'llToolbarRight'");
    view = finder.findRequiredView(source, R.id.srv_history, "field 'srvHistory'");
    target.srvHistory = finder.castView(view, R.id.srv_history, "field 'srvHistory'");
    view = finder.findRequiredView(source, R.id.sticky_layout, "field 'stickyLayout'");
    target.stickyLayout = finder.castView(view, R.id.sticky_layout, "field 'stickyLayout'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_all_select, "field 'ivAllSelect'");
    target.ivAllSelect = finder.castView(view, R.id.iv_all_select, "field 'ivAllSelect'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete'");
    target.rlDelete = finder.castView(view, R.id.rl_delete, "field 'rlDelete'");
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'");
    target.ivToolbarBack = finder.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'");
    view = finder.findRequiredView(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'");
    target.ivToolbarsRightIcon = finder.castView(view, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'");
    // hintLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.hint_line, "field 'hintLine'");
    target.hintLine = view;
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind filled, in the same order. Any use of them after unbind sees
    // null.
    target.llToolbarLeft = null;
    target.tvToolbarRightMsg = null;
    target.llToolbarRight = null;
    target.srvHistory = null;
    target.stickyLayout = null;
    target.tvToolbarTitle = null;
    target.refreshLayout = null;
    target.ivAllSelect = null;
    target.tvDelete = null;
    target.rlDelete = null;
    target.ivDefault = null;
    target.ivToolbarBack = null;
    target.ivToolbarsRightIcon = null;
    target.hintLine = null;
  }
}
