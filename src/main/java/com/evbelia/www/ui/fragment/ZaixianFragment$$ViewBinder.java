/*
 * Binds ZaixianFragment's five view fields to its layout in bind and sets them back to null in
 * unbind. No click listeners are attached here.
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

public class ZaixianFragment$$ViewBinder<T extends com.evbelia.www.ui.fragment.ZaixianFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with the quoted field name when the id is missing, and
     * castView fails if the view is not the declared type. The layout must therefore contain all
     * five ids with matching classes, including iv_default.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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

    /**
     * Clears the same five fields, so the fragment drops its view references once unbound.
     */
    @Override
    public void unbind(T target) {
        target.mTipView = null;
        target.mRefreshLayout = null;
        target.mFlContent = null;
        target.mRvNews = null;
        target.ivDefault=null;
    }
}
