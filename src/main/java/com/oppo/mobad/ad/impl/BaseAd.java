/*
 * Shared base for the SDK's ad types. It keeps the application context, placement id and
 * load-throttling state, and offers helpers that open a landing page, launch an app, open a URL or
 * start a market download. It signs landing-page URLs that carry the union token marker, and
 * forwards show, click, close and request events to EventTracker. Click work is queued on
 * ThreadPoolTool through AdClickTask. Package-channel answers come back through onEvent, which
 * runs downloadApk on a pool thread, and subclasses supply the fetch request via createTask.
 */
package com.oppo.mobad.ad.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;

import com.oppo.cmn.an.crypt.DigestTool;
import com.oppo.cmn.an.crypt.UrlCoderTool;
import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.threadpool.ThreadPoolTool;
import com.oppo.cmn.third.launcher.MarketLauncher;
import com.oppo.cmn.third.sign.SignKeyTool;
import com.oppo.mobad.activity.AdActivity;
import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.callback.AdResultCallback;
import com.oppo.mobad.callback.EventListener;
import com.oppo.mobad.net.AppUtils;
import com.oppo.mobad.net.EventTracker;
import com.oppo.mobad.store.AdResultListener;
import com.oppo.mobad.store.FetchAdTask;
import com.oppo.mobad.store.FetchPkgChannelTask;
import com.oppo.mobad.store.KeyValueStore;

import java.util.List;

/**
 * <b>功能描述:</b><br>
 * 广告基类，封装公共的方法.
 */
public abstract class BaseAd implements AdResultCallback, EventListener {
	
	private static final String TAG = "InterBaseAd";
	/**
	 * Query marker looked up by its last occurrence. Its presence decides whether loadWebPage
	 * builds a jsSign, and its position sets where the URL is cut before signing.
	 */
	private static final String JS_SIGN_PARAM_NAME = "oppo_union_token=";
	/**
	 * Minimum gap in milliseconds between two loads, checked by canLoadAd against elapsedRealtime.
	 */
	protected static final long MIN_LOAD_INTERVAL = 1500L;
	protected static final long LOAD_TIMEOUT = 30000L;
	private static final int REQUEST_CODE_PERMISSION = 10000;
	/**
	 * Both permissions are requested together by requestPermissions when the hasPermissions check
	 * fails.
	 */
	private static final String[] PERMISSIONS = new String[] { 
			"android.permission.READ_PHONE_STATE",
			"android.permission.WRITE_EXTERNAL_STORAGE" };
    /**
     * Application context taken from the constructor argument and used for intents, tasks and
     * tracking, while owner keeps the context exactly as passed in.
     */
    protected Context context;
    protected int adType;
    protected String posId;
    /**
     * elapsedRealtime of the last load. Because it starts at 0, canLoadAd passes as soon as the
     * device has been up for 1500 ms.
     */
    protected long lastLoadTime;
    /**
     * Once true, AdResultRunnable discards a pending result without calling the listener or
     * reporting.
     */
    protected boolean finished;
    protected AdResultListener adStore;
    KeyValueStore cache;
    protected Context owner;
    protected boolean destroyed;
    
    /**
     * The context must be non-null, because getApplicationContext is called on it; both store
     * tasks are bound to the application context.
     */
    public BaseAd(int adType, Context context, String posId) {
        this.adType = adType;
        this.owner = context;
        this.context = context.getApplicationContext();
        this.posId = posId;
        this.adStore = new FetchAdTask(this.context);
        this.cache = new FetchPkgChannelTask(this.context);
        this.lastLoadTime = 0L;
    }
    
    /**
     * Returns the last index of the marker, or -1 when the URL is null, empty or lacks it; an
     * exception is logged and also yields -1. Example: in "h?a=1&oppo_union_token=t" the result is
     * 6.
     */
    private static int indexOfSignParam(String url) {
        int index = -1;
        try {
            if (!StringUtils.isEmpty(url)) {
                index = url.lastIndexOf(JS_SIGN_PARAM_NAME);
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "", e);
        }
        AppLogger.debug(TAG, new StringBuilder("getJsSignParamIndex=").append(index).toString());
        return index;
    }
    
    /**
     * Returns the source of the first item, or "" when there is no data or no items. A null source
     * on that item is returned as null but logged as empty.
     */
    protected static String getAdSource(AdData adData) {
        String adSource = "";
        if (adData != null && adData.getItems() != null && adData.getItems().size() > 0) {
            AdItemData item = adData.getItems().get(0);
            if (item != null) {
            	adSource = item.getSource();
            }
        }
        StringBuilder sb = new StringBuilder();
		sb.append("getAdSourceFromAdData=");
		if (adSource != null) {
			sb.append(adSource);
		} else {
			sb.append("");
		}
		AppLogger.debug(TAG, sb.toString());
        return adSource;
    }
    
