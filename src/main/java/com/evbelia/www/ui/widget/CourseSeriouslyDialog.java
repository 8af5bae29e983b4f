/*
 * A course picker docked at the bottom of the screen: the constructor sets the window to the
 * bottom edge at full width, binds the views and sets up a vertical list backed by
 * CourseSeriouslyAdapter. setData replaces the list contents. Tapping a row hands its position to
 * the CallBack and closes the dialog, and the save button just closes it.
 */
package com.evbelia.www.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.GetCourseListBean;

import java.util.List;

/**
 * 选择课程的弹窗
 */

public class CourseSeriouslyDialog extends Dialog {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.save_tv)
    TextView saveTv;
    private CallBack mCallBack;
    private final CourseSeriouslyAdapter mCourseSeriouslyAdapter;

    public CourseSeriouslyDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_course_seriously);
        // The window attributes are read after setContentView and written back with setAttributes;
        // zero decor padding lets the content span the full screen width.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        // Binding must come before recyclerView is used, since the field is null until then.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mCourseSeriouslyAdapter = new CourseSeriouslyAdapter();
        recyclerView.setAdapter(mCourseSeriouslyAdapter);
        mCourseSeriouslyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                // Only the position is passed, so the caller must index into the same list it gave
                // setData. With no callback, a tap neither reports nor closes the dialog.
                if (mCallBack != null) {
                    mCallBack.callBack(position);
                    dismiss();
                }
            }
        });
    }

    public void setData(List<GetCourseListBean.DataBean.ListBean> list) {
        mCourseSeriouslyAdapter.setNewData(list);
    }


    @OnClick(R.id.save_tv)
    public void onViewClicked() {
        dismiss();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void callBack(int position);
    }

}
