/*
 * Connects CountDialog to its verify layout. bind fills the question text, answer field and both
 * button fields from the content view and routes clicks on the cancel and OK buttons to
 * onViewClicked. unbind nulls those four fields again.
 */
package com.evbelia.www.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class CountDialog$$ViewBinder<T extends CountDialog> implements  ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_test, "field 'tvTest'");
        target.tvTest = (TextView) finder.castView(view, R.id.tv_test, "field 'tvTest'");
        // etResult is cast to EditText, so the et_result view in the layout must be an EditText or
        // castView fails at bind time.
        view = finder.findRequiredView(source, R.id.et_result, "field 'etResult'");
        target.etResult = (EditText) finder.castView(view, R.id.et_result, "field 'etResult'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        // Clicks pass through a debouncing listener, so a rapid second tap on either button is
        // dropped and the answer is checked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = (TextView) finder.castView(view, R.id.tv_ok, "field 'tvOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTest = null;
        target.etResult = null;
        target.tvCancel = null;
        target.tvOk = null;
    }
}
