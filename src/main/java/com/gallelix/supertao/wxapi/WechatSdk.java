package com.gallelix.supertao.wxapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gallelix.supertao.util.TaoFileProvider;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ezy.lite.util.UI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * WeChat sign-in and sharing through the WeChat open SDK. scene 1 is Moments, 0 a chat. WeChat
 * answers a sign-in through WXEntryActivity, whose intent comes back here by onActivityResult
 * (Login3rdEvent); an approved sign-in reaches the authorize callback as a SendAuth.Resp. Images
 * given by url are downloaded off the main thread first.
 */
public class WechatSdk implements IWXAPIEventHandler {
    static final int THUMB_SIZE = 150;
    /**
     * Placeholder, used where no app id is given.
     */
    static final String APP_ID = "YOUR_WECHAT_APP_ID";

    final Context mContext;
    final IWXAPI mApi;
    Action1<Object> mOnAuthorized;

    public WechatSdk(Context context, String appId) {
        mContext = context;
        if (TextUtils.isEmpty(appId)) appId = APP_ID;
        mApi = WXAPIFactory.createWXAPI(context, appId, true);
        mApi.registerApp(appId);
    }

    public void authorize(Action1<Object> onAuthorized) {
        mOnAuthorized = onAuthorized;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "" + System.currentTimeMillis();
        if (!mApi.sendReq(req)) UI.showToast(mContext, "未安装微信或安装的版本不支持");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) mApi.handleIntent(data, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && mOnAuthorized != null) {
            mOnAuthorized.call(resp);
        }
    }

    /**
     * A web page with title, description and a thumbnail from imageUrl.
     */
    public void share(String title, String desc, String imageUrl, String url, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        send(page, title, desc, imageUrl, scene);
    }

    /**
     * A mini program (xcxId, xcxPath) with url as the page for old WeChat versions; mini programs
     * go to chats only, so Moments gets the web page.
     */
    public void share(String title, String desc, String imageUrl, String url, int scene, String xcxId, String xcxPath) {
        if (scene == 1 || TextUtils.isEmpty(xcxId)) {
            share(title, desc, imageUrl, url, scene);
            return;
        }
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = url;
        program.userName = xcxId;
        program.path = xcxPath;
        send(program, title, desc, imageUrl, 0);
    }

    /**
     * The image at imageUrl.
     */
    public void share(String imageUrl, int scene) {
        new Thread(() -> {
            Bitmap bitmap = download(imageUrl);
            if (bitmap != null) sendImage(mApi, bitmap, scene);
        }).start();
    }

    public void shareText(String text, int scene) {
        WXTextObject object = new WXTextObject();
        object.text = text;
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.description = text;
        sendReq(mApi, msg, scene);
    }

    public static void shareImage(Context context, String appId, Bitmap bitmap, int scene) {
        sendImage(new WechatSdk(context, appId).mApi, bitmap, scene);
    }

    /**
     * Several images (the bitmaps, then the images at urls) through WeChat's own share screens;
     * text goes along as the Moments description.
     */
    public static void shareImageList(Context context, String text, ArrayList<String> urls, List<Bitmap> bitmaps, int scene) {
        new Thread(() -> {
            ArrayList<Uri> uris = saveAll(context, urls, bitmaps);
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setComponent(new ComponentName("com.tencent.mm",
                    scene == 1 ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI"));
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.putExtra("Kdescription", text);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // WeChat is not installed
                }
            });
        }).start();
    }

    void send(WXMediaMessage.IMediaObject object, String title, String desc, String imageUrl, int scene) {
        new Thread(() -> {
            WXMediaMessage msg = new WXMediaMessage(object);
            msg.title = title;
            msg.description = desc;
            Bitmap bitmap = TextUtils.isEmpty(imageUrl) ? null : download(imageUrl);
            if (bitmap != null) msg.thumbData = thumb(bitmap);
            sendReq(mApi, msg, scene);
        }).start();
    }

    static void sendImage(IWXAPI api, Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap);
        sendReq(api, msg, scene);
    }

    static void sendReq(IWXAPI api, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    static byte[] thumb(Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        small.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    static Bitmap download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the bitmaps and the downloaded images to the cache and gives their uris.
     */
    static ArrayList<Uri> saveAll(Context context, List<String> urls, List<Bitmap> bitmaps) {
        ArrayList<Uri> uris = new ArrayList<>();
        List<Bitmap> all = new ArrayList<>();
        if (bitmaps != null) all.addAll(bitmaps);
        if (urls != null) for (String url : urls) {
            Bitmap bitmap = download(url);
            if (bitmap != null) all.add(bitmap);
        }
        for (Bitmap bitmap : all) {
            String path = save(context, bitmap);
            if (path != null) uris.add(TaoFileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
        }
        return uris;
    }

    /**
     * Saves a bitmap as a JPEG in the app's (external, so other apps can read it) cache; null
     * when it can't be written.
     */
    static String save(Context context, Bitmap bitmap) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "share_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
