/*
 * Looks up the channel string for a package. getValue builds a signed FetchPkgChannelRequest from
 * device, network and app details, sends it through the ConfigEngine and extracts the channel,
 * falling back to "" on failure. putValue, despite its name, starts an asynchronous lookup through
 * FetchPkgChannelRunnable, which reports to an EventListener.
 */
package com.oppo.mobad.store;

import android.content.Context;
import android.os.Build;

import com.oppo.cmn.an.crypt.DigestTool;
import com.oppo.cmn.an.crypt.UrlCoderTool;
import com.oppo.cmn.an.dvcinfo.BuildInfo;
import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.syssvc.screen.ScreenUtils;
import com.oppo.cmn.an.threadpool.ThreadPoolTool;
import com.oppo.cmn.third.device.ImeiTool;
import com.oppo.mobad.biz.tasks.engine.ConfigEngine;
import com.oppo.mobad.biz.tasks.engine2.FetchPkgChannelEngine;
import com.oppo.mobad.biz.tasks.fetch.FetchPkgChannelRequest;
import com.oppo.mobad.biz.tasks.fetch.FetchPkgChannelResponse;
import com.oppo.mobad.callback.EventListener;
import com.oppo.mobad.net.MobAdUtils;

import java.util.concurrent.FutureTask;

public final class FetchPkgChannelTask implements KeyValueStore {
	private static final String TAG = "FetchPkgChannelTask";
	/**
	 * Wait limit in milliseconds for FetchPkgChannelRunnable; a lookup slower than 500 ms reports
	 * "".
	 */
	static final long TIMEOUT_MS = 500L;

	private Context context;
	private ConfigEngine fetcher;

	public FetchPkgChannelTask(Context context) {
		// Keeps the application context rather than the one passed in; a null context throws here.
		this.context = context.getApplicationContext();
		this.fetcher = new FetchPkgChannelEngine(this.context);
	}

	/**
	 * Returns null for an empty package name. Otherwise it reads every field fresh from the
	 * current device state on each call.
	 */
	private FetchPkgChannelRequest buildRequest(String downloadPkgName) {
		FetchPkgChannelRequest request = null;
		if (!StringUtils.isEmpty(downloadPkgName)) {
			request = new FetchPkgChannelRequest();

			String model = BuildInfo.getModel();

			String brand = BuildInfo.getBrand();

			request.setModel(model);
			request.setBrand(brand);

			// Width and height joined by an upper-case X, for example 1080X2340.
			String screenSize = ScreenUtils.getScreenWidth(context) + "X" + ScreenUtils.getScreenHeight(context);
			request.setScreenSize(screenSize);

			String anverName = BuildInfo.getVersionRelease();
			request.setAnVerName(anverName);

			int anverCode = Build.VERSION.SDK_INT;
			request.setAnVerCode(anverCode);

			request.setNetType(MobAdUtils.getNetType(context));

			request.setOperator(MobAdUtils.getOperator(context));

			request.setDownloadPkgName(downloadPkgName);

			String srcPkgName = context.getPackageName();
			request.setSrcPkgName(srcPkgName);

			request.setDefaultSdkVer();

			String imei = ImeiTool.getImei(context);
			request.setImei(imei);

			String ua = MobAdUtils.getUserAgent();
			// UA编码
			ua = UrlCoderTool.encode(ua, "UTF-8");
			AppLogger.debug(TAG, "ua=" + (null == ua ? "null" : ua));
			request.setUa(ua);

			String baseID = "243";
			// The digest covers a fixed prefix, then imei, the encoded UA, the source package and
			// the download package, in that order. A null imei is concatenated as the text "null",
			// and changing any part or its order changes the signature.
			String sign = DigestTool.digest(baseID + imei + ua + srcPkgName + downloadPkgName);

			request.setSign(sign);
		}
		return request;
	}

	/**
	 * Only ret 0 yields the response's channel, which may itself be null. Any other ret, a null
	 * response or an exception gives "".
	 */
	private static String parseChannel(FetchPkgChannelResponse fetchPkgChannelResponse) {
		String channel = "";
		try {
			if (null != fetchPkgChannelResponse) {
				AppLogger.debug(TAG, "fetchPkgChannelResponse=" + fetchPkgChannelResponse.toString());
				if (0 == fetchPkgChannelResponse.getRet()) {
					channel = fetchPkgChannelResponse.getPkgChannel();
				}
			}
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
		return channel;
	}

	private static FutureTask newChannelTask(FetchPkgChannelTask task, String pkgName) {
		return new FutureTask<String>(new StoreReadTask(task, pkgName));
	}

	private FutureTask newFetchTask(String pkgName) {
		return new FutureTask<String>(new StoreReadTask(this, pkgName));
	}

	@Override
	public final String getValue(String pkgName) {
		String channel = "";
		try {
			if (!StringUtils.isEmpty(pkgName)) {
				FetchPkgChannelRequest fetchPkgChannelRequest = buildRequest(pkgName);
				FetchPkgChannelResponse fetchPkgChannelResponse = fetcher.requestConfig(fetchPkgChannelRequest);
				channel = parseChannel(fetchPkgChannelResponse);
			}
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
		AppLogger.debug(TAG, "fetchPkgChannel downloadPkgName=" + (pkgName == null ? "null" : pkgName) + ",pkgChannel=" + (null == channel ? "null" : channel));
		return channel;
	}

	@Override
	public final void putValue(String pkgName, EventListener callback) {
		ThreadPoolTool.execute(new FetchPkgChannelRunnable(this, pkgName, callback));
	}

}
