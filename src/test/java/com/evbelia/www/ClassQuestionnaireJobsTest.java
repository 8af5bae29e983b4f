package com.evbelia.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

/** Issue 14: my classes with their teachers and classmates, and filling in a questionnaire. */
public class ClassQuestionnaireJobsTest extends AppTestBase {

    /** Clicks v and lets the main looper run, which also re-arms ButterKnife's click debounce. */
    private static void click(View v) {
        try {
            v.performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
    }

    /** The text of view id in each laid-out row of rv that has one. */
    private static List<String> texts(RecyclerView rv, int id) {
        layout(rv);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) {
                found.add(t.getText().toString());
            }
        }
        return found;
    }

    @Test
    public void myClassOpensWithItsTeachersAndClassmates() throws Exception {
        loginAs("13800000001");
        WodeBanjiActivity a = Robolectric.buildActivity(WodeBanjiActivity.class).setup().get();
        RecyclerView classes = a.findViewById(R.id.rv_practice);
        waitFor("my classes", () -> texts(classes, R.id.tv_name).toString().equals("[2024秋季低压电工1班, 安全生产管理短训班]"));

        click(classes.getChildAt(0));
        BanjiDetailActivity detail = next(a, BanjiDetailActivity.class);
        waitFor("the class", () -> "2024秋季低压电工1班".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        RecyclerView teachers = detail.findViewById(R.id.rv_laoshi);
        RecyclerView students = detail.findViewById(R.id.rv_tongxue);
        assertEquals("[" + backend.byId("teachers", 1).get("name").getAsString() + ", "
                + backend.byId("teachers", 2).get("name").getAsString() + "]", texts(teachers, R.id.tv_name).toString());
        assertEquals("[班主任, 任课老师]", texts(teachers, R.id.tv_type).toString());
        assertEquals("[张三, 李四, 王芳, 赵磊]", texts(students, R.id.tv_name).toString());
        assertEquals("同学（4）", ((TextView) detail.findViewById(R.id.tv_tongxue_count)).getText().toString());
    }

    /** The question page of the detail screen with question number no (from 1). */
    private static WenjuanDetailFragment question(WenJuanDetailActivity a, String no) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof WenjuanDetailFragment && no.equals(((WenjuanDetailFragment) f).detailBean.no)) {
                return (WenjuanDetailFragment) f;
            }
        }
        throw new AssertionError("no question " + no);
    }

    private static void tick(WenjuanDetailFragment q, int... options) {
        RecyclerView rv = q.getView().findViewById(R.id.rv_news);
        for (int option : options) {
            layout(rv);
            click(rv.getChildAt(option));
        }
    }

    private List<JsonObject> answers() {
        List<JsonObject> all = new ArrayList<>();
        for (int i = 0; i < backend.table("questionnaire_answer_items").size(); i++) {
            all.add(backend.table("questionnaire_answer_items").get(i).getAsJsonObject());
        }
        return all;
    }

    @Test
    public void questionnaireIsAnsweredEndedAndListedAsDone() throws Exception {
        loginAs("13800000001");
        ActivityController<WenJuanActivity> c = Robolectric.buildActivity(WenJuanActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.rv_news);
        waitFor("the questionnaires", () -> texts(list, R.id.tv_status).toString().equals("[未开始, 未开始]"));
        click(list.getChildAt(0));
        waitFor("the start", () -> shadowOf(c.get()).peekNextStartedActivity() != null);
        WenJuanDetailActivity detail = next(c.get(), WenJuanDetailActivity.class);
        assertEquals("2024秋季班教学满意度调查", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        waitFor("the questions", () -> detail.getSupportFragmentManager().getFragments().size() == 2);

        // Single choice: the second tick replaces the first.
        WenjuanDetailFragment single = question(detail, "1");
        tick(single, 0, 1);
        click(single.getView().findViewById(R.id.btn_submit_answer));
        waitFor("the first answer", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && answers().size() == 1);
        ShadowToast.reset();
        WenjuanDetailFragment multiple = question(detail, "2");
        tick(multiple, 0, 2);
        click(multiple.getView().findViewById(R.id.btn_submit_answer));
        waitFor("the second answer", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && answers().size() == 2);
        assertEquals("[\"q1b\"]", answers().get(0).get("options").toString());
        assertEquals("[\"q2a\",\"q2c\"]", answers().get(1).get("options").toString());

        click(detail.findViewById(R.id.tv_jieshu));
        waitFor("the end", detail::isFinishing);
        c.pause().resume();
        waitFor("the done questionnaire", () -> texts(list, R.id.tv_status).toString().equals("[已完成, 未开始]"));
        click(list.getChildAt(0));
        assertEquals("该问卷已完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittingWithNoChoiceIsRefusedByTheQuestion() throws Exception {
        loginAs("13800000001");
        JsonObject session = new JsonObject();
        session.addProperty("user_id", 1);
        session.addProperty("questionnaire_id", 1);
        session.addProperty("status", 1);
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
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answers().isEmpty());
    }
}
