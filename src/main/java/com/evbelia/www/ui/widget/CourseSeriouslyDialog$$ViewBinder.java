/*
 * Binds CourseSeriouslyDialog's recycler view and save button from its content view. Save clicks
 * go to the no-argument onViewClicked, and unbind clears both fields.
 */
package com.evbelia.www.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evbelia.www.R;

public class CourseSeriouslyDialog$$ViewBinder<T extends CourseSeriouslyDialog> implements  ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
        target.saveTv = (TextView) finder.castView(view, R.id.save_tv, "field 'saveTv'");
        // The listener calls onViewClicked without passing the view, because the target's method
        // takes no arguments; debouncing drops a fast second tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.saveTv = null;
    }
}
