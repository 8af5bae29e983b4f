/*
 * Robolectric tests of the message centre, the customer-service chat, the share screen and the web
 * page screen. Each test logs in where the screen needs a user and builds the screen. It then
 * waits for what the test backend sends to show up in views, toasts or the WebView shadow. The
 * message test also pauses and resumes the centre, so the unread badge is read again after a
 * message has been opened.
 */
package com.evbelia.www;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.evbelia.www.home.activity.MessageActivity;
import com.evbelia.www.ui.activity.KefuActivity;
import com.evbelia.www.ui.activity.MsgDetailActivity;
import com.evbelia.www.ui.activity.MsgListActivity;
import com.evbelia.www.ui.activity.ShareImgActivity;
import com.evbelia.www.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read messages, customer service, share the app, web pages. */
public class MessageJobsTest extends AppTestBase {

    /**
     * Parses a category row's unread badge. The row must be laid out, and text that is not a
     * number throws NumberFormatException.
     */
    private int unread(RecyclerView categories, int row) {
        return Integer.parseInt(((TextView) categories.getChildAt(row).findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void readingAMessageMarksItReadAndLowersTheUnreadCount() throws Exception {
        loginAs("13800000001");
        ActivityController<MessageActivity> c = Robolectric.buildActivity(MessageActivity.class).setup();
        RecyclerView categories = c.get().findViewById(R.id.rv_news);
        // Three categories appear in this order; row 1, 课程通知, starts with 2 unread.
        assertEquals("[系统通知, 课程通知, 订单消息]", rows(categories, R.id.tv_title, 3).toString());
        assertEquals(2, unread(categories, 1));

        clickRow(categories, 1);
        MsgListActivity list = next(c.get(), MsgListActivity.class);
        RecyclerView messages = list.findViewById(R.id.rv_news);
        // Only this user's messages of 课程通知, newest first.
        assertEquals("[学习提醒, 课程《电工基础》已更新]", rows(messages, R.id.tv_name, 2).toString());

        clickRow(messages, 0);
        MsgDetailActivity detail = next(list, MsgDetailActivity.class);
        assertEquals("您本周还有 2 个课时未完成，请按时学习。", text(detail, R.id.tv_content));
        // Opening message 4, the newest of the two, sets its whether_read to 1 in the backend.
        waitFor("message 4 read", () -> backend.find("messages", "id", 4).get("whether_read").getAsInt() == 1);

        // The badge falls from 2 to 1 only after the pause and resume. Layout inside the wait lets
        // the rebound row be read.
        c.pause().resume();
        waitFor("one unread left", () -> {
            layout(categories);
            return unread(categories, 1) == 1;
        });
    }

    @Test
    public void messagesAskForALogin() throws Exception {
        // With no loginAs, building the centre alone is enough to raise '请先登录'.
        Robolectric.buildActivity(MessageActivity.class).setup();
        waitFor("the login refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void customerServiceOpensTheLinkTheServiceGives() throws Exception {
        loginAs("13800000001");
        KefuActivity kefu = open(KefuActivity.class);
        WebView web = kefu.findViewById(R.id.web);
        waitFor("the chat page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The loaded URL is the backend base plus the chat path, carrying user_id 1 of the
        // logged-in user.
        assertEquals(backend.url() + "system/chatRobotPage?user_id=1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theShareScreenShowsTheSharePicturesAndNeedsWeChatToShare() throws Exception {
        loginAs("13800000001");
        ShareImgActivity share = open(ShareImgActivity.class);
        BGABanner banner = share.findViewById(R.id.banner);
        waitFor("the share pictures", () -> banner.getItemCount() == 2);

        // The test environment has no WeChat app installed, so the share click ends in the
        // '您还没有安装微信' toast.
        share.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("the missing WeChat", () -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWebPageOpenedWithAUrlShowsIt() throws Exception {
        String url = backend.url() + "system/chatRobotPage";
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("title", "技能评测").putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.web);
        // The screen hands the page HTML to loadDataWithBaseURL, so the shadow holds the page text
        // and the base URL given in the Intent.
        waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("您好，请问有什么可以帮您？"));
        assertEquals(url, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("技能评测", text(page, R.id.tv_title));
    }
}
