/*
 * Wires WenjuanDetailFragment's six view fields to the views in its inflated layout, and routes
 * taps on the submit button to the fragment's onClick. bind and unbind work as a pair: bind fills
 * the fields from a view source, and unbind sets the same fields back to null.
 */
package com.evbelia.www.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.evbelia.www.R;

public class WenjuanDetailFragment$$ViewBinder<T extends com.evbelia.www.ui.fragment.WenjuanDetailFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up each id with findRequiredView, which fails with a message naming the quoted field
     * if the layout lacks that view. castView then casts the view to the field's type, so a view
     * of the wrong class also fails here.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'");
        target.mRvNews = (PowerfulRecyclerViewNoLine) finder.castView(view, R.id.rv_news, "field 'mRvNews'");
        view = finder.findRequiredView(source, R.id.ll_duoxuan_danxuan, "field 'll_duoxuan_danxuan'");
        target.ll_duoxuan_danxuan = (LinearLayout) finder.castView(view, R.id.ll_duoxuan_danxuan, "field 'll_duoxuan_danxuan'");
        view = finder.findRequiredView(source, R.id.ll_tiankong, "field 'll_tiankong'");
        target.ll_tiankong = (LinearLayout) finder.castView(view, R.id.ll_tiankong, "field 'll_tiankong'");
        view = finder.findRequiredView(source, R.id.et_tiankong_daan, "field 'et_tiankong_daan'");
        target.et_tiankong_daan = (EditText) finder.castView(view, R.id.et_tiankong_daan, "field 'et_tiankong_daan'");
        view = finder.findRequiredView(source, R.id.btn_submit_answer, "field 'btn_submit_answer' and method 'onClick'");
        target.btn_submit_answer = (Button) finder.castView(view, R.id.btn_submit_answer, "field 'btn_submit_answer'");
        // DebouncingOnClickListener ignores a tap that follows another within a short window, so
        // fast repeated taps on submit reach onClick only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(
                                p0
                        );
                    }
                }
        );
    }

    /**
     * Clears exactly the six fields that bind assigned.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.mRvNews = null;
        target.ll_duoxuan_danxuan = null;
        target.ll_tiankong = null;
        target.et_tiankong_daan = null;
        target.btn_submit_answer = null;

    }
}
