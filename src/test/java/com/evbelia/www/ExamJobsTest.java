/*
 * Robolectric tests of question-bank practice, tests, exam scores and certificates. The screens
 * are chained: a click queues an Intent, started waits for that Intent and checks its target, and
 * the base class's open turns it into the next live activity. page looks up a ViewPager page
 * fragment by the tag FragmentPagerAdapter gives it. dataRows counts only rows of view type 0, so
 * a load-more footer is not counted. startTest and answer carry a test from the bank through to
 * answered questions.
 */
package com.evbelia.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evbelia.www.ui.activity.DaTiKaActivity;
import com.evbelia.www.ui.activity.ImageLoookActivity;
import com.evbelia.www.ui.activity.JiucuoActivity;
import com.evbelia.www.ui.activity.KaoshiChengjiActivity;
import com.evbelia.www.ui.activity.KaoshiChengjiDetailActivity;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.PracticeActivity;
import com.evbelia.www.ui.activity.SubjectDetailActivity;
import com.evbelia.www.ui.activity.SubjectListsActivity;
import com.evbelia.www.ui.activity.ZhengshuListActivity;
import com.evbelia.www.utils.PreUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Practise or take a test, exam scores, certificates. */
public class ExamJobsTest extends AppTestBase {

    /** The screen a started; waits for it, as some start only when a reply comes. */
    private Intent started(Activity a, Class<?> screen) throws InterruptedException {
        // The one-slot array lets the lambda keep the Intent it took off the queue, since a lambda
        // can only capture effectively final locals. Calling getNextStartedActivity again would
        // consume a different Intent.
        Intent[] next = new Intent[1];
        waitFor("the start of " + screen.getSimpleName(), () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        // This assert fails when a screen other than the expected one was started first.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private Fragment page(FragmentActivity a, int viewPagerId, int i) throws InterruptedException {
        // 'android:switcher:<pager id>:<position>' is the tag FragmentPagerAdapter gives its page
        // fragments, so page i is found without a reference to the adapter.
        String tag = "android:switcher:" + viewPagerId + ":" + i;
        waitFor("page " + i, () -> {
            // The decor view is laid out on each try, because the pager creates its page fragments
            // during layout.
            layout(a.getWindow().getDecorView());
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The number of data rows of a list (a load-more footer is not one). */
    private int dataRows(RecyclerView rv) {
        int rows = 0;
        // The adapter null check sits in the loop condition, so a list with no adapter yet counts
        // 0 rows. Example: view types 0, 0 and a footer of another type give 2.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            rows += rv.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return rows;
    }

    /** From the question bank to the first question of a newly started attempt at test 11. */
    private SubjectDetailActivity startTest() throws InterruptedException {
        PracticeActivity practice = open(PracticeActivity.class);
        RecyclerView sets = practice.findViewById(R.id.rv_practice);
        // The bank must show exactly two course sets before row 0 is clicked.
        waitFor("the course sets", () -> sets.getAdapter().getItemCount() == 2);
        clickRow(sets, 0);
        SubjectListsActivity lists = open(started(practice, SubjectListsActivity.class));
        RecyclerView tests = page(lists, R.id.viewPager, 0).getView().findViewById(R.id.rv_news);
        waitFor("the tests", () -> dataRows(tests) == 2);
        // The first test still reads '未开始' (not started), so the click below begins a new attempt
        // and does not resume an old one.
        assertEquals("未开始", text(tests.getChildAt(0), R.id.tv_status));
        clickRow(tests, 0);
        return open(started(lists, SubjectDetailActivity.class));
    }

    /** Checks options on the question page and submits them; waits for the right answer to show. */
    private void answer(SubjectDetailActivity a, int question, int... options) throws InterruptedException {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(question);
        // The caller has already moved the pager to the question, so its page fragment exists and
        // can be found here.
        View page = page(a, R.id.viewPager, question).getView();
        RecyclerView rv = page.findViewById(R.id.rv_news);
        // options are row positions in the answer list, clicked in the order given, so several can
        // be checked on a multiple-choice question.
        for (int o : options) {
            clickRow(rv, o);
        }
        click(page.findViewById(R.id.btn_submit_answer));
        // The correct-answer block turning VISIBLE marks that the submit has been handled.
        waitFor("the answer of question " + question, () -> page.findViewById(R.id.ll_correct_answer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void unreachableQuestionBankLeavesTheLoadingPage() throws Exception {
        // The backend is stopped before the screen opens, so its request fails. The test needs the
        // '网络异常' text not only present but shown.
        backend.stop();
        PracticeActivity practice = open(PracticeActivity.class);
        ArrayList<View> found = new ArrayList<>();
        waitFor("the network error page", () -> {
            found.clear();
            practice.getWindow().getDecorView().findViewsWithText(found, "网络异常", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).isShown();
        });
    }

    @Test
    public void aTestIsAnsweredMarkedAndHandedInWithTheComputedScore() throws Exception {
        loginAs("13800000001");
        SubjectDetailActivity subject = startTest();
        ViewPager vp = subject.findViewById(R.id.viewPager);
        // Test 11 has three questions, so the index reads '1/3' before any answer is given.
        waitFor("the questions", () -> vp.getAdapter() != null && vp.getAdapter().getCount() == 3);
        assertEquals("1/3", text(subject.getWindow().getDecorView(), R.id.tv_index));
        answer(subject, 0, 1);        // 101: B is right (2 points)
        answer(subject, 1, 0);        // 102: A alone of A, B, D is wrong
        // The attempt row is read before hand-in, and its score is asserted later without a new
        // lookup. The test therefore relies on the backend updating this same object.
        JsonObject attempt = backend.where("test_answers", "user_id", 1).get(0);

        click(subject.findViewById(R.id.tv_datika));
        DaTiKaActivity card = open(started(subject, DaTiKaActivity.class));
        // The answer card must belong to the same attempt that was stored.
        assertEquals(attempt.get("id").getAsString(), card.getIntent().getStringExtra("answer_id"));
        waitFor("the answer card", () -> text(card.getWindow().getDecorView(), R.id.tv_total).equals("3"));
        View root = card.getWindow().getDecorView();
        // Answered 2, unanswered 1 and correct 1: two of the three questions were answered, and
        // only 101 was right.
        assertEquals(Arrays.asList("2", "1", "1"), Arrays.asList(text(root, R.id.tv_yida), text(root, R.id.tv_weida), text(root, R.id.tv_dadui)));

        click(card.findViewById(R.id.btn_end_subject));
        waitFor("the hand-in", card::isFinishing);
        // The score 2 is the 2 points of question 101. Question 102 adds nothing, because A alone
        // was wrong.
        assertEquals("交卷成功，得分：2", ShadowToast.getTextOfLatestToast());
        assertEquals(2, attempt.get("score").getAsInt());
        // Handing in closes both the answer card and the question screen behind it.
        assertTrue(subject.isFinishing());

        // Back at the lists (opened again, as on return): the attempt is handed in, with its score.
        SubjectListsActivity lists = open(SubjectListsActivity.class, "course_set_id", "1");
        ((ViewPager) lists.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Position 1 of the pager is the tab of the user's own attempts. The pager was moved there
        // first, so page can find its fragment.
        RecyclerView mine = page(lists, R.id.viewPager, 1).getView().findViewById(R.id.rv_news);
        waitFor("my attempts", () -> dataRows(mine) == 1);
        // Layout before reading child 0, so the row views hold their bound text.
        layout(lists.getWindow().getDecorView());
        assertEquals("已交卷", text(mine.getChildAt(0), R.id.tv_status));
        assertEquals("2", text(mine.getChildAt(0), R.id.tv_fenshu));
    }

    @Test
    public void anErrorReportIsStored() throws Exception {
        loginAs("13800000001");
        SubjectDetailActivity subject = startTest();
        View page = page(subject, R.id.viewPager, 0).getView();
        // The report is opened from the page of question 101, which is why the stored correction
        // is keyed by that question id.
        click(page.findViewById(R.id.tv_jiucuo));
        JiucuoActivity report = open(started(subject, JiucuoActivity.class));
        ((EditText) report.findViewById(R.id.et_content)).setText("选项B的书名号不完整");
        click(report.findViewById(R.id.btn_submit));
        waitFor("the report", report::isFinishing);
        JsonObject stored = backend.where("question_corrections", "question_id", "101").get(0);
        assertEquals("选项B的书名号不完整", stored.get("content").getAsString());
        assertEquals(1, stored.get("user_id").getAsInt());
    }

    @Test
    public void anEmptyErrorReportIsRefusedByTheScreen() throws Exception {
        loginAs("13800000001");
        // Opened directly with a question_id extra, without going through a test.
        JiucuoActivity report = open(JiucuoActivity.class, "question_id", "101");
        click(report.findViewById(R.id.btn_submit));
        // The empty-text toast is checked with no wait, so it must come straight from the click.
        assertEquals("请输入纠错内容", ShadowToast.getTextOfLatestToast());
        // The sleep and the idle give any late reply or finish time to run. The checks after them
        // then show that nothing was sent, not merely that nothing was sent yet.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(report.isFinishing());
        assertEquals(0, backend.table("question_corrections").size());
    }

    @Test
    public void theScoreListAndAScoreShowTheUsersResults() throws Exception {
        loginAs("13800000001");
        KaoshiChengjiActivity scores = open(KaoshiChengjiActivity.class);
        RecyclerView rv = scores.findViewById(R.id.srv_history);
        waitFor("the scores", () -> dataRows(rv) == 2);
        layout(scores.getWindow().getDecorView());
        // The latest first; an exam's score is the sum of its items. User 2's exam is not there.
        assertEquals("普通话水平测试", text(rv.getChildAt(0), R.id.tv_title));
        // 63 and 157 are the item sums of the two exams. Row 1, the older one, is opened below.
        assertEquals("63分", text(rv.getChildAt(0), R.id.tv_fenshu));
        assertEquals("157分", text(rv.getChildAt(1), R.id.tv_fenshu));

        clickRow(rv, 1);
        KaoshiChengjiDetailActivity detail = open(started(scores, KaoshiChengjiDetailActivity.class));
        assertEquals("2023年上半年教师资格考试", text(detail.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView items = detail.findViewById(R.id.rv_news);
        waitFor("the items", () -> dataRows(items) == 2);
        layout(detail.getWindow().getDecorView());
        assertEquals("综合素质（笔试）", text(items.getChildAt(0), R.id.tv_title));
        // The first item alone scores 76, part of that exam's 157.
        assertEquals("76分", text(items.getChildAt(0), R.id.tv_fenshu));
    }

    @Test
    public void theScoreListOfAnExpiredSessionSendsToLogin() throws Exception {
        // The stored token is "expired" and no loginAs is made. The score list must start
        // LoginActivity and then empty the saved token.
        PreUtils.putString("token", "expired");
        KaoshiChengjiActivity scores = open(KaoshiChengjiActivity.class);
        started(scores, LoginActivity.class);
        waitFor("the session cleared", () -> PreUtils.getString("token", "").isEmpty());
    }

    @Test
    public void theCertificatesShowAndOneOpensAsAPicture() throws Exception {
        loginAs("13800000001");
        ZhengshuListActivity list = open(ZhengshuListActivity.class);
        RecyclerView rv = list.findViewById(R.id.srv_history);
        waitFor("the certificates", () -> dataRows(rv) == 2);
        layout(list.getWindow().getDecorView());
        // Row 1 is the certificate clicked below.
        assertEquals("教育法律法规结业证书", text(rv.getChildAt(1), R.id.tv_title));

        clickRow(rv, 1);
        // The viewer gets both certificate images, with the clicked one selected: pager item 1 and
        // the index '2/2'.
        ImageLoookActivity picture = open(started(list, ImageLoookActivity.class));
        assertEquals(Arrays.asList("https://app.example/static/img/diploma_1.png", "https://app.example/static/img/diploma_2.png"),
                picture.getIntent().getStringArrayListExtra("images"));
        ViewPager vp = picture.findViewById(R.id.viewPager);
        assertEquals(1, vp.getCurrentItem());
        assertEquals("2/2", text(picture.getWindow().getDecorView(), R.id.tv_index));
    }
}
