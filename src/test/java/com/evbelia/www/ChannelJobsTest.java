/*
 * Drives the channel screens through Robolectric. A category list built in memory opens a channel,
 * and that channel's three lists are checked row by row against a second channel. The file also
 * runs search for a match and for nothing, takes the daily scholarship from its gift dialog,
 * spends it on a course, and applies for a sponsored course. Tests that need a user call loginAs
 * first. Each test acts on views directly with performClick or setText, waits on a condition
 * because results arrive later, and reads backend tables to see what was stored.
 */
package com.evbelia.www;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evbelia.www.home.activity.NavCategoryActivity;
import com.evbelia.www.home.activity.NavCategoryTypeActivity;
import com.evbelia.www.home.activity.ScholarshipRecordActivity;
import com.evbelia.www.home.activity.ScholarshipUseActivity;
import com.evbelia.www.model.entity.NavCategoryBean;
import com.evbelia.www.ui.activity.CourseSeriouslyActivity;
import com.evbelia.www.ui.activity.SeachActivity;
import com.evbelia.www.ui.widget.MsgErroyDialog;
import com.evbelia.www.utils.PreUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Categories and channel pages, search, the daily scholarship and sponsored courses. */
public class ChannelJobsTest extends AppTestBase {

    @Test
    public void eachChannelShowsItsOwnCategoriesCoursesAndArticles() throws Exception {
        // The category screen (its data from the Intent, as the home tab passes it) opens a channel.
        NavCategoryBean.DataBean.ListBean.NavInfoBean.NavDetailBean detail = new NavCategoryBean.DataBean.ListBean.NavInfoBean.NavDetailBean();
        // The bean is built from the inside out: one detail inside one info inside one group
        // inside the data bean. The category screen therefore gets a single outer row that holds a
        // single inner row.
        detail._id = "1";
        detail.name = "电力焊接";
        NavCategoryBean.DataBean.ListBean.NavInfoBean info = new NavCategoryBean.DataBean.ListBean.NavInfoBean();
        info.subtitle = "企业培训";
        info.nav_detail = new ArrayList<>(Arrays.asList(detail));
        NavCategoryBean.DataBean.ListBean group = new NavCategoryBean.DataBean.ListBean();
        group.nav_info = new ArrayList<>(Arrays.asList(info));
        NavCategoryBean.DataBean bean = new NavCategoryBean.DataBean();
        bean.list = new ArrayList<>(Arrays.asList(group));
        NavCategoryActivity categories = open(NavCategoryActivity.newInstance(RuntimeEnvironment.getApplication(), bean, "企业专区"));
        // RecyclerViews create their child rows only during layout. Without this call,
        // getChildAt(0) on the lists below would return null.
        layout(categories.getWindow().getDecorView());
        RecyclerView outer = categories.findViewById(R.id.recyclerView);
        // The nested list has the same id as the outer one. Searching inside the first outer row
        // finds the inner list, not the outer list again.
        RecyclerView inner = outer.getChildAt(0).findViewById(R.id.recyclerView);
        inner.getChildAt(0).performClick();
        // The click only records an Intent on the shadow. open then starts that activity, so this
        // channel is the one the inner row asked for.
        NavCategoryTypeActivity power = open(shadowOf(categories).getNextStartedActivity());
        // The channel's title is the detail's name, so the row passed that name through its
        // Intent.
        assertEquals("电力焊接", text(power, R.id.title_tv));

        // The three lists are filled separately. All of them must hold rows before any assertion,
        // or a list that loads late would compare as empty.
        waitFor("the channel's sections", () -> count(power.findViewById(R.id.rv_zhuanye)) > 0
                && count(power.findViewById(R.id.rv_remen_online)) > 0 && count(power.findViewById(R.id.rv_remen_zixun)) > 0);
        assertEquals(Arrays.asList("电工", "焊工"), texts(power.findViewById(R.id.rv_zhuanye), R.id.tv_name));
        // The hot online list is expected in descending order, lectures 12 down to 9.
        assertEquals(Arrays.asList("低压电工实操第12讲", "低压电工实操第11讲", "低压电工实操第10讲", "低压电工实操第9讲"),
                texts(power.findViewById(R.id.rv_remen_online), R.id.tv_title));
        assertEquals(Arrays.asList("焊接作业防护用品清单", "气体保护焊参数设置入门", "手工电弧焊常见缺陷及防止", "漏电保护器的选型与安装", "电工仪表的正确使用方法"),
                texts(power.findViewById(R.id.rv_remen_zixun), R.id.tv_content));

        // A second channel is opened directly with id "2". Different rows here show that the
        // sections follow the id passed in, not data left over from the first channel.
        NavCategoryTypeActivity money = open(NavCategoryTypeActivity.newInstance(RuntimeEnvironment.getApplication(), "2", "财务会计"));
        waitFor("the other channel's sections", () -> count(money.findViewById(R.id.rv_zhuanye)) > 0
                && count(money.findViewById(R.id.rv_remen_online)) > 0 && count(money.findViewById(R.id.rv_remen_zixun)) > 0);
        assertEquals(Arrays.asList("会计"), texts(money.findViewById(R.id.rv_zhuanye), R.id.tv_name));
        assertEquals(Arrays.asList("会计电算化", "经济法基础", "初级会计实务", "财务管理"), texts(money.findViewById(R.id.rv_remen_online), R.id.tv_title));
        assertEquals(Arrays.asList("增值税发票开具常见问题", "初级会计备考时间规划"), texts(money.findViewById(R.id.rv_remen_zixun), R.id.tv_content));
    }

