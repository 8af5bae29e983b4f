/*
 * Wires the BaseMyDialog layout to its fields. bind looks up the heading, tip text, cancel and
 * save views in the content and sends clicks on both buttons to onViewClicked. unbind clears the
 * same four fields.
 */
package com.evbelia.www.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class BaseMyDialog$$ViewBinder<T extends BaseMyDialog> implements  ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source and uses the quoted
        // description in its message, so a layout without this view fails at bind instead of later
        // on a null field.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = (TextView) finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
        // The debouncing listener drops a second click that arrives before the first has finished,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
        target.saveTv = (TextView) finder.castView(view, R.id.save_tv, "field 'saveTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.titleTv = null;
        target.cancelTv = null;
        target.saveTv = null;
    }
}
