package com.gallelix.supertao.server;

// Stand-in for the ad servers of the iFlytek and OPPO ad SDK slices (part of BackendServer): each
// fetch is answered with one ad built from the request, whose image, landing, impression and click
// links point back here; impressions and clicks are counted.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;

import com.gallelix.supertao.server.BackendServer.Req;

public final class Ads {
    public static final AtomicInteger fetches = new AtomicInteger(), impressions = new AtomicInteger(), clicks = new AtomicInteger();

    private Ads() {
    }

    static Object handle(Req r, String base) throws Exception {
        String path = r.path.substring(4);
        if (path.startsWith("impr")) {
            impressions.incrementAndGet();
            return new byte[0];
        }
        if (path.startsWith("click")) {
            clicks.incrementAndGet();
            return new byte[0];
        }
        if (path.startsWith("landing")) {
            return ("<html><body>ad " + r.param("ad") + "</body></html>").getBytes(StandardCharsets.UTF_8);
        }
        int id = fetches.incrementAndGet();
        String slot = !r.param("posId").isEmpty() ? r.param("posId") : path.substring(path.lastIndexOf('/') + 1);
        String title = "广告 " + id + (slot.isEmpty() ? "" : " · " + slot);
        String image = base + "img/ad" + id + ".png", landing = base + "ad/landing?ad=" + id;
        JsonArray impr = new JsonArray(), click = new JsonArray(), imgs = new JsonArray();
        impr.add(base + "ad/impr?ad=" + id);
        click.add(base + "ad/click?ad=" + id);
        imgs.add(image);
        JsonObject ad = new JsonObject(), o = new JsonObject();
        JsonArray ads = new JsonArray();
        if (path.startsWith("oppo")) {
            JsonObject img = new JsonObject(), material = new JsonObject(), ext = new JsonObject();
            JsonArray files = new JsonArray(), materials = new JsonArray();
            img.addProperty("url", image);
            img.addProperty("md5", md5(Images.png("ad" + id + ".png", 0)));
            files.add(img);
            material.addProperty("meterialId", "" + id);
            material.addProperty("creativeType", "IMAGE");
            material.addProperty("actionType", "SURFING");
            material.add("imgFileList", files);
            material.add("iconFileList", files);
            material.addProperty("title", title);
            material.addProperty("desc", "request " + r.body.length + " bytes");
            material.addProperty("targetUrl", landing);
            material.add("expStartUrls", impr);
            material.add("clickUrls", click);
            material.addProperty("traceId", "t" + id);
            materials.add(material);
            ad.addProperty("adId", "" + id);
            ad.addProperty("adType", 4);
            ad.addProperty("adTitle", title);
            ad.add("logo", img);
            ad.add("materials", materials);
            ads.add(ad);
            ext.addProperty("expireTime", "" + (System.currentTimeMillis() + 3600_000L));
            o.addProperty("code", 0);
            o.addProperty("msg", "ok");
            o.addProperty("posId", slot);
            o.addProperty("traceId", "t" + id);
            o.add("ext", ext);
            o.add("adList", ads);
            return o;
        }
        ad.addProperty("title", title);
        ad.addProperty("sub_title", "request " + r.body.length + " bytes");
        ad.addProperty("adtype", "redirect");
        ad.addProperty("image", image);
        ad.addProperty("icon", image);
        ad.add("img_urls", imgs);
        ad.addProperty("landing_url", landing);
        ad.add("impr_url", impr);
        ad.add("click_url", click);
        ad.addProperty("ad_source_mark", "广告");
        ads.add(ad);
        o.addProperty("rc", 70200);
        o.addProperty("info_en", "success");
        o.addProperty("info_cn", "成功");
        o.addProperty("matype", "native");
        o.addProperty("batch_cnt", 1);
        o.add("batch_ma", ads);
        return o;
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
