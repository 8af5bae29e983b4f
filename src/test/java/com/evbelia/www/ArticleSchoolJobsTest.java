package com.evbelia.www;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.evbelia.www.ui.activity.ImageViewPagerActivity;
import com.evbelia.www.ui.activity.TeacherDetailActivity;
import com.evbelia.www.ui.activity.TeacherListActivity;
import com.evbelia.www.ui.activity.UnlineDetailActivity;
import com.evbelia.www.ui.activity.WenzhangDetailActivityBK;
import com.evbelia.www.ui.activity.YuanXiaoDetailActivity;
import com.evbelia.www.ui.activity.ZixunListMoreActivity;
import com.evbelia.www.ui.fragment.ZiXunPublicFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read articles, browse schools, browse teachers and my teachers. */
public class ArticleSchoolJobsTest extends AppTestBase {

    /** The row list of tab index of the article list screen, once it has tabs tabs. */
    private RecyclerView articleTab(ZixunListMoreActivity list, int tabs, int index) throws InterruptedException {
        ViewPager pager = list.findViewById(R.id.vp_content);
        // The tab count comes from a reply, so the page is only switched once the adapter holds
        // exactly tabs pages; an earlier switch would aim at a page that does not exist yet.
        waitFor("the category tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == tabs);
        pager.setCurrentItem(index);
        // A list rather than a plain local, because the lambda below may only read effectively
        // final locals. It gathers each matching fragment it sees, and only the first is used.
        List<ZiXunPublicFragment> found = new ArrayList<>();
        waitFor("the category page", () -> {
            // Measuring and laying out the pager lets it populate its pages, so the page fragment
            // can appear in the fragment manager between polls.
            layout(pager);
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                // Pages are matched on their index field, not on their place in the fragment list,
                // because the pager can also hold the pages beside the current one.
                if (f instanceof ZiXunPublicFragment && ((ZiXunPublicFragment) f).index == index) {
                    found.add((ZiXunPublicFragment) f);
                }
            }
            return !found.isEmpty();
        });
        return found.get(0).getView().findViewById(R.id.rv_news);
    }

    /** The article list screen of a nav, as the channel pages open it. */
    private ZixunListMoreActivity articles(String navId) {
        // The school_id extra is empty and the nav comes from the caller. An empty navId opens the
        // variant that withoutANavATabListsByTheClassScreensNavAndCategory checks.
        return open(ZixunListMoreActivity.class, "school_id", "", "nav_id", navId);
    }