    @Test
    public void searchFindsCoursesByNameAndShowsWhenNothingMatches() throws Exception {
        SeachActivity a = open(SeachActivity.class, "nav_id", "1");
        EditText box = a.findViewById(R.id.et_remark);
        // The user taps the box and types (Robolectric keeps the activity's focus apart).
        shadowOf(a).setCurrentFocus(box);
        box.setText("焊");
        // Tapping the icon runs the search on whatever text is in the box at that moment.
        a.findViewById(R.id.iv_icon).performClick();
        waitFor("the results", () -> count(a.findViewById(R.id.rv_news)) > 0);
        assertEquals(Arrays.asList("电焊基础", "手工电弧焊", "气体保护焊", "焊接安全", "电焊工中级实操班"), texts(a.findViewById(R.id.rv_news), R.id.tv_title));
        // The fifth result is labelled as an offline course, so one search returns more than one
        // kind of item.
        assertEquals("线下课程", texts(a.findViewById(R.id.rv_news), R.id.tv_type).get(4));

        // A second search on the same screen should leave the list empty. That shows the old
        // results are cleared rather than kept when nothing matches.
        box.setText("钢琴");
        a.findViewById(R.id.iv_icon).performClick();
        waitFor("the empty result", () -> "暂无搜索结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(a.findViewById(R.id.rv_news)));
    }

    @Test
    public void scholarshipIsReceivedOnceADayAndListedWithItsBalance() throws Exception {
        loginAs("13800000001");
        NavCategoryTypeActivity channel = open(NavCategoryTypeActivity.newInstance(RuntimeEnvironment.getApplication(), "1", "留莞培训"));
        // The gift dialog is read at once, with no wait. getLatestDialog returns the dialog shown
        // most recently, which here is the channel's.
        Dialog gift = ShadowDialog.getLatestDialog();
        gift.findViewById(R.id.image).performClick();
        // peekNextStartedActivity leaves the Intent in place, so getNextStartedActivity below can
        // still take it. A started activity is the sign that receiving worked.
        waitFor("the scholarship record", () -> shadowOf(channel).peekNextStartedActivity() != null);
        assertEquals("领取成功，获得奖学金20元", ShadowToast.getTextOfLatestToast());
        ScholarshipRecordActivity record = open(shadowOf(channel).getNextStartedActivity());
        // value_tv1 reaching "20" matches the 20 named in the toast.
        waitFor("the balances", () -> text(record, R.id.value_tv1).equals("20"));
        assertEquals("职业技能类", text(record, R.id.title_tv1));
        assertEquals("10", text(record, R.id.value_tv2));
        assertEquals("10", text(record, R.id.value_tv3));

        // Another device the same day: the app shows the gift again, the stand-in refuses it.
        PreUtils.putLong("lipingtime", 0L);
        NavCategoryTypeActivity again = open(NavCategoryTypeActivity.newInstance(RuntimeEnvironment.getApplication(), "1", "留莞培训"));
        ShadowDialog.getLatestDialog().findViewById(R.id.image).performClick();
        settle();
        // No activity is started, so the second receive was turned down.
        assertNull(shadowOf(again).getNextStartedActivity());
        // Six receive records remain. Had the refused tap added a record, there would be seven.
        assertEquals(6, backend.where("scholarship_records", "kind", "receive").size());
    }

    @Test
    public void recordShowsFewerThanThreeCategories() throws Exception {
        loginAs("13800000001");
        // The row at index 2 is removed before the screen opens, so the record screen loads the
        // shortened category list.
        backend.table("scholarship_categories").remove(2);
        ScholarshipRecordActivity record = open(ScholarshipRecordActivity.class);
        RecyclerView courses = record.findViewById(R.id.recyclerView);
        // Four course rows show that the screen has finished loading before its title slots are
        // read.
        waitFor("the courses below the balances", () -> count(courses) == 4);
        assertEquals("学历提升类", text(record, R.id.title_tv2));
        // The unused third slot stays an empty string; the screen does not fail on it.
        assertEquals("", text(record, R.id.title_tv3));
    }

    @Test
    public void spendingTheScholarshipOnACourseLowersTheBalance() throws Exception {
        loginAs("13800000001");
        ScholarshipUseActivity use = open(ScholarshipUseActivity.newInstance(RuntimeEnvironment.getApplication(), "1"));
        // The balance (10 of 职业技能类) is below the course's cap of 50.
        waitFor("the course", () -> text(use, R.id.youhuij_Tv).equals("￥ 10"));
        // ￥ 290 is what remains to pay once the 10 from the balance is taken off.
        assertEquals("￥ 290", text(use, R.id.money_tv));
        ((EditText) use.findViewById(R.id.name_tv)).setText("张三");
        ((EditText) use.findViewById(R.id.phone_tv)).setText("13800000001");
        use.findViewById(R.id.save_tv).performClick();
        // The reply arrives as a MsgErroyDialog. The type is checked first, so msg_tv is read from
        // that dialog and not from an earlier one.
        waitFor("the answer", () -> ShadowDialog.getLatestDialog() instanceof MsgErroyDialog);
        assertEquals("申请成功，已使用奖学金10元，工作人员将尽快与您联系",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msg_tv));

        ScholarshipRecordActivity record = open(ScholarshipRecordActivity.class);
        waitFor("the balances", () -> text(record, R.id.title_tv1).equals("职业技能类"));
        // The category's balance falls from 10 to 0 because all of it went on the course.
        assertEquals("0", text(record, R.id.value_tv1));
        assertEquals("5", text(record, R.id.value_tv2));
    }

