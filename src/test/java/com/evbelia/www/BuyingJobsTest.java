/*
 * Robolectric tests that drive the app's purchase and coupon screens against an in-memory backend
 * whose tables the tests read and edit directly. Each test logs in as the same user, clicks
 * through a screen and polls with waitFor until the expected list or toast appears, then checks
 * the backend rows. The two course tests share buyCourse13 and chooseCoupon, so both start from
 * the same screen with the same coupon picked.
 */
package com.evbelia.www;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.evbelia.www.ui.activity.BuyKeChengActivity;
import com.evbelia.www.ui.activity.ChooseCouponActivity;
import com.evbelia.www.ui.activity.CouponActivity;
import com.evbelia.www.ui.activity.PayActivity;
import com.evbelia.www.ui.activity.SusheguanliActivity;
import com.evbelia.www.ui.fragment.CouponNoUsedFragment;
import com.evbelia.www.ui.fragment.CouponOverdueFragment;
import com.evbelia.www.ui.fragment.CouponUsedFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buy a course with a coupon, pay a dormitory fee, claim coupons. */
public class BuyingJobsTest extends AppTestBase {

    /** The buy screen as a detail screen opens it for online course 13 (199.00). */
    private BuyKeChengActivity buyCourse13() {
        // The id extra "13" is the value the tests later query as the order's relate_id.
        return Robolectric.buildActivity(BuyKeChengActivity.class, new Intent()
                .putExtra("img", "https://app.example/static/img/course_13.png").putExtra("name", "高压电工入门")
                .putExtra("school_name", "").putExtra("normal_price", "199.00").putExtra("id", "13")
                .putExtra("type", 2)).setup().get();
    }

