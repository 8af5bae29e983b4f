package com.evbelia.www;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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

/** Issue 11: read articles, browse schools, browse teachers and my teachers. */
public class ArticleSchoolJobsTest extends AppTestBase {

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The texts of view id in the laid-out rows of rv, once it shows count of them. */
    private List<String> rows(RecyclerView rv, int id, int count) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        waitFor(count + " rows", () -> {
            layOut(rv);
            texts.clear();
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView t = rv.getChildAt(i).findViewById(id);
                if (t != null) {
                    texts.add(t.getText().toString());
                }
            }
            return texts.size() == count;
        });
        return texts;
    }

    private Intent clickRow(android.app.Activity a, RecyclerView rv, int position) {
        layOut(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The row list of tab index of the article list screen, once it has tabs tabs. */
    private RecyclerView articleTab(ZixunListMoreActivity list, int tabs, int index) throws InterruptedException {
        ViewPager pager = list.findViewById(R.id.vp_content);
        waitFor("the category tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == tabs);
        pager.setCurrentItem(index);
        List<ZiXunPublicFragment> tab = new ArrayList<>();
        waitFor("the category page", () -> {
            layOut(pager);
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof ZiXunPublicFragment && ((ZiXunPublicFragment) f).index == index) {
                    tab.add((ZiXunPublicFragment) f);
                }
            }
            return !tab.isEmpty();
        });
        return tab.get(0).getView().findViewById(R.id.rv_news);
    }

    /** The article list screen of a nav, as the channel pages open it. */
    private ZixunListMoreActivity articles(String navId) {
        return Robolectric.buildActivity(ZixunListMoreActivity.class,
                new Intent().putExtra("school_id", "").putExtra("nav_id", navId)).setup().get();
    }

    @Test
    public void articlesOfACategoryShowAndEachOpensItsContent() throws Exception {
        ZixunListMoreActivity list = articles("1");
        // Tabs: 全部, 电工知识, 焊接技术.
        RecyclerView rv = articleTab(list, 3, 1);
        assertEquals(Arrays.asList("低压电工安全操作十项要点", "高压电工倒闸操作步骤详解", "电工仪表的正确使用方法", "漏电保护器的选型与安装"),
                rows(rv, R.id.tv_title, 4));

        // The first is an HTML article, the third a page at its content_url.
        WenzhangDetailActivityBK first = Robolectric.buildActivity(WenzhangDetailActivityBK.class, clickRow(list, rv, 0)).setup().get();
        WebView web = first.findViewById(R.id.web);
        waitFor("the first article", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("低压电工安全操作十项要点：正文第一段。"));
        assertEquals("2024-05-18", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_top).getVisibility());

        WenzhangDetailActivityBK third = Robolectric.buildActivity(WenzhangDetailActivityBK.class, clickRow(list, rv, 2)).setup().get();
        WebView web3 = third.findViewById(R.id.web);
        waitFor("the third article", () -> "https://app.example/article/12.html".equals(shadowOf(web3).getLastLoadedUrl()));
        assertEquals("电工仪表的正确使用方法", ((TextView) third.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void withoutANavACategoryTabStillListsOnlyItsArticles() throws Exception {
        // As the home page opens it: tabs 全部 and the six categories of every nav.
        RecyclerView rv = articleTab(articles(""), 7, 3);
        assertEquals(Arrays.asList("职业技能等级认定新政解读", "特种作业操作证复审规定", "职业技能提升补贴申领指南"),
                rows(rv, R.id.tv_title, 3));
    }

    @Test
    public void schoolShowsItsTeachersAndATeacherShowsHisCourses() throws Exception {
        YuanXiaoDetailActivity school = Robolectric.buildActivity(YuanXiaoDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        waitFor("the school", () -> "华南电力职业技术学院".equals(((TextView) school.findViewById(R.id.tv_addr)).getText().toString()));
        RecyclerView teachers = school.findViewById(R.id.rv_lingjiao_jiaolian);
        // The first four of its five teachers.
        assertEquals(Arrays.asList("李建国", "王志强", "张明华", "刘卫东"), rows(teachers, R.id.tv_jiaoshi_name, 4));

        Intent open = clickRow(school, teachers, 0);
        assertEquals("1", open.getStringExtra("id"));
        TeacherDetailActivity teacher = Robolectric.buildActivity(TeacherDetailActivity.class, open).setup().get();
        waitFor("the teacher", () -> "李建国".equals(((TextView) teacher.findViewById(R.id.tv_name)).getText().toString()));
        // His two online courses and his offline one, which opens the offline course screen.
        RecyclerView courses = teacher.findViewById(R.id.rv_news);
        assertEquals(Arrays.asList("低压电工实操第1讲", "低压电工实操第2讲", "低压电工上岗证面授班"),
                rows(courses, R.id.tv_title, 3));
        Intent offline = clickRow(teacher, courses, 2);
        assertEquals(UnlineDetailActivity.class.getName(), offline.getComponent().getClassName());
        assertEquals("1", offline.getStringExtra("id"));
    }

    @Test
    public void myTeachersLoadTheSecondPageOnLoadMore() throws Exception {
        loginAs("13800000001");
        TeacherListActivity a = Robolectric.buildActivity(TeacherListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_news);
        // Twelve teachers, ten a page: the footer of the first page asks for the second.
        List<String> names = rows(rv, R.id.tv_name, 12);
        assertEquals("李建国", names.get(0));
        assertEquals("孙雅琴", names.get(11));
    }

    @Test
    public void myTeachersWithoutLoginShowTheRefusal() throws Exception {
        Robolectric.buildActivity(TeacherListActivity.class).setup();
        waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aColumnShowsNoMajors() throws Exception {
        YuanXiaoDetailActivity column = Robolectric.buildActivity(YuanXiaoDetailActivity.class,
                new Intent().putExtra("id", "3")).setup().get();
        waitFor("the column", () -> "栏目详情".equals(((TextView) column.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(View.GONE, column.findViewById(R.id.ll_zhuanye).getVisibility());
        assertEquals("职场教练", ((TextView) column.findViewById(R.id.tv_yuanxiaolaoshi)).getText().toString());
    }

    @Test
    public void schoolPicturesPageFromTheOneTapped() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("https://app.example/a.png", "https://app.example/b.png", "https://app.example/c.png"));
        ImageViewPagerActivity a = Robolectric.buildActivity(ImageViewPagerActivity.class,
                new Intent().putExtra("position", 1).putStringArrayListExtra("mImageUrls", urls)).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) a.findViewById(R.id.tv_index)).getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", ((TextView) a.findViewById(R.id.tv_index)).getText().toString());
    }
}
