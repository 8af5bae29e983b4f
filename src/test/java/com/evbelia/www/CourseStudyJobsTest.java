/*
 * Robolectric tests of the online course screen. Each test opens OnlineClassDetailActivityBK with
 * a course id and waits until the loaded course shows. It then clicks through the screen's tabs
 * and checks both the views and the rows the test backend stored. openCourse has to come first,
 * because the chapter helpers assume its title wait is over and only then reach into the chapters
 * tab, laying its list out until rows exist. Tests that act as a user call loginAs before opening
 * the course.
 */
package com.evbelia.www;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbelia.www.home.activity.ScholarshipRecordActivity;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.activity.SubjectDetailActivity;
import com.evbelia.www.ui.activity.WebViewActivity;
import com.evbelia.www.ui.fragment.JianjieFragment;
import com.evbelia.www.ui.fragment.MuluFragment;
import com.evbelia.www.ui.fragment.PingjiaFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Study an online course (detail, chapters, sign-in, favourite, comments, video record). */
public class CourseStudyJobsTest extends AppTestBase {

    /**
     * Passes the course id as the "id" extra and runs the activity through setup. It then blocks
     * until the title no longer reads '课程详情', so later asserts see the course and not the
     * placeholder text. The controller is returned so a test can pause or destroy the screen
     * afterwards.
     */
    private ActivityController<OnlineClassDetailActivityBK> openCourse(String courseId) throws InterruptedException {
        ActivityController<OnlineClassDetailActivityBK> c = Robolectric.buildActivity(OnlineClassDetailActivityBK.class,
                new Intent().putExtra("id", courseId)).setup();
        OnlineClassDetailActivityBK a = c.get();
        waitFor("the course title", () -> !"课程详情".equals(text(a, R.id.title_my_tv)));
        return c;
    }

    /** The chapter rows as laid out in the chapters tab. */
    private RecyclerView chapterList(OnlineClassDetailActivityBK a) throws InterruptedException {
        // The list lives in the view of the MuluFragment tab. Layout is forced inside the wait
        // because a RecyclerView has no child views until it has been measured and laid out.
        RecyclerView rv = tab(a, MuluFragment.class).getView().findViewById(R.id.rv_news);
        waitFor("the chapter rows", () -> {
            layout(rv);
            return rv.getChildCount() > 0;
        });
        return rv;
    }

    private List<String> chapterNames(OnlineClassDetailActivityBK a) throws InterruptedException {
        // Takes the tv_name text of each laid-out row in row order, so index 0 is the first
        // chapter.
        return texts(chapterList(a), R.id.tv_name);
    }