    /** Opens the coupon chooser from buy and picks the user's only unused coupon. */
    private void chooseCoupon(BuyKeChengActivity buy) throws InterruptedException {
        click(buy.findViewById(R.id.rl_youhuiquan));
        ChooseCouponActivity choose = next(buy, ChooseCouponActivity.class);
        RecyclerView coupons = choose.findViewById(R.id.rv_news);
        // The list fills after the screen opens, so the row count is polled rather than read once;
        // exactly one title means a single unused coupon to pick.
        waitFor("the unused coupons", () -> texts(coupons, R.id.tv_title).size() == 1);
        click(row(coupons, 0));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void buyingACourseWithACouponCreatesALoweredUnpaidOrder() throws Exception {
        loginAs("13800000001");
        BuyKeChengActivity buy = buyCourse13();
        assertEquals("¥199.00", text(buy, R.id.tv_price));
        chooseCoupon(buy);
        assertEquals("¥20立减券", text(buy, R.id.tv_youhuiquan));
        // The coupon takes 20 off 199.00, leaving 179; the screen prints "179.0" while the stored
        // order below holds "179.00".
        assertEquals("179.0", text(buy, R.id.tv_jiaqian));

        click(buy.findViewById(R.id.rl_wx));
        click(buy.findViewById(R.id.btn_submit));
        // No WeChat app here: the pay step stops before paying and the order stays unpaid.
        waitFor("the pay step", () -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The order is found by the course id passed to the buy screen and must carry the chosen
        // coupon's sn and the lowered amount.
        JsonObject order = backend.where("orders", "relate_id", "13").get(0);
        assertEquals(1, order.get("user_id").getAsInt());
        assertEquals("QJ20A7K2", order.get("coupon_sn").getAsString());
        assertEquals("179.00", order.get("amount").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(22, order.get("pay_type").getAsInt());
        // Submit is enabled again once the pay step stops, so the user can retry.
        assertTrue(buy.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void usedCouponIsRefusedAndNoOrderIsMade() throws Exception {
        loginAs("13800000001");
        BuyKeChengActivity buy = buyCourse13();
        chooseCoupon(buy);
        // Used elsewhere after it was chosen.
        backend.find("user_coupons", "sn", "QJ20A7K2").addProperty("coupon_status", 1);
        click(buy.findViewById(R.id.rl_wx));
        click(buy.findViewById(R.id.btn_submit));
        waitFor("the refusal", () -> "优惠券不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.where("orders", "relate_id", "13").isEmpty());
        assertTrue(buy.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void dormitoryFeesListedAndPayingOneEndsUnpaid() throws Exception {
        loginAs("13800000001");
        SusheguanliActivity fees = open(SusheguanliActivity.class);
        RecyclerView list = fees.findViewById(R.id.rv_news);
        // The first fee is already paid and the second is still due, which is why row 1 is the one
        // tapped below.
        waitFor("the fees", () -> texts(list, R.id.tv_title).size() == 2);
        waitFor("the description", () -> text(fees, R.id.tv_shuoming).startsWith("宿舍费用每月结算一次"));
        assertEquals(Arrays.asList("2024年9月宿舍费用", "2024年10月宿舍费用"), texts(list, R.id.tv_title));
        assertEquals(Arrays.asList("已缴费", "去缴费"), texts(list, R.id.tv_zhifu_status));
        assertEquals("总计:859.20", texts(list, R.id.tv_total).get(1));

        // The unpaid row's status area opens PayActivity with that fee's total, 859.20, as the
        // price.
        click(row(list, 1).findViewById(R.id.rl_zhifu_status_bg));
        PayActivity pay = next(fees, PayActivity.class);
        assertEquals("¥859.20", text(pay, R.id.tv_price));
        click(pay.findViewById(R.id.rl_wx));
        click(pay.findViewById(R.id.btn_submit));
        waitFor("the pay step", () -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The fee with id 2 keeps pay_status 0 because the pay step stopped.
        assertEquals(0, backend.byId("fees", 2).get("pay_status").getAsInt());
    }

    @Test
    public void claimedCouponMovesToTheUnusedTab() throws Exception {
        loginAs("13800000001");
        CouponActivity a = open(CouponActivity.class);
        RecyclerView offered = tab(a, CouponOverdueFragment.class).getView().findViewById(R.id.rv_news);
        waitFor("the coupons on offer", () -> texts(offered, R.id.tv_title).size() == 3);
        assertEquals("课程85折券", texts(offered, R.id.tv_title).get(0));
        assertEquals("立即领取", texts(offered, R.id.tv_get_status).get(0));

        // Claiming reloads the offer list: it keeps three rows, but row 0's status label changes.
        click(row(offered, 0).findViewById(R.id.rl_get_bg));
        waitFor("the claim", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the reloaded offer", () -> texts(offered, R.id.tv_get_status).size() == 3
                && "已领取".equals(texts(offered, R.id.tv_get_status).get(0)));

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The unused tab holds the one coupon seen in the course tests plus the one just claimed,
        // so two rows.
        RecyclerView unused = tab(a, CouponNoUsedFragment.class).getView().findViewById(R.id.rv_news);
        waitFor("the unused coupons", () -> texts(unused, R.id.tv_title).size() == 2);
        assertTrue(texts(unused, R.id.tv_title).contains("课程85折券"));
    }

    @Test
    public void usedCouponsPageOnToTheLastPage() throws Exception {
        loginAs("13800000001");
        // These 24 rows with coupon_status 1 join the user's one existing used coupon to make the
        // 25 counted below; each sn is distinct.
        for (int i = 0; i < 24; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", 1);
            c.addProperty("coupon_id", 3);
            c.addProperty("sn", "USED" + i);
            c.addProperty("coupon_status", 1);
            c.addProperty("create_time", 1725148800);
            c.addProperty("use_time", 1725753600);
            backend.insert("user_coupons", c);
        }
        CouponActivity a = open(CouponActivity.class);
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2);
        RecyclerView used = tab(a, CouponUsedFragment.class).getView().findViewById(R.id.rv_news);
        // 25 used coupons, ten a page: the footer asks for pages 2 and 3 as it comes into view.
        waitFor("all three pages", () -> {
            // Each poll lays out the list and scrolls to its last row so the footer comes into
            // view; the count reaches 25 only after page 3 (rows 21 to 25) loads.
            layout(used);
            used.scrollToPosition(count(used) - 1);
            return count(used) == 25;
        });
    }
}
