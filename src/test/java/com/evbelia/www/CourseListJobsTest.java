/*
 * Runs the online course lists, a major's course tabs, the user's own courses, and the paths taken
 * when the profile is incomplete or the token has expired. Lists are laid out on every poll while
 * waiting, so their pages are built and a load-more footer can request the next page. Tabs are
 * read through tabList, and rows are compared by title text in order. Tests for my courses use
 * loginAs, except the expired-token case, which stores a bad token instead.
 */
package com.evbelia.www;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.evbelia.www.ui.activity.EditUserInfoActivity;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.MyClassActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.activity.OnlineListMoreActivity;
import com.evbelia.www.ui.activity.OnlineListMoreFromZhuanYeActivity;
import com.evbelia.www.utils.PreUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the online course lists and my courses. */
public class CourseListJobsTest extends AppTestBase {

    /** The list of the one page of MyClassActivity. */
    private RecyclerView classList(Activity a) throws InterruptedException {
        // Layout runs inside the condition on each poll because the page holding rv_news may only
        // appear after a layout pass.
        waitFor("the course page", () -> {
            layout(a.getWindow().getDecorView());
            return a.findViewById(R.id.rv_news) != null;
        });
        return a.findViewById(R.id.rv_news);
    }

    /** Waits until the list, laid out (so that its footer asks for more), holds count rows and no footer. */
    private void waitForRows(String what, RecyclerView rv, int count) throws InterruptedException {
        waitFor(what, () -> {
            // Each poll lays the list out so the footer gets bound and the next page is requested.
            // Without this the row count would stop at the first page.
            layout(rv);
            return count(rv) == count;
        });
    }

    @Test
    public void courseListShowsItsCoursesAndLoadsTheNextPage() throws Exception {
        OnlineListMoreActivity a = open(OnlineListMoreActivity.class, "nav_id", "1", "school_id", "");
        ViewPager vp = a.findViewById(R.id.vp_content);
        waitFor("the category tabs", () -> vp.getAdapter() != null);
        // Three tabs: 全部 first, then one per category.
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals("电工", vp.getAdapter().getPageTitle(1));

        // The nav has 19 courses: pages of ten, the second asked for by the load-more footer.
        RecyclerView rv = tabList(a, vp, 0);
        // 19 rows come from two pages, ten and then nine.
        waitForRows("both pages", rv, 19);
        List<String> all = texts(rv, R.id.tv_title);
        assertEquals("低压电工实操第1讲", all.get(0));
        assertEquals("焊接安全", all.get(18));
        // The nav's list holds no accounting course, because those belong to another nav.
        assertTrue(all.stream().noneMatch(t -> t.contains("会计")));

        rv.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineClassDetailActivityBK.class.getName(), next.getComponent().getClassName());
        // The first row opens OnlineClassDetailActivityBK with that course's id, "1".
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void anotherTabListsItsOwnCategory() throws Exception {
        // nav_id is empty and pid "1" selects the major; its title comes from the extra.
        OnlineListMoreFromZhuanYeActivity a = open(OnlineListMoreFromZhuanYeActivity.class, "nav_id", "", "pid", "1", "title", "电工");
        assertEquals("电工", text(a, R.id.tv_title));
        ViewPager vp = a.findViewById(R.id.vp_content);
        waitFor("the category tabs", () -> vp.getAdapter() != null);
        assertEquals(Arrays.asList("全部", "低压电工", "高压电工"),
                Arrays.asList(vp.getAdapter().getPageTitle(0), vp.getAdapter().getPageTitle(1), vp.getAdapter().getPageTitle(2)));
        // The first tab holds the whole major: its two subcategories.
        waitForRows("the whole major", tabList(a, vp, 0), 15);

        vp.setCurrentItem(2);
        RecyclerView high = tabList(a, vp, 2);
        // Only the 高压电工 subcategory shows here: three of the fifteen rows on the first tab.
        waitForRows("the 高压电工 tab", high, 3);
        assertEquals(Arrays.asList("高压电工入门", "高压设备运行维护", "高压电工安全规程"), texts(high, R.id.tv_title));
    }

    @Test
    public void myCoursesListsTheUsersCourses() throws Exception {
        loginAs("13800000001");
        MyClassActivity a = open(MyClassActivity.class, "from", "mine");
        assertEquals("我的课程", text(a, R.id.tv_title));
        RecyclerView rv = classList(a);
        waitForRows("my courses", rv, 3);
        // Only the logged-in user's three courses are listed, in this order.
        assertEquals(Arrays.asList("低压电工实操第1讲", "高压电工入门", "初级会计实务"), texts(rv, R.id.tv_title));
    }

    @Test
    public void incompleteProfileIsSentToTheProfileScreen() throws Exception {
        // This user's profile has no name, and the popup below shows it empty.
        loginAs("13800000002");
        MyClassActivity a = open(MyClassActivity.class, "from", "mine");
        a.findViewById(R.id.iv_share).performClick();
        waitFor("the profile popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("", text(popup.getContentView(), R.id.name_tv));
        // Saving from the popup opens the profile editor with flag "onLineClass", rather than
        // going on.
        popup.getContentView().findViewById(R.id.save_tv).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("onLineClass", next.getStringExtra("flag"));
    }

    @Test
    public void expiredTokenOnMyCoursesGoesToLogin() throws Exception {
        // A token is stored without logging in, and the server refuses it.
        PreUtils.putString("token", "expired");
        MyClassActivity a = open(MyClassActivity.class, "from", "mine");
        classList(a);
        // The screen's profile load and its list are both refused: each sends the user to log in.
        int[] logins = {0};
        // Each poll takes every started Intent, checks that it is the login screen and counts it.
        // The wait ends once two have been seen, one for the profile load and one for the list.
        waitFor("two login screens", () -> {
            Intent next;
            while ((next = shadowOf(a).getNextStartedActivity()) != null) {
                assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
                logins[0]++;
            }
            return logins[0] == 2;
        });
        // The toast asks the user to log in first.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolMajorListKeepsItsFilters() throws Exception {
        // As YuanXiaoDetailActivity opens it for a major.
        MyClassActivity a = open(MyClassActivity.class, "from", "shouye", "title", "高压电工",
                "nav_id", "", "school_id", "", "category_id", "4");
        // category_id "4" narrows the list to one major, giving the same three courses as the 高压电工
        // tab.
        RecyclerView rv = classList(a);
        waitForRows("the major's courses", rv, 3);
        // The filters passed in are kept for the load, so only that major's courses appear.
        assertEquals(Arrays.asList("高压电工入门", "高压设备运行维护", "高压电工安全规程"), texts(rv, R.id.tv_title));
    }
}
