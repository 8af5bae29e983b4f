/*
 * Opens the lists of offline courses, activities, promotions and study materials, then opens their
 * detail screens. Helpers check that each started Intent targets the expected detail class and
 * wait for its title. Other helpers add a favourite and check the single stored row, and tap buy
 * and check the extras and price on the buy screen. Favourites are checked by destroying the
 * detail screen and opening a new one for the same id, so the star comes from stored data and not
 * from the old screen. A seeded paid order and a repeated favourite tap cover the refusals.
 */
package com.evbelia.www;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.evbelia.www.ui.activity.BuyKeChengActivity;
import com.evbelia.www.ui.activity.CuxiaoDetailActivity;
import com.evbelia.www.ui.activity.HuodongDetailActivity;
import com.evbelia.www.ui.activity.HuodongListActivity;
import com.evbelia.www.ui.activity.OfflineListMoreActivity;
import com.evbelia.www.ui.activity.UnlineDetailActivity;
import com.evbelia.www.ui.activity.ZiliaoDetailActivity;
import com.evbelia.www.ui.activity.ZiliaoListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse offline courses, activities, promotions and study materials, and open one. */
public class ContentJobsTest extends AppTestBase {

    private List<String> waitForTitles(RecyclerView rv, String... expected) throws InterruptedException {
        // The titles must match the expected list exactly and in order. The same texts are
        // returned once they match.
        waitFor("the rows " + Arrays.toString(expected), () -> texts(rv, R.id.tv_title).equals(Arrays.asList(expected)));
        return texts(rv, R.id.tv_title);
    }

    /** Opens the detail screen intent names and waits until it shows title. */
    private <T extends Activity> ActivityController<T> detail(Class<T> screen, Intent intent, String title) throws InterruptedException {
        // This guards that the started Intent targets the expected screen before the activity is
        // built from it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        // The title is loaded after setup, so the helper returns only once it is shown.
        waitFor(title, () -> title.equals(text(c.get(), R.id.tv_title)));
        return c;
    }

    private void waitForStar(Activity a, int icon) throws InterruptedException {
        ImageView star = a.findViewById(R.id.iv_shoucang);
        // The star is identified by the resource id its drawable was made from. The drawable stays
        // null until it is set.
        waitFor("the star", () -> star.getDrawable() != null && shadowOf(star.getDrawable()).getCreatedFromResId() == icon);
    }

    /** Taps the favourite of the detail screen and waits until the item is stored under type. */
    private void favourite(Activity a, String type, String itemId) throws InterruptedException {
        click(a.findViewById(R.id.ll_choucang));
        waitFor("the favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // There must be exactly one favourite row for this item, with the given type and user id
        // 1. The tests use 1 for offline courses, 3 for activities and 6 for promotions.
        List<JsonObject> stored = backend.where("favorites", "item_id", itemId);
        assertEquals(1, stored.size());
        assertEquals(type, stored.get(0).get("type").getAsString());
        assertEquals(1, stored.get(0).get("user_id").getAsInt());
    }

    /** Taps buy and checks the buy screen opens with the item; returns it. */
    private BuyKeChengActivity buy(Activity a, String id, int type, String price) {
        click(a.findViewById(R.id.rl_buy));
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyKeChengActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        // getIntExtra falls back to 0, so a missing type fails this check; no test passes 0.
        assertEquals(type, intent.getIntExtra("type", 0));
        BuyKeChengActivity buy = open(intent);
        // The buy screen shows the price with the same ¥ prefix and digits as the detail screen.
        assertEquals("¥" + price, text(buy, R.id.tv_price));
        return buy;
    }

    @Test
    public void offlineCoursesListByCategoryAndAFavouriteIsShownOnReopening() throws Exception {
        loginAs("13800000001");
        // school_id is passed as empty and nav_id as "1".
        OfflineListMoreActivity a = open(OfflineListMoreActivity.class, "school_id", "", "nav_id", "1");
        ViewPager vp = a.findViewById(R.id.vp_content);
        waitFor("the category tabs", () -> vp.getAdapter() != null);
        assertEquals(Arrays.asList("全部", "电工", "焊工"),
                Arrays.asList(vp.getAdapter().getPageTitle(0), vp.getAdapter().getPageTitle(1), vp.getAdapter().getPageTitle(2)));
        RecyclerView all = tabList(a, vp, 0);
        waitForTitles(all, "低压电工上岗证面授班", "高压电工进网许可面授班", "电焊工中级实操班");

        // The third tab lists only the welding course, out of the three on the first tab.
        vp.setCurrentItem(2);
        waitForTitles(tabList(a, vp, 2), "电焊工中级实操班");

        clickRow(all, 0);
        // Tapping a row only records an Intent. detail checks its target and opens it.
        UnlineDetailActivity first = detail(UnlineDetailActivity.class, shadowOf(a).getNextStartedActivity(), "低压电工上岗证面授班").get();
        assertEquals("第12期", text(first, R.id.tv_qishu));
        clickRow(all, 1);
        ActivityController<UnlineDetailActivity> c = detail(UnlineDetailActivity.class, shadowOf(a).getNextStartedActivity(), "高压电工进网许可面授班");
        assertEquals("华南电力职业技术学院", text(c.get(), R.id.tv_xiaoqu));
        assertEquals("广州市天河区职教路1号实训楼402", text(c.get(), R.id.tv_dizhi));
        // Before the favourite is added the star is icon_xingxing2. After reopening it is expected
        // to be icon_xingxing1.
        waitForStar(c.get(), R.mipmap.icon_xingxing2);

        favourite(c.get(), "1", "2");
        // The controller is destroyed and a new screen is built from a fresh Intent with id "2".
        // The star then has to come from the stored favourite.
        c.pause().stop().destroy();
        UnlineDetailActivity again = detail(UnlineDetailActivity.class, new Intent(a, UnlineDetailActivity.class).putExtra("id", "2"), "高压电工进网许可面授班").get();
        waitForStar(again, R.mipmap.icon_xingxing1);
    }

    @Test
    public void activitiesListThoseGoingOnAndOneIsFavouredAndBought() throws Exception {
        loginAs("13800000001");
        HuodongListActivity a = open(HuodongListActivity.class, "nav_id", "1");
        RecyclerView rv = a.findViewById(R.id.rv_news);
        // The nav's ended lecture is left out.
        waitForTitles(rv, "电工技能开放日", "焊接技能大赛报名");

        clickRow(rv, 0);
        HuodongDetailActivity first = detail(HuodongDetailActivity.class, shadowOf(a).getNextStartedActivity(), "电工技能开放日").get();
        // A free activity shows ¥0.00, with two decimals.
        assertEquals("¥0.00", text(first, R.id.tv_jiage));
        clickRow(rv, 1);
        ActivityController<HuodongDetailActivity> c = detail(HuodongDetailActivity.class, shadowOf(a).getNextStartedActivity(), "焊接技能大赛报名");
        assertEquals("佛山市南海区工业大道88号", text(c.get(), R.id.tv_addr));
        assertEquals("¥50.00", text(c.get(), R.id.tv_jiage));

        favourite(c.get(), "3", "2");
        // Activities use type 3 for both the favourite and the buy Intent.
        buy(c.get(), "2", 3, "50.00");
        c.pause().stop().destroy();
        HuodongDetailActivity again = detail(HuodongDetailActivity.class, new Intent(a, HuodongDetailActivity.class).putExtra("id", "2"), "焊接技能大赛报名").get();
        waitForStar(again, R.mipmap.icon_xingxing1);
    }

    @Test
    public void promotionsOpenWithTheirOwnDetailAndOneIsFavouredAndBought() throws Exception {
        loginAs("13800000001");
        // Promotion 2 is opened first, so promotion 1 has to show its own address and price and
        // not carry over.
        CuxiaoDetailActivity other = detail(CuxiaoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CuxiaoDetailActivity.class).putExtra("id", "2"), "焊工考证立减活动").get();
        assertEquals("东方焊接技能培训学校", text(other, R.id.tv_addr));
        ActivityController<CuxiaoDetailActivity> c = detail(CuxiaoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CuxiaoDetailActivity.class).putExtra("id", "1"), "电工双证套餐限时优惠");
        // Promotion prices are shown with one decimal, ¥2580.0, unlike the two decimals used for
        // activities and materials.
        assertEquals("¥2580.0", text(c.get(), R.id.tv_jiage));

