/*
 * Shows the help centre as a WebView page and routes the page's links into native screens.
 * onCreate configures the WebView, attaches mWebClient and the "jscjt" JavaScript bridge, and
 * loads the help URL. Pull-to-refresh and the refresh menu item reload the page, and mWebClient
 * ends or fails the refresh indicator when loading finishes or errors. Any link except the help
 * page itself goes to Route.go instead of the WebView. Two buttons open the Unicorn service chat,
 * the feedback menu item fetches its target URL from API first, and onDestroy tears down the
 * WebView.
 */
package com.gallelix.supertao.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityHelpBinding;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.stat.StatService;

import ezy.lite.util.LogUtil;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
	ActivityHelpBinding binding;
	private WebView vWeb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
		binding.setOnClick(this);
		// Tints the status bar with a fixed opaque colour (alpha byte ff), passing 0 as the extra
		// alpha.
		StatusBarUtil.setColor(this, 0xffff6742, 0);
		vWeb = binding.web;
		// The client is attached before any loadUrl call, so even the first page's link clicks and
		// errors pass through mWebClient.
		vWeb.setWebViewClient(mWebClient);
		binding.refresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Clears back history so a refresh starts over from the help page.
				vWeb.clearHistory();
				vWeb.loadUrl("http://help.example/?act=kf", Utils.headers());
			}

			@Override
			public void onLoadMore(int notifyCount) {

			}
		});
		WebSettings settings = vWeb.getSettings();
		// JavaScript must be on for the page to reach the "jscjt" bridge added below.
		settings.setJavaScriptEnabled(true);
		settings.setAppCacheEnabled(true);

		// 支持缩放
		settings.setBuiltInZoomControls(true);
		// Pinch zoom stays available without the on-screen zoom buttons.
		settings.setDisplayZoomControls(false);

		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setSaveFormData(true);

		//获取焦点
		settings.setNeedInitialFocus(true);

		// Web databases go into the app's private "database" directory.
		settings.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());

		//定位
		settings.setGeolocationEnabled(true);
		settings.setGeolocationDatabasePath(getFilesDir().getPath());

		//优先加载
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		//自动加载图片
		settings.setLoadsImagesAutomatically(true);

		// Appends an app identifier token to the WebView's default user agent.
		settings.setUserAgentString(settings.getUserAgentString() + " com.chaojitao.star/1.10.40");
		// On API 21 and above, third-party cookies are accepted and plain-http resources may load
		// inside https pages.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CookieManager.getInstance().setAcceptThirdPartyCookies(vWeb, true);
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Remote WebView debugging is on only when the app is built debuggable.
			WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		}

		// Page script reaches the bridge as window.jscjt, for example jscjt.getToken().
		vWeb.addJavascriptInterface(new JSInterface(), "jscjt");

		vWeb.loadUrl("http://help.example/?act=kf", Utils.headers());
	}

	public class JSInterface {
		public JSInterface() {

		}

		@JavascriptInterface //JS 调用
		public String getToken() {
			// Builds JSON by string concatenation, shaped like {"m":"<uid>","token":"<token>"}.
			// The WebView calls it on its own background thread, not the UI thread.
			return "{\"m\":\"" + Global.info().uid + "\",\"token\":\"" + Global.session().getToken() + "\"}";
		}
	}

	WebViewClient mWebClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			LogUtil.e("===>>> " + url);
			boolean handled = false;
			if (!url.endsWith("?act=kf")) {
				Route.go(HelpActivity.this, url);
				handled = true;
			}
			return handled;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Runs after every page load, the first one included, to stop the pull-to-refresh
			// indicator.
			binding.refresh.finish();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Replaces the WebView's error page with a blank one before switching the refresh
			// layout to its failure state.
			vWeb.loadUrl("about:blank");
			binding.refresh.failure();
		}
	};


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.lyt_chat:
			case R.id.btn_consult:
				// Both chat entry points open the same Unicorn session, tagged with a "home"
				// consult source.
				Unicorn.openServiceActivity(this, "我的客服", new ConsultSource("#", "首页", "home"));
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// The null check and the null assignment make teardown run only once. The view is detached
		// from its parent before destroy(), and super.onDestroy() runs last.
		if (vWeb != null) {
			vWeb.clearHistory();
			vWeb.loadUrl("about:blank");
			((ViewGroup) vWeb.getParent()).removeView(vWeb);
			vWeb.destroy();
			vWeb = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.feedback, menu);
		// Returning true makes the inflated feedback menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		final int id = item.getItemId();
		if (id == android.R.id.home)
			finish();
		else if (id == R.id.action_feedback) {
			// Records the click, then routes only when the API returns a non-empty feedback URL.
			StatService.trackCustomEvent(this, "helpcenter_feedback", "CLICK");
			API.main().feedbackUrl()
					.compose(transform()).subscribe(result -> {
				if (!TextUtils.isEmpty(result.data))
					Route.go(this, result.data);
			});
		} else if (id == R.id.action_refresh) {
			vWeb.reload();
		} else
			handled = super.onOptionsItemSelected(item);
		return handled;
	}
}
