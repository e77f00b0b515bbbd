/*
 * Requests a batch of native ads for one ad unit and reports the result through a
 * MessageDispatcher wired to the listener. requestAds builds the request JSON from cached device
 * parameters plus slot fields, encodes it with Codec and posts it; LoadResponseHandler passes the
 * reply to parseResponse, which wraps each returned ad in a NativeAdData and dispatches message 0
 * with the list, or message 1 with an AdError. setParameter stores values on the AdSlot that later
 * requests and the created ads read.
 */
package com.iflytek.voiceads.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYNativeListener;
import com.iflytek.voiceads.NativeADDataRef;
import com.iflytek.voiceads.config.AdResponse;
import com.iflytek.voiceads.config.AdSlot;
import com.iflytek.voiceads.config.DeviceInfo;
import com.iflytek.voiceads.config.ServerConfig;
import com.iflytek.voiceads.request.HttpRequest;
import com.iflytek.voiceads.utils.AdConstants;
import com.iflytek.voiceads.utils.Codec;
import com.iflytek.voiceads.utils.Logger;
import com.iflytek.voiceads.utils.MessageDispatcher;
import com.iflytek.voiceads.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求原生广告
 * 
 */
public class NativeAdLoader {
	protected AdSlot adSlot;
	protected Context context;
	private IFLYNativeListener listener;
	private AdResponse requestParams;

	/**
	 * Static, so device parameters built for the first loader's request are reused by every
	 * instance afterwards.
	 */
	private static JSONObject baseParams = null;
	HttpRequest.Callback responseHandler = new LoadResponseHandler(
			this);
	MessageDispatcher adDispatcher;

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            context
	 * @param adUnitId
	 *            广告位id
	 * @param listener
	 *            native广告事件回调接口
	 */
	public NativeAdLoader(Context context, String adUnitId,
			IFLYNativeListener listener) {
		this.adSlot = new AdSlot(context.getApplicationContext(),
				AdConstants.AdType.NATIVE, adUnitId);// 指定广告位id
		this.context = context;
		this.listener = listener;
		this.requestParams = new AdResponse(context);
		this.adDispatcher = new MessageDispatcher();
		adDispatcher.setListener(this.listener);
	}

	private String timestamp() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	private JSONObject buildParams(JSONObject info) throws Exception {
		AdSlot slot = this.adSlot;
		info.put("adunitid", slot.getAdUnitId());
		// The ad size is fixed at 600 by 500 whatever the slot.
		info.put("adw", "600");
		info.put("adh", "500");
		info.put("isboot", slot.isBoot());
		info.put("ts", timestamp());
		String appid = slot.getParameter("appid");
		// An appid set through setParameter overrides the one from DeviceInfo; if both are empty
		// the request fails with AdError 71005.
		if (TextUtils.isEmpty(appid))
			appid = DeviceInfo.getAppId(context);
		if (TextUtils.isEmpty(appid)) {
			Logger.error("Ad_Android_SDK", "invalid appid!");
			throw new AdError(71005);
		}
		info.put("appid", appid);

		return info;
	}

	void parseResponse(String response) throws AdError {
		requestParams.parse(response);
		int result = requestParams.code;
		// Only code 70200 produces ads; any other code becomes the AdError code, e.g. a code of
		// 70404 is dispatched as AdError(70404).
		if (70200 == result) {
			List<NativeADDataRef> refList = new ArrayList<NativeADDataRef>();
			try {
				for (int i = 0; i < requestParams.ads.length(); i++) {
					// Extras are passed to each ad only when extraType is 1; otherwise the ads get
					// null and send no extras to landing pages.
					NativeAdData nada = new NativeAdData(
							requestParams.ads.getJSONObject(i), context, adSlot,
							(requestParams.extraType == 1) ? requestParams.extra : null,
							listener);
					refList.add(nada);
				}

				// An empty ads array still dispatches message 0, with an empty list.
				adDispatcher.sendMessage(0, refList);
			} catch (JSONException e) {
				// A JSONException on any element drops the whole batch and reports AdError 7.
				e.printStackTrace();
				AdError error = new AdError(7);
				adDispatcher.sendMessage(1, error);
			}
		} else {
			AdError error = new AdError(result);
			adDispatcher.sendMessage(1, error);
		}
	}

	/**
	 * 请求广告
	 * 
	 * @param adCount
	 *            请求的广告数量
	 */
	public synchronized void requestAds(int adCount) {
		// The failure is reported and the request is not attempted.
		if (!NetworkUtil.isNetworkAvailable(context)) {
			// Calls the listener directly instead of through adDispatcher.
			listener.onAdFailed(new AdError(71003));
			return;
		}

		Logger.info("Ad_Android_SDK", AdConstants.AdType.NATIVE + ", "
				+ adSlot.getAdUnitId());

		Logger.info("Ad_Android_SDK", AdConstants.AdType.NATIVE
				+ " is requesting" + this.toString());

		// Built on the first request and not refreshed afterwards.
		if (null == baseParams)
			baseParams = DeviceInfo.getBaseParams(context);

		try {
			// buildParams changes a copy of the shared baseParams, so the shared object is left as
			// it is.
			JSONObject object = buildParams(new JSONObject(baseParams.toString()));
			// The count is sent as a string, e.g. requestAds(3) sends "3".
			object.put("batch_cnt", "" + adCount);
			Logger.verbose("Ad_Android_SDK", "send:" + object.toString());
			Logger.track(context, object.toString(), 2);

			// The JSON text is encoded with Codec and posted as the body with request type 1.
			byte[] data = Codec.encode(object.toString().getBytes());
			HttpRequest request = new HttpRequest();
			request.setRequestType(1);
			request.setTimeout(adSlot.getTimeout());
			request.prepare(ServerConfig.AD_SERVER_URL, null, data);
			request.execute(responseHandler);
		} catch (Exception e) {
			// An AdError from buildParams, such as 71005 for a missing appid, keeps its code;
			// anything else becomes AdError 7.
			AdError error = (e instanceof AdError) ? (AdError) e : new AdError(7);
			adDispatcher.sendMessage(1, error);
		}
	}

	public void setParameter(String key, String value) {
		// The slot is shared with every NativeAdData this loader creates, so values set here reach
		// their click handling as well as later requests.
		this.adSlot.setParameter(key, value);
	}

}
