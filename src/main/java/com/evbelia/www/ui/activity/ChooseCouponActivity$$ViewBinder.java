/*
 * Binds the coupon screen's back icon, content container, tip view, refresh layout and list into
 * the activity's fields, and sends back-icon clicks to onClick; unbind nulls all five fields.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.evbelia.www.R;

public class ChooseCouponActivity$$ViewBinder<T extends ChooseCouponActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // The debounced listener lets a fast double tap on back reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These four views are fields only, with no click handling; each lookup throws if the
        // layout lacks the id.
        target.ll_Content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_Content, "field 'll_Content'"), R.id.ll_Content, "field 'll_Content'");
        target.mTipView = (TipView) finder.castView((View) finder.findRequiredView(source, R.id.tip_view, "field 'mTipView'"), R.id.tip_view, "field 'mTipView'");
        target.mRefreshLayout = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRvNews = (PowerfulRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'"), R.id.rv_news, "field 'mRvNews'");
    }

    @Override
    public void unbind(T target) {

        // Clears every field set in bind; the back icon's listener stays attached.
        target.mIvBack = null;
        target.ll_Content = null;
        target.mTipView = null;
        target.mRefreshLayout = null;
        target.mRvNews = null;
    }

}
