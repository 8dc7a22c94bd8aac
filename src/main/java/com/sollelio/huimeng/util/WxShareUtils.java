/*
 * Builds a WeChat message, either a web link sent to a chat or an image sent to a chat or the
 * timeline. Both routes go through send, which registers the app id, attaches a shrunken JPEG
 * thumbnail and hands the request to the SDK. The SDK's boolean result is passed back to the
 * caller.
 */
package com.sollelio.huimeng.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.sollelio.huimeng.net.NetConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Sends a link or an image to WeChat through the WeChat SDK. The SDK itself answers when WeChat is
 * missing.
 */
public class WxShareUtils {

    /** WeChat refuses thumbnails larger than 32 KB, so the picture is scaled down first. */
    private static final int THUMB_SIZE = 120;

    /**
     * Link shares always target a single chat (WXSceneSession).
     */
    public static boolean shareWeb(Context context, String appId, String url, String title, String desc, Bitmap icon) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        return send(context, appId, msg, icon, "webpage", SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * toFriend true sends to a chat; false posts to the timeline. The app id comes from NetConfig.
     */
    public static boolean shareImageToWx(Context context, Bitmap bitmap, String title, String desc, boolean toFriend) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.title = title;
        msg.description = desc;
        // The same bitmap serves as both the image and, once scaled down, its thumbnail.
        return send(context, NetConfig.WXAPPID, msg, bitmap, "img",
                toFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    private static boolean send(Context context, String appId, WXMediaMessage msg, Bitmap thumb, String type, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // The app id is registered before sending.
        api.registerApp(appId);
        if (thumb != null) {
            // Scaled to a fixed 120×120 square whatever the original shape; a null thumb skips
            // this step and sends no thumbData.
            Bitmap small = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 85 keeps the thumbnail bytes small for WeChat's thumbnail limit.
            small.compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Type prefix plus the current milliseconds, e.g. "img" + millis, makes each transaction
        // id distinct.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }
}
