package com.evbelia.www.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Sharing a web page to WeChat through the WeChat SDK.
 */
public class WxShareAndLoginUtils {

    /** Same placeholder App ID as the WeChat payment screens. */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /** Scene: a chat with a friend. */
    public static final int WECHAT_FRIEND = SendMessageToWX.Req.WXSceneSession;

    /** WeChat refuses a thumbnail over 32 KB, so it is scaled to this square. */
    private static final int THUMB_SIZE = 120;

    /**
     * Shares url as a web page card to the given scene. Callers run it on a worker thread: the
     * thumbnail is downloaded from imgUrl here, and a missing WeChat is reported with a toast
     * posted to the main thread. Without WeChat nothing is sent.
     */
    public static void WxUrlShare(Context ctx, String url, String title, String description, String imgUrl, int scene) {
        // true makes the SDK check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, APP_ID, true);
        if (!api.isWXAppInstalled()) {
            UIUtils.showToastSafely("您还没有安装微信");
            return;
        }
        // registerApp must run before sendReq, or WeChat does not accept the request.
        api.registerApp(APP_ID);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The card is still sent without a picture when the image cannot be had.
        byte[] thumb = loadThumb(imgUrl);
        if (thumb != null) {
            msg.thumbData = thumb;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction ties WeChat's reply to this request; two shares in the same millisecond
        // get the same value.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private static byte[] loadThumb(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        }
        Bitmap bitmap;
        // The download runs on the calling thread; on the main thread Android throws
        // NetworkOnMainThreadException.
        try (InputStream in = new URL(imgUrl).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // decodeStream gives null for bytes that are not an image, such as an error page.
        if (bitmap == null) {
            return null;
        }
        // Scaled to a 120 by 120 square whatever the source shape, so a non-square image is
        // stretched.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
