/*
 * Binds the five views in MianshouFragment's layout to its fields by resource id, and clears them
 * again. bind looks up each required view in source through the Finder, casts it to the field's
 * type and assigns it. unbind sets the same five fields to null, so the fragment keeps no
 * reference to these views after unbinding.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class MianshouFragment$$ViewBinder<T extends MianshouFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in source, and the quoted text names the field
        // in that error; castView reports the same field when the view has the wrong type.
        view = finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
        target.mTipView = (TipView) finder.castView(view, R.id.tip_view, "field 'mTipView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (BGARefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
        target.mFlContent = (FrameLayout) finder.castView(view, R.id.fl_content, "field 'mFlContent'");
        view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
        target.mRvNews = (PowerfulRecyclerView) finder.castView(view, R.id.rv_news, "field 'mRvNews'");
        view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
        target.ivDefault = (ImageView) finder.castView(view, R.id.iv_default, "field 'ivDefault'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is cleared here.
        target.mTipView = null;
        target.mRefreshLayout = null;
        target.mFlContent = null;
        target.mRvNews = null;
        target.ivDefault = null;
    }
}
