/*
 * Wraps one ad's JSON object from the server and turns on-screen checks and taps into actions and
 * tracking reports. onExposured reports the impression once, when the view is visibly on screen;
 * onClicked always runs the click action from handleClick but reports click URLs only once, and
 * only after an impression was recorded. handleClick picks between a deep link, a landing page and
 * a download; a download either goes straight to startInstall or first requests the click URL,
 * whose reply ClickResponseHandler feeds back into startInstall. The getters return a field only
 * when its key is present, else null.
 */
package com.iflytek.voiceads.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.iflytek.voiceads.IFLYNativeListener;
import com.iflytek.voiceads.NativeADDataRef;
import com.iflytek.voiceads.config.AdSlot;
import com.iflytek.voiceads.dialog.AdDialog;
import com.iflytek.voiceads.request.HttpRequest;
import com.iflytek.voiceads.request.LandingPageLauncher;
import com.iflytek.voiceads.utils.AdUtils;
import com.iflytek.voiceads.utils.Logger;
import com.iflytek.voiceads.utils.UrlReporter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdData extends NativeADDataRef {
    /**
     * Package-visible so ClickResponseHandler can skip replies once the Activity is finishing.
     */
    Context context;
    protected AdSlot adSlot;
    private IFLYNativeListener listener;
    /*
     * 避免多次曝光、点击上报
	 */
    private boolean exposed = false;
    /**
     * Set only once a click report is sent, which needs a prior impression.
     */
    private boolean clicked = false;
    /**
     * Serialized and forwarded with every landing-page open; null when the loader's extraType is
     * not 1.
     */
    private JSONObject extraParams;
    /**
     * The ad's raw server JSON; every getter and click path reads it, and ClickResponseHandler
     * reads its install URL arrays.
     */
    JSONObject data;
    /**
     * One handler per ad; each click request made by requestClickUrl reports back through it.
     */
    HttpRequest.Callback clickCallback = new ClickResponseHandler(this);

    public NativeAdData(JSONObject data, Context context,
                        AdSlot adSlot, JSONObject extra,
                        IFLYNativeListener listener) {
        this.data = data;
        this.context = context;
        this.adSlot = adSlot;
        this.listener = listener;
        extraParams = extra;
    }

    /**
     * 解析JsonArray字符串，把其中的__CLICK_ID__替换为clickId
     *
     * @return JsonArray
     * @throws JSONException
     */
    final JSONArray replaceClickId(String clickId, JSONArray jarray) throws JSONException {
        // Works on the array's text form so the placeholder is replaced inside any element, e.g.
        // ["x?c=__CLICK_ID__"] with clickId "42" becomes ["x?c=42"].
        String response = (jarray != null) ? jarray.toString() : null;
        if (!TextUtils.isEmpty(response) && response.contains("__CLICK_ID__")) {
            response = response.replaceAll("__CLICK_ID__", clickId);
            jarray = new JSONArray(response);
        }
        // Returns the same instance when there is nothing to replace, including null.
        return jarray;
    }

    private void handleClick() {
        String url = this.data.optString("landing_url");
        // Touch coordinates are put in only when all four placeholders are present; a URL with
        // just some of them is used unchanged.
        if (url.contains("IT_CLK_PNT_DOWN_X") && url.contains("IT_CLK_PNT_DOWN_Y") && url.contains("IT_CLK_PNT_UP_X") && url.contains("IT_CLK_PNT_UP_Y")) {
            url = url.replaceAll("IT_CLK_PNT_DOWN_X", adSlot.getParameter("ACTION_DOWN_X"))
                    .replaceAll("IT_CLK_PNT_DOWN_Y", adSlot.getParameter("ACTION_DOWN_Y"))
                    .replaceAll("IT_CLK_PNT_UP_X", adSlot.getParameter("ACTION_UP_X"))
                    .replaceAll("IT_CLK_PNT_UP_Y", adSlot.getParameter("ACTION_UP_Y"));
        }
        String extras = (extraParams != null) ? extraParams.toString() : null;
        // The presence of deep_link decides this branch before landing_url is checked; the
        // fallback below passes url as it is.
        if (this.data.has("deep_link")) {// deep link 跳转

            String deepLink = this.data.optString("deep_link");
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));

            if (AdUtils.isValidDeepLink(deepLink) && AdUtils.canHandleIntent(this.context.getApplicationContext(), appIntent)) {
                // 在activity之外使用此intent,必须设置FLAG_ACTIVITY_NEW_TASK
                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Combined with NEW_TASK, CLEAR_TASK clears any existing task of the target before
                // the activity starts.
                appIntent
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.context.startActivity(appIntent);
            } else {
                // 执行兜底页
                LandingPageLauncher.open(this.context, url, adSlot,
                        extras, null);
            }

        } else if (URLUtil.isValidUrl(url) && !url.equals("about:blank")) {// 判断url的合法性
            // Reached only with no deep_link and a valid URL other than about:blank; adtype then
            // picks the action, compared case-insensitively.
            if ("redirect".equalsIgnoreCase(this.data.optString("adtype"))) {// 网页
                LandingPageLauncher.open(this.context, url, adSlot,
                        extras, null);
            } else if ("download".equalsIgnoreCase(this.data.optString("adtype"))) {// 下载
                // With dst_option_type "1" the url is requested first and its JSON reply supplies
                // the download link; any other value downloads url directly.
                if ("1".equalsIgnoreCase(this.data.optString("dst_option_type"))) {
                    requestClickUrl(url);// dstlink跳转
                } else {
                    // 点击直接下载
                    try {
                        // Passes the tracking arrays untouched, since no click id exists on this
                        // path.
                        startInstall(url,
                                data.optJSONArray("inst_downstart_url"),
                                data.optJSONArray("inst_downsucc_url"),
                                data.optJSONArray("inst_installstart_url"),
                                data.optJSONArray("inst_installsucc_url"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // 其他类型
                LandingPageLauncher.open(this.context, url, adSlot,
                        extras, null);
            }
        } else {
            Logger.warn("Ad_Android_SDK", "Invalid click url: " + url);
        }
    }

    private void requestClickUrl(String clickUrl) {
        HttpRequest clickrequest = new HttpRequest();
        // Request type 0 and no body, unlike type 1 with a body in NativeAdLoader.
        clickrequest.setRequestType(0);
        clickrequest.setTimeout(adSlot.getTimeout());
        clickrequest.prepare(clickUrl, null, null);
        // The reply is handled by clickCallback, the ClickResponseHandler built for this ad.
        clickrequest.execute(clickCallback);
    }

    /**
     * 显示下载对话框
     *
     * @throws JSONException
     */
    final void startInstall(String dstlink, JSONArray dstDownStart,
                            JSONArray dstDownSucc, JSONArray dstInstallStart,
                            JSONArray dstInstallSucc) throws JSONException {
        // Packs the link and the four tracking arrays into one JSON string for the dialog;
        // JSONObject.put with a null array removes that key, so absent arrays are left out.
        JSONObject info = new JSONObject();
        info.put("url", dstlink);
        info.put("inst_downstart_url", dstDownStart);
        info.put("inst_downsucc_url", dstDownSucc);
        info.put("inst_installstart_url", dstInstallStart);
        info.put("inst_installsucc_url", dstInstallSucc);
        // An empty or missing package_name becomes "noPackage", so the dialog always gets that
        // key.
        if (this.data.optString("package_name").length() > 0) {
            info.put("package_name", this.data.optString("package_name"));
        } else {
            info.put("package_name", "noPackage");
        }

        // Listener and slot are set on every call, before show, so the dialog reports to this ad's
        // listener and slot.
        AdDialog dialog = AdDialog.getInstance(context.getApplicationContext());
        dialog.setListener(listener);
        dialog.setAdSlot(adSlot);
        // Passes the Activity only when context is one; otherwise null.
        dialog.show((context instanceof Activity) ? (Activity) context : null, info.toString());
        Logger.track(context, "Installation -- startRequest", 2);
    }

    /**
     * Like the other single-field getters, returns null only when the key is absent; optString
     * turns a present value of any type into text.
     */
    public String getAdSourceMark() {
        return (this.data.has("ad_source_mark")) ? this.data.optString("ad_source_mark") : null;
    }

    public String getAdtype() {
        return (this.data.has("adtype")) ? this.data.optString("adtype") : null;
    }

    public String getIcon() {
        return (this.data.has("icon")) ? this.data.optString("icon") : null;
    }

    public String getImage() {
        return (this.data.has("image")) ? this.data.optString("image") : null;
    }

    public ArrayList<String> getImgUrls() {
        // Returns null when the key is absent and an empty list when the array is empty; an
        // element getString rejects is skipped after printing the stack trace.
        if (this.data.has("img_urls")) {
            JSONArray urls = data.optJSONArray("img_urls");
            ArrayList<String> imgUrls = new ArrayList<String>();
            for (int i = 0; i < urls.length(); i++) {
                try {
                    imgUrls.add(urls.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return imgUrls;
        }

        return null;
    }

    public String getSubTitle() {
        return (this.data.has("sub_title")) ? this.data.optString("sub_title")
                : null;
    }

    public String getTitle() {
        return (this.data.has("title")) ? this.data.optString("title") : null;
    }

    /**
     * True once onExposured has sent the impression report.
     */
    public boolean isExposured() {
        return this.exposed;
    }

    public boolean onClicked(View rootView) {
        // Starts true, so clicks after a reported one still return true.
        boolean hasClicked = true;
        // Coordinates are read before handleClick, which runs on every call regardless of exposure
        // or earlier clicks.
        String downX = adSlot.getParameter("ACTION_DOWN_X");
        String downY = adSlot.getParameter("ACTION_DOWN_Y");
        String upX = adSlot.getParameter("ACTION_UP_X");
        String upY = adSlot.getParameter("ACTION_UP_Y");
        handleClick();
        if (!this.clicked) {
            // An unexposed ad returns false and stays unclicked, so a later click after exposure
            // can still report.
            if (this.exposed && this.data.has("click_url")) {
                try {
                    JSONArray response = data.optJSONArray("click_url");
                    String params = response.toString();
                    // Same all-or-nothing substitution as handleClick: with only some placeholders
                    // present the array is reported unchanged.
                    if (params.contains("IT_CLK_PNT_DOWN_X") && params.contains("IT_CLK_PNT_DOWN_Y") && params.contains("IT_CLK_PNT_UP_X") && params.contains("IT_CLK_PNT_UP_Y")) {
                        params = params.replaceAll("IT_CLK_PNT_DOWN_X", downX)
                                .replaceAll("IT_CLK_PNT_DOWN_Y", downY)
                                .replaceAll("IT_CLK_PNT_UP_X", upX)
                                .replaceAll("IT_CLK_PNT_UP_Y", upY);
                        response = new JSONArray(params);
                    }
                    UrlReporter.report(null, response);
                } catch (Exception e) {
                    // On any failure the raw click_url array is reported without substitution.
                    e.printStackTrace();
                    UrlReporter.report(null, data.optJSONArray("click_url"));
                }
                // Set even when substitution failed, since the catch has already reported.
                this.clicked = true;
            } else {
                hasClicked = false;
            }
        }
        return hasClicked;
    }

    public boolean onExposured(View rootView) {
        // An ad already exposed returns true without checking visibility again.
        boolean hasExposured = true;
        if (!this.exposed) {
            // Requires an unlocked screen, an app not in the background, and a root view that is
            // VISIBLE, shown, and judged visible by AdUtils.isViewVisible.
            boolean appeared = !AdUtils.isScreenLocked(this.context)
                    && !AdUtils.isInBackground(this.context)
                    && (rootView.getVisibility() == View.VISIBLE)
                    && (rootView.isShown())
                    && AdUtils.isViewVisible(this.context, rootView);

            if (appeared) {

                // Without impr_url the ad is never marked exposed, so onClicked never reports
                // clicks for it.
                if (this.data.has("impr_url")) {
                    this.exposed = true;
                    Logger.debug("Ad_Android_SDK", "曝光成功");
                    UrlReporter.report(null, data.optJSONArray("impr_url"));
                } else {
                    hasExposured = false;
                }

            } else {
                Logger.debug("Ad_Android_SDK", "曝光失败");
                hasExposured = false;
            }
        }
        return hasExposured;
    }
}
