/*
 * A web-view client that, outside release builds and with interception on, serves requests from
 * local files listed in the resource manifest. Anything it does not serve goes to the default
 * handling. In dev mode it also reports page start and finish to a page tracker.
 */
package com.kepler.sdk;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.FileInputStream;

/**
 * 自解析资源
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ResourceWebViewClient extends WebViewClient {

	/**
	 * Created only in dev mode and null otherwise, so the callbacks check both.
	 */
	protected DevPageTracker devPageTracker;

	public ResourceWebViewClient() {
		if (Config.devMode) {
			devPageTracker = new DevPageTracker();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		if (Config.devMode) {
			if (devPageTracker != null) {
				devPageTracker.pageFinished(url);
			}
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap bitmap) {
		super.onPageStarted(view, url, bitmap);

		if (Config.devMode) {
			if (devPageTracker != null) {
				devPageTracker.pageStarted(url);
			}
		}

	}

	/*
	 * @see android.webkit.WebViewClient#shouldInterceptRequest(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public WebResourceResponse shouldInterceptRequest(final WebView theView, final String theUrl) {
		WebResourceResponse resp = null;
		if (!Config.isRelease && AuthUrlConstants.interceptEnabled) {
			// The query string is stripped so the manifest lookup matches on path, e.g.
			// "a/b.js?v=2" looks up "a/b.js".
			int pos = theUrl.indexOf("?");
			String path = pos == -1 ? theUrl : theUrl.substring(0, pos);
			if (theUrl.contains("favicon")) {
				return new WebResourceResponse("", "", null);
			}
			final ResourceEntry entry = ResourceManifest.getInstance().findEntry(path);
			if (entry != null) {
				if (Config.verboseLog) {
					Logger.debug("suwg", "清单中找到相对路径" + entry.relativePath);
				}
				try {
					final FileInputStream istream = new FileInputStream(entry.filePath);
					String mime = entry.mimeType;
					// With no MIME type in the manifest, the text after the last dot of the full
					// URL is used and cached on the entry, e.g. ".../x.css" gives "css".
					if (mime == null) {
						int posStart = theUrl.lastIndexOf(".");
						if (posStart > 0) {
							mime = theUrl.substring(posStart + 1);
							entry.mimeType = mime;
						}
					}
					resp = new WebResourceResponse(entry.mimeType, entry.encoding, istream);
				} catch (final Exception e) {
					Logger.error("找不到资源文件", entry.relativePath);
				} catch (final Error e) {
					Logger.error("找不到资源文件", entry.relativePath);
				}
			}
		}
		if (resp == null) {
			resp = super.shouldInterceptRequest(theView, theUrl);
		}
		return resp;
	}

}
