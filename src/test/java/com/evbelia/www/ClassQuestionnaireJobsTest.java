/*
 * Covers the class and questionnaire screens. One test opens the user's first class and checks its
 * teachers, classmates and count label. Another goes from the questionnaire list into its detail
 * screen, answers both question pages, ends the questionnaire, and checks on resume that the list
 * marks it done. The helper question finds a page by its question number, tick clicks option rows
 * by position, and answers reads the stored answer items that both questionnaire tests check.
 * Every questionnaire test logs in first.
 */
package com.evbelia.www;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.evbelia.www.ui.activity.BanjiDetailActivity;
import com.evbelia.www.ui.activity.WenJuanActivity;
import com.evbelia.www.ui.activity.WenJuanDetailActivity;
import com.evbelia.www.ui.activity.WodeBanjiActivity;
import com.evbelia.www.ui.fragment.WenjuanDetailFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My classes with their teachers and classmates, and filling in a questionnaire. */
public class ClassQuestionnaireJobsTest extends AppTestBase {

    @Test
    public void myClassOpensWithItsTeachersAndClassmates() throws Exception {
        loginAs("13800000001");
        WodeBanjiActivity a = open(WodeBanjiActivity.class);
        RecyclerView classes = a.findViewById(R.id.rv_practice);
        // The row texts are compared as one toString, which checks both the two class names and
        // their order.
        waitFor("my classes", () -> texts(classes, R.id.tv_name).toString().equals("[2024秋季低压电工1班, 安全生产管理短训班]"));

        click(classes.getChildAt(0));
        // next takes the Intent started by the row click and opens it as the class detail screen.
        BanjiDetailActivity detail = next(a, BanjiDetailActivity.class);
        waitFor("the class", () -> "2024秋季低压电工1班".equals(text(detail, R.id.tv_title)));
        RecyclerView teachers = detail.findViewById(R.id.rv_laoshi);
        RecyclerView students = detail.findViewById(R.id.rv_tongxue);
        // The expected teacher names are read from backend rows 1 and 2 rather than typed in. The
        // list must show those two teachers in that order.
        assertEquals("[" + backend.byId("teachers", 1).get("name").getAsString() + ", "
                + backend.byId("teachers", 2).get("name").getAsString() + "]", texts(teachers, R.id.tv_name).toString());
        assertEquals("[班主任, 任课老师]", texts(teachers, R.id.tv_type).toString());
        assertEquals("[张三, 李四, 王芳, 赵磊]", texts(students, R.id.tv_name).toString());
        // The count in the label must match the four classmate rows above.
        assertEquals("同学（4）", text(detail, R.id.tv_tongxue_count));
    }

