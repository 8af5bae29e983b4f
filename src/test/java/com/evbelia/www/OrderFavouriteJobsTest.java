/*
 * Robolectric tests of orders and reviews, favourites, points and play history. videoRecord,
 * favourite and orders put rows into the test backend's tables in the shape the app's own requests
 * store them. Each screen is then opened and its lists are read. minutesAgo makes times relative
 * to now, so grouping by recent days holds whenever the tests run. review opens the review screen
 * from order row 1, where the list shows the paid order of course 1.
 */
package com.evbelia.www;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evbelia.www.ui.activity.MyIntegralActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.activity.OrderActivity;
import com.evbelia.www.ui.activity.PingjiaActivity;
import com.evbelia.www.ui.activity.PlayHistoryActivity;
import com.evbelia.www.ui.activity.ShoucangActivity;
import com.evbelia.www.ui.fragment.CouponShoucangMianFragment;
import com.evbelia.www.ui.fragment.CouponShoucangZaiFragment;
import com.evbelia.www.ui.fragment.PingjiaFragment;
import com.evbelia.www.ui.fragment.PointListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Orders and reviews, favourites, points and play history. */
public class OrderFavouriteJobsTest extends AppTestBase {

    private static String minutesAgo(long minutes) {
        // Formats now minus the given minutes as 'yyyy-MM-dd HH:mm' in the default time zone. For
        // example, 10 gives the time ten minutes back, with the seconds dropped.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - minutes * 60000));
    }

    /** A video record as the course screen's video/add stores it. */
    private void videoRecord(int userId, int courseId, int chapterId, int progress, int overall, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", userId);
        // course_id and chapter_id are stored as strings, while user_id and the two progress
        // values stay numbers.
        r.addProperty("course_id", String.valueOf(courseId));
        r.addProperty("chapter_id", String.valueOf(chapterId));
        r.addProperty("play_progress", progress);
        r.addProperty("overall_time", overall);
        r.addProperty("create_time", time);
        backend.insert("video_records", r);
    }

    /** A favourite as the detail screens' user/favorite stores it. */
    private void favourite(int userId, String type, String itemId) {
        JsonObject f = new JsonObject();
        f.addProperty("user_id", userId);
        f.addProperty("type", type);
        f.addProperty("item_id", itemId);
        backend.insert("favorites", f);
    }

    /** The user's order list, with a newer unpaid order of course 13 above the paid order of course 1. */
    private OrderActivity orders() throws InterruptedException {
        // This order is newer than the paid one, so it sits in row 0 and shows as '待支付'. That
        // leaves the paid order in row 1.
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("user_id", 1);
        unpaid.addProperty("sn", "202409100002");
        unpaid.addProperty("type", 2);
        unpaid.addProperty("relate_id", "13");
        unpaid.addProperty("name", "高压电工入门");
        unpaid.addProperty("amount", "199.00");
        unpaid.addProperty("status", 0);
        unpaid.addProperty("pay_type", 0);
        unpaid.addProperty("create_time", 1725926400);
        backend.insert("orders", unpaid);
        OrderActivity a = open(OrderActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_news);
        // Two titles mean both the seeded order and the paid order are listed.
        waitFor("the orders", () -> texts(rv, R.id.tv_title).size() == 2);
        return a;
    }

    /** Opens the review screen from the paid order's row. */
    private PingjiaActivity review(OrderActivity orders) {
        // Row 1 is the paid order of course 1; clicking its status area opens the review screen.
        click(row(orders.findViewById(R.id.rv_news), 1).findViewById(R.id.rl_status_bg));
        return next(orders, PingjiaActivity.class);
    }

