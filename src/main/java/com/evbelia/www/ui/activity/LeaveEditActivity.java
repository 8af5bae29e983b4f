/*
 * Shows a form for filing a leave request. The user picks a leave type from a bottom wheel popup
 * and start and end times from two date-time pickers, and types a reason. Submit validates these
 * and hands them to LeaveAddPresenter, which answers through the ILeaveAddView callbacks. On
 * success the screen toasts, posts an EventBus event and closes; on failure it toasts the message.
 * initView must run before a date row is tapped, since onClick uses the pickers it builds without
 * a null check.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Answer;
import com.evbelia.www.model.entity.LeaveType;
import com.evbelia.www.presenter.LeaveAddPresenter;
import com.evbelia.www.presenter.view.ILeaveAddView;
import com.evbelia.www.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jsc.kit.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;

public class LeaveEditActivity extends BaseActivity<LeaveAddPresenter> implements ILeaveAddView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_shiyou)
    EditText et_shiyou;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_date_end)
    TextView tv_date_end;
    @Bind(R.id.tv_type)
    TextView tv_type;
    /**
     * Leave type code passed to the presenter. 0 means none is chosen yet and blocks submit, and
     * the wheel's OK button replaces it with 11, 12 or 21.
     */
    int leixing = 0;
    /**
     * Current type popup. showPop creates a new one each time, and closePopupWindow clears it
     * after dismissing.
     */
    private PopupWindow pop;

    @Override
    protected LeaveAddPresenter createPresenter() {
        return new LeaveAddPresenter(this);
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        initDatePicker();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves every bound view. The ids here must match those wired in the view binder,
     * and a view id without a case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_date, R.id.btn_cancel, R.id.btn_submit, R.id.ll_type, R.id.ll_date_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            // Checks run in a fixed order and stop at the first gap: type, start time, end time,
            // then reason, each with its own toast. They trim the text, so a reason of only spaces
            // is refused, but the untrimmed text is what gets sent.
            case R.id.btn_submit:
                if (leixing == 0) {
                    UIUtils.showToast("请选择请假类型");
                    return;
                } else if (TextUtils.isEmpty(tv_date.getText().toString().trim())) {
                    UIUtils.showToast("请选择请假开始时间");
                    return;
                } else if (TextUtils.isEmpty(tv_date_end.getText().toString().trim())) {
                    UIUtils.showToast("请选择请假结束时间");
                    return;
                } else if (TextUtils.isEmpty(et_shiyou.getText().toString().trim())) {
                    UIUtils.showToast("请输入请假事由");
                    return;
                }
                // The name field is neither checked nor passed. The presenter gets the type code,
                // the reason and both time strings as shown on screen, e.g. 11 with a start of
                // 2019-03-05 14:30.
                mPresenter.leaveAdd(leixing, et_shiyou.getText().toString(), tv_date.getText().toString(), tv_date_end.getText().toString());
                break;
            case R.id.ll_date:
                // Both pickers open on the current time, not on a value picked earlier.
                dateTimePicker1.show(Calendar.getInstance().getTime());
                break;
            case R.id.ll_date_end:
                dateTimePicker2.show(Calendar.getInstance().getTime());
                break;
            case R.id.ll_type:
                // The keyboard may still be up from a text field, so it is hidden before the
                // popup, which is anchored at the window bottom, is shown.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                showPop();
                break;
        }
    }

    /**
     * Both pickers use format1 to render a picked date as yyyy-MM-dd HH:mm, so 5 March 2019 at
     * 14:30 shows as 2019-03-05 14:30.
     */
    SimpleDateFormat format1;
    SimpleDateFormat format2;
    Date date1;
    Date date2;
    DateTimePicker dateTimePicker1;
    DateTimePicker dateTimePicker2;

    private void initDatePicker() {
        format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // One Calendar is reused for both bounds, with getTime read after each group of sets, so
        // the range runs from 2019-01-01 00:00 to 2030-01-01 00:00 local time. Seconds and
        // milliseconds keep their current values, since they are never set.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2019);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date startDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date endDate = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(this);
        builder.setTitle("选择年月日").setCancelTextColor(Color.RED).setOkTextColor(getResources().getColor(R.color.colorPrimary)).
                setTitleTextColor(0xFF999999).setSelectedTextColor(getResources().getColor(R.color.colorAccent)).setKeepLastSelected(true).
                setShowYMDHMLabel(true)
                .setShowType(DateTimePicker.ShowType.DAY);
        // Each picker writes its result into its own text view, and those texts are what submit
        // later checks and sends.
        dateTimePicker1 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                tv_date.setText(format1.format(date));
            }
        }, startDate, endDate, new DateTimePicker.Builder(this).setLoopScroll(true));
        dateTimePicker2 = new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                tv_date_end.setText(format1.format(date));
            }
        }, startDate, endDate, new DateTimePicker.Builder(this).setLoopScroll(true));
    }

    /**
     * Last wheel index picked. It starts at 0, so pressing OK without scrolling selects the first
     * item. It is reset each time the popup opens, as the wheel starts at the first item.
     */
    int wheelIndex;

    private void showPop() {
        // A fresh layout, wheel and popup are built on every call. Nothing from an earlier opening
        // carries over except the leixing and tv_type it may have set.
        final View view = View.inflate(this, R.layout.layout_bottom_wheelview, null);
        LoopView loopView = (LoopView) view.findViewById(R.id.loopView);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        // The OK branch below relies on this order: index 0, index 1 and any other index map to
        // these three labels in turn.
        ArrayList<String> list = new ArrayList<>();
        list.add(0, "事假");
        list.add(1, "病假");
        list.add(2, "休假");
        wheelIndex = 0;
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                wheelIndex = index;
            }
        });
        loopView.setItems(list);
        // The popup is full width and as tall as its content. With a background drawable set,
        // outside touches dismiss it, and being focusable lets it take the back key.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));// 这个颜色可以是透明的
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the activity window while the popup is open. The dismiss listener restores full
        // opacity however the popup closes, including outside taps and back.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Shared by both buttons. Cancel only closes, keeping the previous type, while OK maps the
        // last wheel index to a code and label (e.g. index 1 gives 12). Both paths end in
        // closePopupWindow.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        break;
                    case R.id.tv_ok:
                        if (wheelIndex == 0) {
                            leixing = 11;
                            tv_type.setText("事假");
                        } else if (wheelIndex == 1) {
                            leixing = 12;
                            tv_type.setText("病假");
                        } else {
                            leixing = 21;
                            tv_type.setText("休假");
                        }
                        break;
                }
                closePopupWindow();
            }
        };
        tv_cancel.setOnClickListener(onClickListener);
        tv_ok.setOnClickListener(onClickListener);
    }

    /**
     * Only a popup still on screen is dismissed and dropped. If an outside tap already closed it,
     * pop keeps its reference until showPop replaces it.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onError() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_leave_edit;
    }

    @Override
    public void onResponseSuccess(LeaveType leaveType) {
        // The types are fixed in the wheel popup, so they are never asked for.
    }

    /**
     * Posts a plain string on the default EventBus so subscribers elsewhere can react to the new
     * request, then closes the form.
     */
    @Override
    public void onResponseSuccess(Answer answer) {
        UIUtils.showToast("请假成功", 1);
        EventBus.getDefault().post("qingjia_success");
        finish();
    }

    /**
     * The presenter's error text is shown as is, and the form stays open with its entries.
     */
    @Override
    public void onResponseFail(String errorMsg) {
        UIUtils.showToast(errorMsg, 1);
    }
}