        favourite(c.get(), "6", "1");
        buy(c.get(), "1", 6, "2580.0");
        c.pause().stop().destroy();
        CuxiaoDetailActivity again = detail(CuxiaoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CuxiaoDetailActivity.class).putExtra("id", "1"), "电工双证套餐限时优惠").get();
        waitForStar(again, R.mipmap.icon_xingxing1);
    }

    @Test
    public void materialsListAndOneIsBought() throws Exception {
        loginAs("13800000001");
        ZiliaoListActivity a = open(ZiliaoListActivity.class, "school_id", "", "nav_id", "1");
        RecyclerView rv = a.findViewById(R.id.rv_news);
        waitForTitles(rv, "低压电工理论题库", "高压电工实操要点手册", "焊接工艺参数速查表");

        clickRow(rv, 0);
        ZiliaoDetailActivity first = detail(ZiliaoDetailActivity.class, shadowOf(a).getNextStartedActivity(), "低压电工理论题库").get();
        assertEquals("¥19.90", text(first, R.id.tv_price));
        clickRow(rv, 2);
        ZiliaoDetailActivity third = detail(ZiliaoDetailActivity.class, shadowOf(a).getNextStartedActivity(), "焊接工艺参数速查表").get();
        // The count label includes its prefix, so the whole text is compared.
        assertEquals("下载次数：154", text(third, R.id.tv_count));
        // With no paid order for material 3, buying is enabled.
        assertTrue(third.findViewById(R.id.rl_buy).isEnabled());
        // Materials use type 5 for the buy Intent.
        buy(third, "3", 5, "9.90");
    }

    @Test
    public void aPaidMaterialCannotBeBoughtAgain() throws Exception {
        loginAs("13800000001");
        JsonObject order = new JsonObject();
        order.addProperty("user_id", 1);
        order.addProperty("type", 5);
        order.addProperty("relate_id", "3");
        order.addProperty("status", 1);
        // A paid order, status 1, of type 5 for relate_id "3" is seeded before the screen opens.
        // That order is what disables buying below.
        backend.insert("orders", order);
        ZiliaoDetailActivity a = detail(ZiliaoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZiliaoDetailActivity.class).putExtra("id", "3"), "焊接工艺参数速查表").get();
        assertFalse(a.findViewById(R.id.rl_buy).isEnabled());
    }

    @Test
    public void aSecondTapOnAFavouredPromotionKeepsTheFavourite() throws Exception {
        loginAs("13800000001");
        CuxiaoDetailActivity a = detail(CuxiaoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CuxiaoDetailActivity.class).putExtra("id", "2"), "焊工考证立减活动").get();
        favourite(a, "6", "2");
        click(a.findViewById(R.id.ll_choucang));
        // The second tap is refused at once, with no wait.
        assertEquals("您已经收藏过了", ShadowToast.getTextOfLatestToast());
        // Still one row, so the refused tap stored nothing.
        assertEquals(1, backend.where("favorites", "item_id", "2").size());
    }
}