    @Test
    public void articlesOfACategoryShowAndEachOpensItsContent() throws Exception {
        ZixunListMoreActivity list = articles("1");
        // Tabs: 全部, 电工知识, 焊接技术.
        RecyclerView rv = articleTab(list, 3, 1);
        // rows waits until exactly four titles are laid out, so a reply that brought more rows
        // would time out the wait rather than fail the comparison.
        assertEquals(Arrays.asList("低压电工安全操作十项要点", "高压电工倒闸操作步骤详解", "电工仪表的正确使用方法", "漏电保护器的选型与安装"),
                rows(rv, R.id.tv_title, 4));

        // The first is an HTML article, the third a page at its content_url.
        clickRow(rv, 0);
        // next takes the intent that this row tap started, so the later next for the third row
        // reads that row's intent and not this one.
        WenzhangDetailActivityBK first = next(list, WenzhangDetailActivityBK.class);
        WebView web = first.findViewById(R.id.web);
        // The body is handed to the WebView with loadDataWithBaseURL once the detail reply
        // arrives, so the test polls the shadow's record of that call.
        waitFor("the first article", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("低压电工安全操作十项要点：正文第一段。"));
        assertEquals("2024-05-18", text(first, R.id.tv_time));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_top).getVisibility());

        clickRow(rv, 2);
        WenzhangDetailActivityBK third = next(list, WenzhangDetailActivityBK.class);
        WebView web3 = third.findViewById(R.id.web);
        // An article with a content_url is loaded by address instead, so this wait watches the
        // last loaded URL rather than loaded data.
        waitFor("the third article", () -> "https://app.example/article/12.html".equals(shadowOf(web3).getLastLoadedUrl()));
        assertEquals("电工仪表的正确使用方法", text(third, R.id.tv_title));
    }

    @Test
    public void withoutANavATabListsByTheClassScreensNavAndCategory() throws Exception {
        // As the home page opens it: tabs 全部 and the six categories of every nav. Without a nav
        // a tab asks by MyClassActivity's nav and category; none was chosen, so all 18 are listed.
        RecyclerView rv = articleTab(articles(""), 7, 3);
        // Layout uses a screen 8000 pixels high, tall enough for all 18 rows to be children at
        // once, which rows needs because it counts only laid-out rows.
        List<String> titles = rows(rv, R.id.tv_title, 18);
        assertEquals("华南电力职业技术学院2024年春季招生简章", titles.get(0));
        assertEquals("增值税发票开具常见问题", titles.get(17));
    }

    @Test
    public void schoolShowsItsTeachersAndATeacherShowsHisCourses() throws Exception {
        // Built with Robolectric directly, because the bare Intent names no component, and
        // open(Intent) reads the component to find the screen class.
        YuanXiaoDetailActivity school = Robolectric.buildActivity(YuanXiaoDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        // Waiting for the school's name makes sure the detail reply has been applied before the
        // teacher list is read.
        waitFor("the school", () -> "华南电力职业技术学院".equals(text(school, R.id.tv_addr)));
        RecyclerView teachers = school.findViewById(R.id.rv_lingjiao_jiaolian);
        // The first four of its five teachers.
        assertEquals(Arrays.asList("李建国", "王志强", "张明华", "刘卫东"), rows(teachers, R.id.tv_jiaoshi_name, 4));

        clickRow(teachers, 0);
        TeacherDetailActivity teacher = next(school, TeacherDetailActivity.class);
        // The teacher screen must receive the tapped teacher's id as a string extra, here 1 for
        // the first row.
        assertEquals("1", teacher.getIntent().getStringExtra("id"));
        waitFor("the teacher", () -> "李建国".equals(text(teacher, R.id.tv_name)));
        // His two online courses and his offline one, which opens the offline course screen.
        RecyclerView courses = teacher.findViewById(R.id.rv_news);
        assertEquals(Arrays.asList("低压电工实操第1讲", "低压电工实操第2讲", "低压电工上岗证面授班"),
                rows(courses, R.id.tv_title, 3));
        // The third row is the offline course, and tapping it must start UnlineDetailActivity with
        // that course's id.
        clickRow(courses, 2);
        assertEquals("1", next(teacher, UnlineDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void myTeachersLoadTheSecondPageOnLoadMore() throws Exception {
        loginAs("13800000001");
        TeacherListActivity a = open(TeacherListActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_news);
        // Twelve teachers, ten a page: the footer of the first page asks for the second.
        List<String> names = rows(rv, R.id.tv_name, 12);
        // Both ends are checked: the first name comes from page one, and the twelfth can only come
        // from page two.
        assertEquals("李建国", names.get(0));
        assertEquals("孙雅琴", names.get(11));
    }

    @Test
    public void myTeachersWithoutLoginShowTheRefusal() throws Exception {
        // This test never calls loginAs. The refusal arrives as a toast once the reply is handled,
        // so waitFor polls the latest toast text.
        Robolectric.buildActivity(TeacherListActivity.class).setup();
        waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aColumnShowsNoMajors() throws Exception {
        // With id 3 the same detail screen shows a column: the title changes, the majors block is
        // hidden and the teacher heading reads differently.
        YuanXiaoDetailActivity column = Robolectric.buildActivity(YuanXiaoDetailActivity.class,
                new Intent().putExtra("id", "3")).setup().get();
        waitFor("the column", () -> "栏目详情".equals(text(column, R.id.tv_title)));
        assertEquals(View.GONE, column.findViewById(R.id.ll_zhuanye).getVisibility());
        assertEquals("职场教练", text(column, R.id.tv_yuanxiaolaoshi));
    }

    @Test
    public void schoolPicturesPageFromTheOneTapped() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("https://app.example/a.png", "https://app.example/b.png", "https://app.example/c.png"));
        ImageViewPagerActivity a = Robolectric.buildActivity(ImageViewPagerActivity.class,
                new Intent().putExtra("position", 1).putStringArrayListExtra("mImageUrls", urls)).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The label counts from one: position 1 of three pictures reads 2/3.
        assertEquals("2/3", text(a, R.id.tv_index));
        // Checked straight after setCurrentItem without running the looper, so the label must
        // follow the page change at once.
        pager.setCurrentItem(2);
        assertEquals("3/3", text(a, R.id.tv_index));
    }
}
