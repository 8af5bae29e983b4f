/*
 * Drives the main screen and its three tabs through Robolectric, together with the checks it runs
 * at start: the version check, the popup ad, the periodic stay record and the signature check.
 * Before each test, signPackage gives the installed package a certificate and writes its
 * fingerprint into the backend's first app_sign row, so the signature check passes unless a test
 * overwrites that row. Each test starts MainActivity, waits for the backend replies to appear on
 * screen, then checks the views, the next started intent or the backend tables. shown() finds a
 * dialog that is still showing, because earlier shown dialogs stay in Robolectric's list after
 * they are dismissed.
 */
package com.evbelia.www;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.home.activity.NavCategoryActivity;
import com.evbelia.www.home.fragment.MainFragment;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.MainActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.fragment.FaXainFragment;
import com.evbelia.www.ui.fragment.FaXianTabFragment;
import com.evbelia.www.ui.fragment.MineFragment;
import com.evbelia.www.ui.widget.MyAdvertisementView;
import com.evbelia.www.ui.widget.SingncheckDialig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start screen, its three tabs and its start-up checks. */
public class StartJobsTest extends AppTestBase {

    /**
     * Robolectric installs the package from the manifest without signing it. These tests pass the
     * signature check: they sign it with this certificate and give its SHA1 fingerprint to the
     * stand-in themselves; the start (StartApp) does neither, so it shows the check's warning.
     */
    private static final String TEST_CERTIFICATE = "434E3D636F6D2E657662656C69612E7777772074657374207369676E696E67206365727469666963617465";
    /**
     * The value written to app_sign before each test; it has to match the fingerprint of
     * TEST_CERTIFICATE, or every test here would meet the signature warning.
     */
    private static final String TEST_FINGERPRINT = "FE:7C:8F:EE:92:E0:66:38:BE:45:D2:2F:A6:B3:C9:71:01:5B:D0:7E";