    @Test
    public void orderListShowsTheUsersOrdersAndAReviewShowsOnTheCourse() throws Exception {
        loginAs("13800000001");
        OrderActivity orders = orders();
        RecyclerView rv = orders.findViewById(R.id.rv_news);
        assertEquals(Arrays.asList("高压电工入门", "低压电工实操第1讲"), texts(rv, R.id.tv_title));
        assertEquals(Arrays.asList("待支付", "微信支付"), texts(rv, R.id.tv_type));
        assertEquals("¥49.00", texts(rv, R.id.tv_price2).get(1));

        PingjiaActivity pingjia = review(orders);
        ((EditText) pingjia.findViewById(R.id.et_tiankong_daan)).setText("讲解细致，收获很大。");
        click(pingjia.findViewById(R.id.btn_submit));
        waitFor("the review", () -> pingjia.isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The comment is stored with order_id "1" and relate_id "1", the course of that order, so
        // the course's comments tab can show it.
        JsonObject comment = backend.find("comments", "order_id", "1");
        assertEquals("1", comment.get("relate_id").getAsString());
        assertEquals(1, comment.get("user_id").getAsInt());

        // The order row now opens the course, whose comments tab shows the review.
        click(row(rv, 1));
        OnlineClassDetailActivityBK course = next(orders, OnlineClassDetailActivityBK.class);
        waitFor("the course", () -> "低压电工实操第1讲".equals(text(course, R.id.title_my_tv)));
        RecyclerView comments = tab(course, PingjiaFragment.class).getView().findViewById(R.id.rv_news);
        waitFor("the review among the comments", () -> texts(comments, R.id.tv_content).contains("讲解细致，收获很大。"));
    }

    @Test
    public void aReviewedOrderCannotBeReviewedAgain() throws Exception {
        loginAs("13800000001");
        OrderActivity orders = orders();
        PingjiaActivity first = review(orders);
        // Both review screens are opened before either one is sent, so the second still offers its
        // form when the order has already been reviewed.
        PingjiaActivity second = review(orders);
        ((EditText) first.findViewById(R.id.et_tiankong_daan)).setText("第一次评价");
        click(first.findViewById(R.id.btn_submit));
        waitFor("the review", () -> first.isFinishing());
        // The list heard of it: the row's review mark turns grey.
        TextView status = row(orders.findViewById(R.id.rv_news), 1).findViewById(R.id.tv_status);
        assertEquals(Color.rgb(153, 153, 153), status.getCurrentTextColor());

        // A second screen opened before the first review was sent.
        ((EditText) second.findViewById(R.id.et_tiankong_daan)).setText("第二次评价");
        click(second.findViewById(R.id.btn_submit));
        // The second submit ends in the '该订单已评价' toast and the screen stays open. Only one comment
        // is stored for order 1.
        waitFor("the refusal", () -> "该订单已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        assertEquals(1, backend.where("comments", "order_id", "1").size());
    }

    @Test
    public void favouritesOfTwoKindsShowUnderTheirOwnTabs() throws Exception {
        loginAs("13800000001");
        // User 1's type "1" favourite appears in the first tab and the two type "2" favourites in
        // the second. User 2's favourite appears in neither.
        favourite(1, "2", "1");
        favourite(1, "1", "1");
        favourite(1, "2", "13");
        favourite(2, "2", "4");

        ShoucangActivity a = open(ShoucangActivity.class);
        RecyclerView offlineList = tab(a, CouponShoucangMianFragment.class).getView().findViewById(R.id.rv_news);
        waitFor("the offline favourites", () -> texts(offlineList, R.id.tv_title).size() == 1);
        assertEquals("低压电工上岗证面授班", texts(offlineList, R.id.tv_title).get(0));
        assertEquals("课时:48", texts(offlineList, R.id.tv_keshi).get(0));

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView onlineList = tab(a, CouponShoucangZaiFragment.class).getView().findViewById(R.id.rv_news);
        waitFor("the online favourites", () -> texts(onlineList, R.id.tv_title).size() == 2);
        // Item 13 is listed before item 1, the reverse of the order they were stored in.
        assertEquals(Arrays.asList("高压电工入门", "低压电工实操第1讲"), texts(onlineList, R.id.tv_title));
    }

    @Test
    public void pointsListShowsTheUsersPointRecords() throws Exception {
        loginAs("13800000001");
        JsonObject share = new JsonObject();
        share.addProperty("user_id", 1);
        share.addProperty("type", "2");
        share.addProperty("item_id", "1");
        // The share and the two video records are 30, 20 and 10 minutes old. Only the 750 of 750
        // record completes chapter 101; the 300 of 750 record adds no point row.
        share.addProperty("create_time", minutesAgo(30));
        backend.insert("shares", share);
        videoRecord(1, 1, 101, 300, 750, minutesAgo(20));
        videoRecord(1, 1, 101, 750, 750, minutesAgo(10));

        MyIntegralActivity a = open(MyIntegralActivity.class);
        RecyclerView rv = tab(a, PointListFragment.class).getView().findViewById(R.id.rv_news);
        waitFor("the point records", () -> texts(rv, R.id.tv_name).size() == 4);
        assertEquals(Arrays.asList("学习完成：第1节 安全用电常识", "分享：低压电工实操第1讲", "完善个人资料", "注册奖励"),
                texts(rv, R.id.tv_name));
        assertEquals(Arrays.asList("+5", "+2", "+5", "+10"), texts(rv, R.id.tv_value));
        // 22 = 5 + 2 + 5 + 10, the sum of the four listed values.
        assertEquals("22", text(a, R.id.tv_point));
    }

    @Test
    public void playHistoryGroupsTheVideoRecordsAndRemovesTwo() throws Exception {
        loginAs("13800000001");
        // Three records belong to user 1: two within the last hour and one with a fixed old time.
        // User 2's record must not show.
        videoRecord(1, 1, 101, 120, 750, minutesAgo(60));
        videoRecord(1, 1, 102, 300, 1085, minutesAgo(5));
        videoRecord(1, 13, 1301, 1320, 1320, "2024-03-01 10:00");
        videoRecord(2, 1, 103, 60, 1240, minutesAgo(5));

        PlayHistoryActivity a = open(PlayHistoryActivity.class);
        RecyclerView rv = a.findViewById(R.id.srv_history);
        waitFor("the history", () -> texts(rv, R.id.tv_subtitle).size() == 3);
        // There are two group headers: the recent records fall under '近7天' and the fixed old one
        // under '更早'.
        assertEquals(Arrays.asList("近7天", "更早"), texts(rv, R.id.tv_label));
        // Within the recent group, the 5-minute-old chapter 102 comes before the 60-minute-old
        // chapter 101.
        assertEquals(Arrays.asList("第2节 低压配电线路", "第1节 安全用电常识", "第1节 高压电器概述"), texts(rv, R.id.tv_subtitle));
        // The record at 1320 of 1320 shows as '已看完'.
        assertEquals("已看完", texts(rv, R.id.tv_progress).get(2));

        // The toolbar button turns on selection, and layout then shows the select icons on the
        // rows.
        click(a.findViewById(R.id.tv_toolbar_right_msg));
        layout(rv);
        // Rows: header, two recent, header, one earlier.
        click(row(rv, 1).findViewById(R.id.iv_select));
        // Positions 1 and 4 are chapter 102 and the older chapter 1301, so the delete button reads
        // '删除（2）'.
        click(row(rv, 4).findViewById(R.id.iv_select));
        assertEquals("删除（2）", text(a, R.id.tv_delete));
        click(a.findViewById(R.id.tv_delete));
        // Only chapter 101's record of user 1 is left and user 2's record remains. The list then
        // reloads to that single row.
        waitFor("the removal", () -> backend.where("video_records", "user_id", 1).size() == 1);
        assertEquals("101", backend.where("video_records", "user_id", 1).get(0).get("chapter_id").getAsString());
        assertEquals(1, backend.where("video_records", "user_id", 2).size());
        waitFor("the reloaded history", () -> texts(rv, R.id.tv_subtitle).equals(Arrays.asList("第1节 安全用电常识")));
    }
}
