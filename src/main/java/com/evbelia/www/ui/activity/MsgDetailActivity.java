/*
 * Displays a message's name, time and content straight from the Intent extras, so nothing is
 * fetched just to display it. initData then sends a mark-read request through MsgReadPresenter
 * unless the passed flag says the message is already read. A successful result changes nothing on
 * screen, a failure only shows a toast, and onError does nothing.
 */
package com.evbelia.www.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.MsgRead;
import com.evbelia.www.presenter.MsgReadPresenter;
import com.evbelia.www.presenter.view.IMsgReadView;
import com.evbelia.www.utils.UIUtils;

/**
 * One message, passed in by MsgListActivity (name, time, content, id, and its read flag as
 * "count"). Opening an unread one marks it read, which lowers the unread counts.
 */
public class MsgDetailActivity extends BaseActivity<MsgReadPresenter> implements IMsgReadView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_content)
    TextView tv_content;

    @Override
    protected MsgReadPresenter createPresenter() {
        return new MsgReadPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // A missing extra gives null, which setText shows as empty text.
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_time.setText(getIntent().getStringExtra("time"));
        tv_content.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void initData() {
        // whether_read 1 is read already.
        if (getIntent().getIntExtra("count", 0) != 1) {
            // With no count extra, the default 0 is not 1, so the message is treated as unread and
            // marked read.
            mPresenter.messageReaded(getIntent().getStringExtra("id"));
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the back button is routed here.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onResponseSuccess(MsgRead msgRead) {

    }

    @Override
    public void onResponseFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onError() {

    }
}