    /**
     * Runs before each test, ahead of any start(), so the package info read at start already
     * carries the signature.
     */
    @Before
    public void signPackage() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The mutable package info is changed in place; this replaces any signatures it had with
        // the single test certificate.
        info.signatures = new Signature[]{new Signature(TEST_CERTIFICATE)};
        // Only the first app_sign row is set, so the check is expected to read that row.
        backend.table("app_sign").get(0).getAsJsonObject().addProperty("value", TEST_FINGERPRINT);
    }

    private MainActivity start() {
        return open(MainActivity.class);
    }

    /**
     * Goes through every dialog shown so far and returns the first one of the given type that is
     * still showing, or null if none is, so a dismissed earlier dialog is never returned.
     */
    private <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheFeedAndAHotCourseOpensItsCourse() throws Exception {
        // Checks the home feed, then follows the first hot course to its detail screen.
        MainActivity a = start();
        View home = tab(a, MainFragment.class).getView();
        BGABanner banner = home.findViewById(R.id.banner_main_alpha);
        RecyclerView majors = home.findViewById(R.id.recyclerView_top);
        RecyclerView courses = home.findViewById(R.id.recyclerView_centent);
        // All three lists have to be filled, because they come from separate replies that can
        // arrive in any order.
        waitFor("the home feed", () -> banner.getItemCount() > 0 && majors.getAdapter().getItemCount() > 0
                && courses.getAdapter().getItemCount() > 0);
        // Matches the three banner rows expected in the backend data.
        assertEquals(3, banner.getItemCount());

        // The top-level majors, then "更多".
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseRecyclerAdapter<?>) majors.getAdapter()).getData()) {
            names.add(((AllZhanye.DataBean) item).name);
        }
        // The screen appends 更多 after the top-level majors, so the list has one more entry than
        // the backend has majors.
        assertEquals(Arrays.asList("电工", "焊工", "会计", "更多"), names);

        FirstReMenKecheng.DataBean hot = (FirstReMenKecheng.DataBean) ((BaseRecyclerAdapter<?>) courses.getAdapter()).getItem(0);
        // The title is looked up in the backend by the item's _id and then compared with the
        // detail screen's title.
        String title = backend.find("courses", "id", hot._id).get("title").getAsString();
        // A RecyclerView creates view holders only when it is laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        layout(courses);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineClassDetailActivityBK.class.getName(), started.getComponent().getClassName());
        // The started intent is opened as a real activity so that its own load can be awaited.
        OnlineClassDetailActivityBK course = open(started);
        TextView name = course.findViewById(R.id.title_my_tv);
        waitFor("the course screen", () -> title.equals(name.getText().toString()));
        // The installed package carries the genuine signature.
        assertNull(shown(SingncheckDialig.class));
    }

    @Test
    public void aCategoryGroupOpensItsCategories() throws Exception {
        MainActivity a = start();
        tab(a, MainFragment.class).getView().findViewById(R.id.quye_ll).performClick();
        // The start is awaited rather than checked right after the click, so it may follow a
        // reply.
        waitFor("the group's categories", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(NavCategoryActivity.class.getName(), started.getComponent().getClassName());
        // The group's name is passed on as the name extra.
        assertEquals("企业专区", started.getStringExtra("name"));
    }

    @Test
    public void discoverTabListsArticleCategoriesAndSchools() throws Exception {
        MainActivity a = start();
        ((ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(1);
        // Searching the fragment's own view finds its inner pager, although it shares the id
        // vp_content with the outer one.
        ViewPager tabs = tab(a, FaXainFragment.class).getView().findViewById(R.id.vp_content);
        int categories = backend.table("article_categories").size();
        // One tab is expected per article_categories row, with titles in the table's order.
        waitFor("the category tabs", () -> tabs.getAdapter().getCount() == categories);
        List<String> titles = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < categories; i++) {
            titles.add(tabs.getAdapter().getPageTitle(i).toString());
            expected.add(backend.table("article_categories").get(i).getAsJsonObject().get("name").getAsString());
        }
        assertEquals(expected, titles);

        // The first tab lists the schools.
        List<String> expectedSchools = new ArrayList<>();
        for (JsonElement school : backend.table("schools")) {
            expectedSchools.add(school.getAsJsonObject().get("full_name").getAsString());
        }
        List<String> schools = new ArrayList<>();
        // The list is rebuilt on every try, so repeated attempts never count a school twice.
        waitFor("the schools", () -> {
            schools.clear();
            for (Fragment f : tab(a, FaXainFragment.class).getChildFragmentManager().getFragments()) {
                // Only the child fragment with index 0 whose view already exists is read; the
                // pager may hold other tab fragments beside it.
                if (f instanceof FaXianTabFragment && ((FaXianTabFragment) f).index == 0 && f.getView() != null) {
                    schools.addAll(texts(f.getView().findViewById(R.id.rv_news), R.id.tv_name));
                }
            }
            return schools.size() == expectedSchools.size();
        });
        assertEquals(expectedSchools, schools);
    }

    @Test
    public void mineTabWithoutATokenOpensLogin() throws Exception {
        MainActivity a = start();
        // Without a token, the mine tab opens login instead of switching tabs.
        a.findViewById(R.id.bb_mine).performClick();
        // Runs the queued main-thread work, so the click's effects can be checked right away.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The pager stays on the home tab, index 0.
        assertEquals(0, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void mineTabShowsTheUsersName() throws Exception {
        loginAs("13800000001");
        MainActivity a = start();
        a.findViewById(R.id.bb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a token, the mine tab is index 2.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        TextView name = tab(a, MineFragment.class).getView().findViewById(R.id.tv_name);
        waitFor("the user's name", () -> "学员小张".equals(name.getText().toString()));
    }

    @Test
    public void bindingFindsTheStudentOfTheSameNameAndIdCard() throws Exception {
        // loginAs returns the user's JsonObject, which this test edits and later reads student_id
        // from.
        JsonObject user = loginAs("13800000002");
        MainActivity a = start();
        a.findViewById(R.id.bb_mine).performClick();
        View mine = tab(a, MineFragment.class).getView();
        // Without a name and ID card number there is no student to bind.
        mine.findViewById(R.id.rl_bind).performClick();
        // User 2 starts without a name and ID number, so the first bind is refused.
        waitFor("the refusal", () -> "未找到学员信息，请先完善姓名和身份证号".equals(ShadowToast.getTextOfLatestToast()));

        // Once the name and ID number are set, the same click finds student S20230002.
        user.addProperty("name", "李四");
        user.addProperty("id_card", "440101199505051234");
        mine.findViewById(R.id.rl_bind).performClick();
        waitFor("the binding", () -> "S20230002".equals(user.get("student_id").getAsString()));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        // The update dialog comes up on start, with no click needed.
        start();
        waitFor("the update dialog", () -> shown(AlertDialog.class) != null);
        TextView title = shown(AlertDialog.class).findViewById(android.support.v7.appcompat.R.id.alertTitle);
        // The title carries the newer version's name, 1.1.
        assertEquals("发现新版本 1.1", title.getText().toString());
    }

    @Test
    public void theAdPopsUpAndOpensTheScreenOfItsType() throws Exception {
        MainActivity a = start();
        // Of the two ads only the one whose time window holds now: a course (type 2).
        waitFor("the popup ad", () -> shown(MyAdvertisementView.class) != null);
        shown(MyAdvertisementView.class).findViewById(R.id.iv_advertisement).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineClassDetailActivityBK.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("id"));
    }

    @Test
    public void everyFiveMinutesAStayRecordIsSent() throws Exception {
        loginAs("13800000001");
        start();
        // Advancing the main looper's clock by five minutes fires the stay timer once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitFor("the stay record", () -> backend.table("stay_records").size() == 1);
        JsonObject record = backend.table("stay_records").get(0).getAsJsonObject();
        assertEquals(1, record.get("user_id").getAsInt());
        // Five minutes is 5 × 60 = 300 seconds, sent as the string "300".
        assertEquals("300", record.get("service_time").getAsString());
        // Another five minutes adds a second record, so the timer repeats rather than firing only
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitFor("the second stay record", () -> backend.table("stay_records").size() == 2);
    }

    @Test
    public void aSignatureOtherThanTheGenuineOneShowsTheWarning() throws Exception {
        // Overwrites the fingerprint written in signPackage, so it no longer matches the installed
        // certificate.
        backend.table("app_sign").get(0).getAsJsonObject().addProperty("value", "00:11:22:33");
        start();
        waitFor("the signature warning", () -> shown(SingncheckDialig.class) != null);
        TextView text = shown(SingncheckDialig.class).findViewById(R.id.title_tv);
        // The warning's text includes the download address of the newer version.
        assertTrue(text.getText().toString().contains("https://app.edu-platform.example/download/app-1.1.apk"));
    }
}
