/*
 * Connects XiazaiActivity to its layout. bind looks up each view by id, casts it to the field's
 * declared type and stores it on the activity, then wires the back button's click to
 * onViewClicked. unbind clears the same seven fields. Every lookup is required, so bind only
 * succeeds on a layout that has all seven ids.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class XiazaiActivity$$ViewBinder<T extends XiazaiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the id is absent. A layout missing
        // iv_back stops binding here rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap calls onViewClicked, and so finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // The remaining fields use the same lookup-then-cast pattern. The description string only
        // shows up in the error raised when the view is missing or has another type.
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.mTipView = (TipView) finder.castView((View) finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'"), R.id.tip_view, "field 'mTipView'");
        target.mRefreshLayout = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mFlContent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'"), R.id.fl_content, "field 'mFlContent'");
        target.mRvNews = (PowerfulRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'"), R.id.rv_news, "field 'mRvNews'");
        target.ll_Content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'"), R.id.ll_Content, "field 'll_Content'");
    }

    @Override
    public void unbind(T target) {

        // Nulling the fields drops the activity's references to the views; code that runs after
        // unbind sees null.
        target.mIvBack = null;
        target.tv_title = null;
        target.mTipView = null;
        target.mRefreshLayout = null;
        target.mFlContent = null;
        target.mRvNews = null;
        target.ll_Content = null;

    }
}