    @Test
    public void sponsoredCourseApplicationNeedsAName() throws Exception {
        loginAs("13800000001");
        CourseSeriouslyActivity a = open(CourseSeriouslyActivity.class);
        // The first course is selected by default once the list loads. That course is the one the
        // application below names.
        waitFor("the first course", () -> text(a, R.id.select_class_Tv).equals("低压电工上岗证培训班"));
        ((EditText) a.findViewById(R.id.name_tv)).setText("");
        ((EditText) a.findViewById(R.id.phone_tv)).setText("13800000001");
        a.findViewById(R.id.save_tv).performClick();
        // The check on the name runs at once, so the toast is asserted with no wait.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        settle();
        // settle lets any request finish. The empty table then shows that a missing name stops the
        // application before anything is sent.
        assertEquals(0, backend.table("activity_applies").size());

        ((EditText) a.findViewById(R.id.name_tv)).setText("张三");
        a.findViewById(R.id.save_tv).performClick();
        waitFor("the application", () -> backend.table("activity_applies").size() == 1);
        JsonObject applied = backend.table("activity_applies").get(0).getAsJsonObject();
        // course_id "1" is the course that was selected by default.
        assertEquals("1", applied.get("course_id").getAsString());
        assertEquals("张三", applied.get("name").getAsString());
    }
}