    /** The question page of the detail screen with question number no (from 1). */
    private static WenjuanDetailFragment question(WenJuanDetailActivity a, String no) {
        // Idling the main looper runs pending fragment transactions, so getFragments returns the
        // pages that were actually added.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Pages are matched by detailBean.no, not by their index in the fragment list.
            if (f instanceof WenjuanDetailFragment && no.equals(((WenjuanDetailFragment) f).detailBean.no)) {
                return (WenjuanDetailFragment) f;
            }
        }
        // When no page has that number, the test fails and the message names the missing question.
        throw new AssertionError("no question " + no);
    }

    private static void tick(WenjuanDetailFragment q, int... options) {
        RecyclerView rv = q.getView().findViewById(R.id.rv_news);
        for (int option : options) {
            // The list is laid out again before every click. The click before it may have changed
            // the list, and a fresh layout makes getChildAt(option) return a bound row.
            layout(rv);
            // Options are child positions, so this only works while every option row is on screen.
            click(rv.getChildAt(option));
        }
    }

    private List<JsonObject> answers() {
        List<JsonObject> all = new ArrayList<>();
        // The table is read again on each pass. Its size is checked each time round the loop.
        for (int i = 0; i < backend.table("questionnaire_answer_items").size(); i++) {
            all.add(backend.table("questionnaire_answer_items").get(i).getAsJsonObject());
        }
        return all;
    }

    @Test
    public void questionnaireIsAnsweredEndedAndListedAsDone() throws Exception {
        loginAs("13800000001");
        // The controller is kept so the list screen can later be paused and resumed.
        ActivityController<WenJuanActivity> c = Robolectric.buildActivity(WenJuanActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.rv_news);
        // Both questionnaires must show as not started before one is opened.
        waitFor("the questionnaires", () -> texts(list, R.id.tv_status).toString().equals("[未开始, 未开始]"));
        click(list.getChildAt(0));
        // The detail screen does not start straight away after the tap. The test waits until an
        // Intent appears.
        waitFor("the start", () -> shadowOf(c.get()).peekNextStartedActivity() != null);
        WenJuanDetailActivity detail = next(c.get(), WenJuanDetailActivity.class);
        assertEquals("2024秋季班教学满意度调查", text(detail, R.id.tv_title));
        // Two fragments means both question pages are in place.
        waitFor("the questions", () -> detail.getSupportFragmentManager().getFragments().size() == 2);

        // Single choice: the second tick replaces the first.
        WenjuanDetailFragment single = question(detail, "1");
        // Option 0 and then option 1 are ticked. The stored ["q1b"] further down shows that only
        // the second tick was kept.
        tick(single, 0, 1);
        click(single.getView().findViewById(R.id.btn_submit_answer));
        waitFor("the first answer", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && answers().size() == 1);
        // The toast is cleared so the next wait cannot be met by the first "提交成功".
        ShadowToast.reset();
        WenjuanDetailFragment multiple = question(detail, "2");
        // This question keeps both ticks, 0 and 2, and they are stored as q2a and q2c.
        tick(multiple, 0, 2);
        click(multiple.getView().findViewById(R.id.btn_submit_answer));
        waitFor("the second answer", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && answers().size() == 2);
        assertEquals("[\"q1b\"]", answers().get(0).get("options").toString());
        assertEquals("[\"q2a\",\"q2c\"]", answers().get(1).get("options").toString());

        // Tapping tv_jieshu ends the questionnaire; the detail screen then finishes.
        click(detail.findViewById(R.id.tv_jieshu));
        waitFor("the end", detail::isFinishing);
        // The list is expected to reload in onResume, which is when the first row turns to done.
        c.pause().resume();
        waitFor("the done questionnaire", () -> texts(list, R.id.tv_status).toString().equals("[已完成, 未开始]"));
        click(list.getChildAt(0));
        // A questionnaire already done is refused with a toast straight away, and no screen opens.
        assertEquals("该问卷已完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittingWithNoChoiceIsRefusedByTheQuestion() throws Exception {
        loginAs("13800000001");
        JsonObject session = new JsonObject();
        session.addProperty("user_id", 1);
        session.addProperty("questionnaire_id", 1);
        session.addProperty("status", 1);
        // An answer session with status 1 is inserted, so the detail screen can be opened
        // directly. The id read below is the one insert wrote into this object.
        backend.insert("questionnaire_answers", session);
        WenJuanDetailActivity detail = Robolectric.buildActivity(WenJuanDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WenJuanDetailActivity.class)
                        .putExtra("title", "2024秋季班教学满意度调查").putExtra("answer_id", session.get("id").getAsString()))
                .setup().get();
        waitFor("the questions", () -> detail.getSupportFragmentManager().getFragments().size() == 2);
        WenjuanDetailFragment multiple = question(detail, "2");
        // Ticking an option and unticking it leaves no choice.
        tick(multiple, 1, 1);
        click(multiple.getView().findViewById(R.id.btn_submit_answer));
        // The empty submit is refused at once, before any request is made.
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        // The pause and the looper idle give any late request time to land before the table is
        // checked for emptiness.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answers().isEmpty());
    }
}