    private View row(OnlineClassDetailActivityBK a, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this only reaches rows present after chapterList's layout.
        return chapterList(a).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void twoCoursesShowTheirOwnTitleAndChapters() throws Exception {
        // Course 1 and then course 4 are opened in one test, so each screen must show its own
        // title and chapters and not the data of the course opened before.
        OnlineClassDetailActivityBK first = openCourse("1").get();
        assertEquals("低压电工实操第1讲", text(first, R.id.title_my_tv));
        // The section count comes from the tab's tv_count header text, not from the size of the
        // list.
        assertEquals("(3小节)", ((TextView) tab(first, MuluFragment.class).getView().findViewById(R.id.tv_count)).getText().toString());
        assertEquals("第1节 安全用电常识", chapterNames(first).get(0));

        OnlineClassDetailActivityBK second = openCourse("4").get();
        assertEquals("低压电工实操第4讲", text(second, R.id.title_my_tv));
        List<String> names = chapterNames(second);
        assertEquals(2, names.size());
        assertEquals("第1节 电工工具的使用", names.get(0));
        assertEquals("第2节 导线的连接", names.get(1));
    }

    @Test
    public void signingInToAChapterIsRecorded() throws Exception {
        loginAs("13800000002");
        OnlineClassDetailActivityBK a = openCourse("4").get();
        // Clicks the sign-in area of the first row of course 4, which the backend stores under
        // chapter_id "401".
        row(a, 0).findViewById(R.id.rl_qiandao).performClick();
        waitFor("the sign-in", () -> !backend.where("signs", "chapter_id", "401").isEmpty());
        JsonObject sign = backend.where("signs", "chapter_id", "401").get(0);
        // The record carries user_id 2, which is the id that the login 13800000002 maps to.
        assertEquals(2, sign.get("user_id").getAsInt());
        assertEquals(1, sign.get("type").getAsInt());
        waitFor("the reply", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView rv = chapterList(a);
        // Row 0 is laid out again on each check, so the label is read from the rebound row once it
        // switches to '签退'.
        waitFor("the row to offer sign-back", () -> {
            layout(rv);
            return "签退".equals(((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_in_or_out)).getText().toString());
        });
    }

    @Test
    public void lockedChapterDoesNotPlay() throws Exception {
        // User 2 does not own course 1, whose second chapter is no trial.
        loginAs("13800000002");
        OnlineClassDetailActivityBK a = openCourse("1").get();
        View locked = row(a, 1);
        // On the locked row the sign-in area is GONE. Clicking the row only raises the lock toast,
        // and the player stays GONE, so no playback started.
        assertEquals(View.GONE, locked.findViewById(R.id.rl_qiandao).getVisibility());
        locked.performClick();
        waitFor("the lock remark", () -> "购买课程后解锁".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.detail_player).getVisibility());
    }

    @Test
    public void chapterTestChapterPageAndCourseExamOpen() throws Exception {
        loginAs("13800000001");
        OnlineClassDetailActivityBK a = openCourse("1").get();
        // Chapter 1 names a test: a new attempt opens on the answering screen.
        row(a, 0).findViewById(R.id.tv_practice).performClick();
        // The start can follow a backend reply, so peek is used to wait without consuming the
        // Intent. getNextStartedActivity then takes it off the queue, so the next read sees only
        // the next click's start.
        waitFor("the chapter test", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent test = shadowOf(a).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("安全用电常识练习", test.getStringExtra("title"));
        // answer_id has to be the id of the attempt row the backend created for test 41, which
        // ties the new screen to a freshly stored attempt.
        assertEquals(backend.where("test_answers", "test_id", 41).get(0).get("id").getAsString(), test.getStringExtra("answer_id"));

        // Chapter 2 has a test page.
        row(a, 1).findViewById(R.id.tv_practice).performClick();
        // This start is read with no wait, so the click must start the web page at once.
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example/static/test/c1_2.html", page.getStringExtra("url"));

        // The course names its exam.
        click(tab(a, MuluFragment.class).getView().findViewById(R.id.rl_test));
        waitFor("the course exam", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent exam = shadowOf(a).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("低压电工实操结业考试", exam.getStringExtra("title"));
    }

    @Test
    public void favouriteIsStoredAndShownOnReopening() throws Exception {
        loginAs("13800000001");
        ActivityController<OnlineClassDetailActivityBK> c = openCourse("1");
        View intro = tab(c.get(), JianjieFragment.class).getView();
        // The click waits until the intro title is filled, so the favourite is made once the
        // course data is on screen.
        waitFor("the intro", () -> ((TextView) intro.findViewById(R.id.tv_title)).getText().length() > 0);
        click(intro.findViewById(R.id.ll_shoucang));
        // The favourite is stored with item_id "1" and type "2".
        waitFor("the favourite", () -> !backend.where("favorites", "item_id", "1").isEmpty());
        assertEquals("2", backend.where("favorites", "item_id", "1").get(0).get("type").getAsString());
        // The first screen is torn down before the course is reopened, so the filled star can only
        // come from what the second screen loads.
        c.pause().stop().destroy();

        OnlineClassDetailActivityBK again = openCourse("1").get();
        ImageView star = tab(again, JianjieFragment.class).getView().findViewById(R.id.iv_shoucang);
        // The star counts as filled only when its drawable was created from icon_xingxing1.
        waitFor("the filled star", () -> star.getDrawable() != null
                && shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.icon_xingxing1);
    }

    @Test
    public void favouriteWithoutLoginOpensLogin() throws Exception {
        // No user is logged in, so the favourite click starts LoginActivity right away. That start
        // is read without a wait, and the favorites table stays empty.
        OnlineClassDetailActivityBK a = openCourse("1").get();
        click(tab(a, JianjieFragment.class).getView().findViewById(R.id.ll_shoucang));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, backend.table("favorites").size());
    }

    @Test
    public void giftIconFollowsTheStatusAndOpensTheScholarshipRecord() throws Exception {
        loginAs("13800000001");
        OnlineClassDetailActivityBK a = openCourse("1").get();
        ImageView gift = a.findViewById(R.id.liping_img);
        // The gift shows its status through its background drawable, and ic_liping1 is the
        // resource expected for user 1 on course 1.
        waitFor("the gift status", () -> gift.getBackground() != null
                && shadowOf(gift.getBackground()).getCreatedFromResId() == R.drawable.ic_liping1);
        click(gift);
        assertEquals(ScholarshipRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void commentsTabListsTheCoursesComments() throws Exception {
        OnlineClassDetailActivityBK a = openCourse("1").get();
        RecyclerView rv = tab(a, PingjiaFragment.class).getView().findViewById(R.id.rv_news);
        // Reads tv_content from two rows; contains is used so the order of the comments does not
        // matter.
        List<String> contents = rows(rv, R.id.tv_content, 2);
        assertTrue(contents.contains("老师讲得很清楚，实操部分很有用。"));
        assertTrue(contents.contains("视频清晰，希望多一些练习题。"));
    }

    @Test
    public void leavingTheVideoSavesAVideoRecord() throws Exception {
        loginAs("13800000001");
        ActivityController<OnlineClassDetailActivityBK> c = openCourse("1");
        // Clicking the row itself, not its sign-in area, starts playback, which shows as the
        // player becoming VISIBLE.
        row(c.get(), 0).performClick();
        waitFor("the player", () -> c.get().findViewById(R.id.detail_player).getVisibility() == View.VISIBLE);
        // Pausing the activity is the step that leads to a video record for chapter 101, stored
        // with user_id 1 and course_id as the string "1".
        c.pause();
        waitFor("the video record", () -> !backend.where("video_records", "chapter_id", "101").isEmpty());
        JsonObject record = backend.where("video_records", "chapter_id", "101").get(0);
        assertEquals(1, record.get("user_id").getAsInt());
        assertEquals("1", record.get("course_id").getAsString());
    }
}