    /**
     * Does nothing for a null or empty package. The result of MarketLauncher.launchDetail is only
     * logged and not returned.
     */
    void downloadApk(String pkgName, String posId, String pkgChannel) {
        if (!StringUtils.isEmpty(pkgName)) {
            AppLogger.debug(TAG, new StringBuilder("downloadApk pkgName=")
            .append(pkgName).append(",posId=").append(posId).append(",channelPkg=").append(pkgChannel != null ? pkgChannel : "null").toString());
            if (MarketLauncher.launchDetail(this.context, pkgName, posId, pkgChannel)) {
                AppLogger.debug(TAG, new StringBuilder("downloadApk pkgName").append(pkgName).append(" = true").toString());
            } else {
                AppLogger.debug(TAG, new StringBuilder("downloadApk pkgName=").append(pkgName).append(" = false").toString());
            }
        }
    }
    
    /**
     * Returns the response id of the first item, or "" when there is none; any exception is logged
     * and leaves "".
     */
    protected static String getRespId(AdData adData) {
        String respId = "";
        try {
            if (adData != null && adData.getItems() != null && adData.getItems().size() > 0) {
                AdItemData item = adData.getItems().get(0);
                if (item != null) {
                    respId = item.getRespId();
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "", e);
        }
        AppLogger.debug(TAG, new StringBuilder("getRespId=").append(respId).toString());
        return respId;
    }
    
    /**
     * Cuts at index - 1, so the separator before the marker is dropped too:
     * "h?a=1&oppo_union_token=t" (index 6) becomes "h?a=1". Without the marker the URL is returned
     * as is. If the marker starts the URL, substring throws, the error is logged and the whole URL
     * comes back.
     */
    private static String trimBeforeSignParam(String targetUrl) {
        String result = targetUrl;
        try {
            int index = indexOfSignParam(targetUrl);
            if (-1 != index) {
                result = targetUrl.substring(0, index - 1);
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "", e);
        }
        AppLogger.debug(TAG, new StringBuilder("result=").append(result).toString());
        return result;
    }
    
    /**
     * A null activity counts as finished, so callers need no separate null check.
     */
    protected static boolean isActivityFinished(Activity activity) {
        boolean flag = false;
        if (activity == null || activity.isFinishing()) {
            flag = true;
        }
        AppLogger.debug(TAG, new StringBuilder("isActivityFinished=").append(flag).toString());
        return flag;
    }
    
    /**
     * Starts AdActivity with action type 1. jsSign is filled only when the target URL carries the
     * marker, otherwise it is "". FLAG_ACTIVITY_NEW_TASK is needed because the start comes from
     * the application context rather than an Activity. A null item does nothing, and any exception
     * is logged.
     */
    void loadWebPage(String posId, AdItemData adData, boolean canReport) {
        try {
            if (adData != null) {
                AppLogger.debug(TAG, new StringBuilder("loadWebPage url=").append(adData.getTargetUrl()).toString());
                Intent intent = new Intent(this.context, AdActivity.class);
                intent.putExtra("actionType", 1);
                intent.putExtra("adItemData", adData);
                intent.putExtra("posId", posId);
                if (-1 != indexOfSignParam(adData.getTargetUrl())) {
                    intent.putExtra("jsSign", buildJsSign(adData));
                } else {
                    intent.putExtra("jsSign", "");
                }
                intent.putExtra("adValid", canReport);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "", e);
        }
    }
    
    /**
     * True only for a non-null item whose ad type is 3.
     */
    public static boolean isMiddlePageAd(AdItemData adItemData) {
        boolean flag = false;
        if (adItemData != null && 3 == adItemData.getAdType()) {
            flag = true;
        }
        AppLogger.debug(TAG, new StringBuilder("isMiddlePageAd =").append(flag).toString());
        return flag;
    }
    
    /**
     * Launches the app by package name through AppUtils.launchApp; an empty name or a failed
     * launch is only logged.
     */
    void launchHomePage(AdItemData adItemData) {
        try {
            if (adItemData != null) {
                String pkgName = adItemData.getPkgName();
                if (!StringUtils.isEmpty(pkgName) && AppUtils.launchApp(this.context, pkgName)) {
                    AppLogger.debug(TAG, new StringBuilder("launchHomePage pkgName=").append(pkgName).append(" success.").toString());
                } else {
                    AppLogger.debug(TAG, new StringBuilder("launchHomePage pkgName=").append(pkgName == null ? "null" : pkgName).append(" fail.").toString());
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "", e);
        }
    }
    
    /**
     * Opens the item's target URL through AppUtils.openUrl; an empty URL or a failure is only
     * logged.
     */
    void launchDetailPage(AdItemData adItemData) {
        try {
            if (adItemData != null) {
                String targetUrl = adItemData.getTargetUrl();
                if (!StringUtils.isEmpty(targetUrl) && AppUtils.openUrl(this.context, targetUrl)) {
                    AppLogger.debug(TAG, new StringBuilder("launchDetailPage targetUrl=").append(targetUrl).append(" success.").toString());
                } else {
                    AppLogger.debug(TAG, new StringBuilder("launchDetailPage targetUrl=").append(targetUrl == null ? "null" : targetUrl).append(" fail.").toString());
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "", e);
        }
    }
    
    /**
     * Digest input is signing key + UTF-8 URL-encoding of the trimmed URL + this ad's posId field
     * (not the posId given to loadWebPage) + signPartA + signPartB, with null parts as "". For URL
     * "h?a=1&oppo_union_token=t", posId "p" and parts "x" and null, the input is key +
     * encode("h?a=1") + "p" + "x". Returns "" when the item or URL is null or any step throws.
     */
    final String buildJsSign(AdItemData adItemData) {
        String jsSign = "";
        if (adItemData != null && adItemData.getTargetUrl() != null) {
            try {
                String trimmedUrl = trimBeforeSignParam(adItemData.getTargetUrl());
                jsSign = DigestTool.digest(new StringBuilder()
                .append(SignKeyTool.getKey(this.context))
                .append(UrlCoderTool.encode(trimmedUrl, "UTF-8"))
                .append(this.posId).append(adItemData.getSignPartA() != null ? adItemData.getSignPartA() : "")
                .append(adItemData.getSignPartB() != null ? adItemData.getSignPartB() : "")
                .toString());
            } catch (Exception e) {
                AppLogger.error(TAG, "", e);
            }
        }
        AppLogger.debug(TAG, new StringBuilder("jsSign=").append(jsSign).toString());
        return jsSign;
    }
	
    /**
     * Records a click event with the given success flag; clickAd does the same with success fixed
     * to true.
     */
    public final void reportAdEvent(String posId, AdItemData data, boolean isSuccess) {
        EventTracker.recordAdClickEvent(this.context, posId, data, isSuccess);
    }
    
	/**
	 * Records the alternate click event type, passing canReport through.
	 */
	public final void trackAd(String posId, AdItemData data, boolean canReport) {
		EventTracker.recordAdClickAltEvent(this.context, posId, data, canReport);
    }
	
	/**
	 * launchAd, openAd and showAdWithFlag all record an exposure event and differ only in the
	 * flag: true here, canReport in openAd, isManual in showAdWithFlag.
	 */
	public final void launchAd(String posId, AdItemData adItemData) {
        EventTracker.recordAdExpEvent(this.context, posId, adItemData, true);
    }
	
	public final void openAd(String posId, AdItemData data, boolean canReport) {
        EventTracker.recordAdExpEvent(this.context, posId, data, canReport);
    }
	
	public final void closeAdWithFlag(String posId, boolean isManual, AdItemData data) {
        EventTracker.recordAdCloseEvent(this.context, posId, isManual, data);
    }

	public final void showAdWithFlag(String posId, boolean isManual, AdItemData data) {
		EventTracker.recordAdExpEvent(this.context, posId, data, isManual);
    }

	/**
	 * The status values used are "1" on success and "2" on failure.
	 */
	public final void reportAdRequest(String adSource, String posId, String status, String respId) {
        EventTracker.recordAdReqEvent(this.context, adSource, posId, status, respId);
    }

	/**
	 * Makes the same EventTracker request event as reportAdRequest, with the ad id and extra info
	 * in the source and response-id slots.
	 */
	public final void reportFetchResult(String adId, String posId, String ret, String extraInfo) {
        EventTracker.recordAdReqEvent(this.context, adId, posId, ret, extraInfo);
    }

    /**
     * Returns the first item's ad id, or "" when the data, items, item or id is missing, so the
     * result is never null.
     */
    protected static String getAdId(AdData adData) {
        AdItemData item = adData != null && adData.getItems() != null && adData.getItems().size() > 0 ? adData.getItems().get(0) : null;
        return item != null && item.getAdId() != null ? item.getAdId() : "";
    }

    /**
     * Same lookup as getAdId, applied to the ad extension string; it also never returns null.
     */
    protected static String getExtraInfo(AdData adData) {
        AdItemData item = adData != null && adData.getItems() != null && adData.getItems().size() > 0 ? adData.getItems().get(0) : null;
        return item != null && item.getAdExt() != null ? item.getAdExt() : "";
    }

	/**
	 * Package-private aliases over the public reporters: reportShow always reports with canReport
	 * true, and reportClose and reportDismiss record the same close event.
	 */
	final void reportShow(String posId, AdItemData data) {
        openAd(posId, data, true);
    }

	final void reportClick(String posId, AdItemData data, boolean isSuccess) {
        reportAdEvent(posId, data, isSuccess);
    }

	final void reportClose(String posId, boolean isManual, AdItemData data) {
        closeAdWithFlag(posId, isManual, data);
    }

	final void reportDismiss(String posId, boolean isManual, AdItemData data) {
        closeAdWithFlag(posId, isManual, data);
    }

	final void sendTrackingUrls(List<String> urls) {
        reportExposure(urls);
    }

	/**
	 * Delegates to isMiddlePageAd, so only items of ad type 3 need the confirm step.
	 */
	final boolean needsClickConfirm(AdItemData data) {
        return isMiddlePageAd(data);
    }

	/**
	 * Confirmation opens the landing page via loadWebPage, with canReport passed on as adValid.
	 */
	final void showClickConfirm(String posId, AdItemData data, boolean canReport) {
        loadWebPage(posId, data, canReport);
    }

	/**
	 * Queues an AdClickTask with canReport true instead of handling the click on the calling
	 * thread.
	 */
	final void handleAdClick(String posId, AdItemData data) {
        loadAsync(posId, data, true);
    }

	public final void reportExposure(List<String> urls) {
        EventTracker.recordThirdMonitorUrls(this.context, urls);
    }

	public final void clickAd(String posId, AdItemData data) {
        EventTracker.recordAdClickEvent(this.context, posId, data, true);
    }
	
	/**
	 * AdClickTask runs on the ThreadPoolTool pool, so this returns at once and click handling
	 * happens later on a pool thread.
	 */
	public final void loadAsync(String posId, AdItemData data, boolean canReport) {
        ThreadPoolTool.execute(new AdClickTask(this, data, posId, canReport));
    }
	
	/**
	 * Each subclass supplies the fetch request for its ad type.
	 */
	protected abstract FetchAdRequest createTask();
	
	/**
	 * Moves to a pool thread before downloading. The download uses this ad's posId field, because
	 * the callback carries only the package name and channel.
	 */
	@Override
	public final void onEvent(final String pkgName, final String pkgChannel) {
        ThreadPoolTool.execute(new Runnable() {
            @Override
            public final void run() {
                StringBuilder sb = new StringBuilder();
				sb.append("fetchPkgChannel onResult downloadPkgName=");
				if (pkgName != null) {
					sb.append(pkgName);
				} else {
					sb.append("null");
				}
				sb.append(",pkgChannel=");
				if (pkgChannel != null) {
					sb.append(pkgChannel);
				} else {
					sb.append("null");
				}
                AppLogger.debug(TAG, sb.toString());
                BaseAd.this.downloadApk(pkgName, posId, pkgChannel);
            }
        });
    }

	/**
	 * Runtime permissions exist from API 23, hence the check for above LOLLIPOP_MR1 (22). When
	 * hasPermissions fails, both permissions are requested with code 10000, and the answer goes to
	 * the activity's permission callback.
	 */
	protected final void requestPermissions(Activity activity) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !AppUtils.hasPermissions(context, PERMISSIONS)) {
			AppLogger.debug(TAG, "android > 6.0,don't has dangerous permissions!request it!");
			ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_PERMISSION);
		}
	}
	
	/**
	 * Passes when at least 1500 ms of elapsedRealtime separate now from lastLoadTime: with last
	 * 10000, now 11000 gives false and now 11500 gives true. It does not update lastLoadTime
	 * itself, and elapsedRealtime is unaffected by wall-clock changes.
	 */
	protected final boolean canLoadAd() {
		long currentTime = SystemClock.elapsedRealtime();
		boolean flag = false;
		if (currentTime - lastLoadTime >= MIN_LOAD_INTERVAL) {
			flag = true;
		}
		AppLogger.debug(TAG, "meetLoadAdConditions currentTime=" + currentTime + ",lastTime=" + lastLoadTime + ",result=" + flag);
		return flag;
	}
}
