package com.evbelia.www;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evbelia.www.ui.activity.ClassClockActivity;
import com.evbelia.www.ui.activity.LeaveEditActivity;
import com.evbelia.www.ui.activity.MyKeBiaoActivity;
import com.evbelia.www.ui.activity.QingjiaActivity;
import com.evbelia.www.ui.activity.QingjiaDetailActivity;
import com.evbelia.www.ui.activity.SigninrecordActivty;
import com.evbelia.www.ui.fragment.DakaListChiFragment;
import com.evbelia.www.ui.fragment.DakaListYiFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Class check-in, timetable, course sign-in records and leave requests. */
public class CampusJobsTest extends AppTestBase {

    @Test
    public void checkingInMovesTheClassToItsRecordTab() throws Exception {
        loginAs("13800000001");
        // The stand-in marks the check-in late once the class has started (08:30 today).
        boolean late = LocalTime.now().isAfter(LocalTime.of(8, 30));
        ClassClockActivity a = open(ClassClockActivity.class);
        RecyclerView today = a.findViewById(R.id.rv_today);
        // The adapter count is polled because the classes arrive by reply. The texts call below
        // then lays the list out, which getChildAt(0) relies on.
        waitFor("today's classes", () -> today.getAdapter().getItemCount() == 2);
        assertEquals("[第5课次 低压配电线路, 第6课次 常用电工仪表]", texts(today, R.id.tv_title).toString());
        assertEquals("[未打卡, 未打卡]", texts(today, R.id.tv_shangke_status).toString());

        click(today.getChildAt(0).findViewById(R.id.rl_shangke_bg));
        waitFor("the check-in", () -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the marked class", () -> texts(today, R.id.tv_shangke_status).get(0).equals(late ? "迟到" : "正常"));
        JsonObject record = backend.where("attendances", "schedule_id", 1).get(0);
        assertEquals(1, record.get("user_id").getAsInt());
        assertEquals(late ? 1 : -1, record.get("status").getAsInt());
        // The location client has no fix here, so no coordinates were sent.
        assertEquals("", record.get("lng").getAsString());

        ViewPager pager = a.findViewById(R.id.viewPager);
        // A late check-in is listed on page 3 and an on-time one on page 1. The fragment type
        // picked must match, or the title never appears.
        pager.setCurrentItem(late ? 3 : 1);
        Fragment tab = late ? tab(a, DakaListChiFragment.class) : tab(a, DakaListYiFragment.class);
        RecyclerView records = tab.getView().findViewById(R.id.rv_news);
        // The record tab loads its own reply, so the wait polls until the checked-in class shows
        // among its titles.
        waitFor("the record tab", () -> texts(records, R.id.tv_title).contains("第5课次 低压配电线路"));
    }

    @Test
    public void timetableShowsTheClassesOfTheChosenDay() throws Exception {
        loginAs("13800000001");
        MyKeBiaoActivity a = open(MyKeBiaoActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_news);
        waitFor("today's timetable", () -> list.getAdapter().getItemCount() == 2);
        // The date label uses the ISO form that LocalDate.toString gives, such as 2025-03-06.
        assertEquals(LocalDate.now().toString(), text(a, R.id.tv_date));

        LocalDate tomorrow = LocalDate.now().plusDays(1);
        click(a.findViewById(R.id.ll_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, while java.time counts from one, so March is passed
        // as 2.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        // click runs the looper, so the date set handler has run before the label is read.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(tomorrow.toString(), text(a, R.id.tv_date));
        // Choosing a day sends a new request; the wait ends when tomorrow's two classes replace
        // today's.
        waitFor("tomorrow's timetable", () -> texts(list, R.id.tv_title).toString()
                .equals("[第7课次 照明电路安装, 第3课次 事故案例分析]"));
        assertEquals("[08:30～10:00, 19:00～20:30]", texts(list, R.id.tv_time).toString());
    }

    /**
     * Stores a sign in the shape the course screen uses. course_id is derived as chapterId / 100,
     * so chapter 101 belongs to course 1. type 1 is a sign-in and type 2 a sign-out, as the
     * expected texts below show.
     */
    private void sign(int userId, int chapterId, int type, String time) {
        JsonObject s = new JsonObject();
        s.addProperty("user_id", userId);
        s.addProperty("course_id", chapterId / 100);
        s.addProperty("chapter_id", chapterId);
        s.addProperty("type", type);
        s.addProperty("url", "");
        s.addProperty("create_time", time);
        backend.insert("signs", s);
    }

    @Test
    public void signInRecordsListTheUsersSignIns() throws Exception {
        // Signs as the course screen stores them: the user's two chapters, and another user's.
        sign(1, 101, 1, "2024-09-02 09:00");
        // Same day and chapter as the line above, so this is the sign-out that pairs with the
        // 09:00 sign-in.
        sign(1, 101, 2, "2024-09-02 09:45");
        sign(1, 102, 1, "2024-09-03 19:10");
        // User 2's sign must not appear, since only user 1 is logged in.
        sign(2, 101, 1, "2024-09-04 08:00");
        loginAs("13800000001");
        SigninrecordActivty a = open(SigninrecordActivty.class);
        RecyclerView list = a.findViewById(R.id.srv_history);
        waitFor("the sign-in records", () -> list.getAdapter().getItemCount() == 2);
        // Three signs of user 1 fold into two days, newest first. 2024-09-03 has only the 19:10
        // sign-in, so its sign-out text is empty, while 2024-09-02 shows 09:00 and 09:45.
        assertEquals("[2024-09-03, 2024-09-02]", texts(list, R.id.tv_title).toString());
        assertEquals("[签到:19:10, 签到:09:00]", texts(list, R.id.tv_qiandao).toString());
        assertEquals("[, 签退:09:45]", texts(list, R.id.tv_qiandtui).toString());
        assertTrue(texts(list, R.id.tv_fu_title).get(1).endsWith("第1节 安全用电常识"));
    }

    /** Picks day and time in the picker dialogs that clicking field opens. */
    private static void pickTime(View field, LocalDate day, int hour) {
        click(field);
        // The date dialog is shown first, and confirming it opens the time dialog, which is then
        // the latest dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Only the hour is chosen; minutes are always zero, giving times such as 08:00.
        time.updateTime(hour, 0);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Fills the form's type (the first, 事假) and its two times. */
    private static void fillTypeAndTimes(LeaveEditActivity form) {
        click(form.findViewById(R.id.ll_type));
        // The type chooser is a PopupWindow rather than a dialog, so it is found through the
        // application shadow.
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming without scrolling keeps the wheel on its first entry.
        click(wheel.getContentView().findViewById(R.id.tv_ok));
        assertEquals("事假", text(form, R.id.tv_type));
        pickTime(form.findViewById(R.id.ll_date), LocalDate.of(2025, 3, 6), 8);
        pickTime(form.findViewById(R.id.ll_date_end), LocalDate.of(2025, 3, 6), 18);
        // Only the start is checked here; the end time shows in the list row of
        // leaveRequestIsFiledShownAndRemoved.
        assertEquals("2025-03-06 08:00", text(form, R.id.tv_date));
    }

    @Test
    public void leaveRequestIsFiledShownAndRemoved() throws Exception {
        loginAs("13800000001");
        QingjiaActivity list = open(QingjiaActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_news);
        // The stub data holds one approved request for this user, the only row before filing.
        waitFor("the leave list", () -> texts(rows, R.id.tv_status).equals(Arrays.asList("已通过")));

        click(list.findViewById(R.id.iv_leave_edit));
        LeaveEditActivity form = next(list, LeaveEditActivity.class);
        fillTypeAndTimes(form);
        ((EditText) form.findViewById(R.id.et_shiyou)).setText("家中有事，需回家处理。");
        click(form.findViewById(R.id.btn_submit));
        // The form finishes when the filing succeeds, and the list then reloads on its own.
        waitFor("the request", () -> form.isFinishing());
        // The new request is listed first, still pending, above the approved one.
        waitFor("the reloaded list", () -> texts(rows, R.id.tv_status).equals(Arrays.asList("申请中", "已通过")));
        assertEquals("事假", texts(rows, R.id.tv_type).get(0));
        // The row joins start and end with ～, each in the form the pickers filled.
        assertEquals("2025-03-06 08:00～2025-03-06 18:00", texts(rows, R.id.tv_time).get(0));
        JsonObject stored = backend.where("leaves", "reason", "家中有事，需回家处理。").get(0);
        assertEquals(1, stored.get("user_id").getAsInt());
        // The first type on the wheel is stored as type 11.
        assertEquals(11, stored.get("type").getAsInt());

        // getChildAt(0) is the new row, because texts just laid the list out in order.
        click(rows.getChildAt(0).findViewById(R.id.rl_xiangqing));
        QingjiaDetailActivity detail = next(list, QingjiaDetailActivity.class);
        waitFor("the detail", () -> "家中有事，需回家处理。".equals(text(detail, R.id.tv_shiyou)));
        assertEquals("申请中", text(detail, R.id.tv_zhuangtai));
        assertEquals("2024秋季低压电工1班", text(detail, R.id.tv_banji));

        click(rows.getChildAt(0).findViewById(R.id.rl_shanchu));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deleting needs the confirmation in the dialog that the row's delete control opens.
        click(confirm.findViewById(R.id.btn_chakan));
        waitFor("the removal", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is gone at once after the success toast, without another wait.
        assertEquals(Arrays.asList("已通过"), texts(rows, R.id.tv_status));
        assertTrue(backend.where("leaves", "reason", "家中有事，需回家处理。").isEmpty());
    }

    @Test
    public void leaveFormRefusesAnEmptyReason() throws Exception {
        loginAs("13800000001");
        LeaveEditActivity form = open(LeaveEditActivity.class);
        fillTypeAndTimes(form);
        ((EditText) form.findViewById(R.id.et_shiyou)).setText("   ");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入请假事由", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Each test starts from the stub records, so one row, the seeded approved request, means
        // no leave was stored.
        assertEquals(1, backend.table("leaves").size());
    }
}
