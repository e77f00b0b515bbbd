/*
 * Drives the shop's pages in an embedded WebView for JingDongActivity: it steers navigation,
 * tracks page loads and updates the activity's toolbar and layouts for each page.
 * shouldOverrideUrlLoading sends logout, login and cart links to the Kepler SDK and records URLs
 * the activity chooses to handle itself. onPageFinished ignores those URLs and repeats of the last
 * finished URL. For item detail pages it queries rebate support and passes the answer to
 * onRebateSupport. State is shared through the activity's fields mCurrentUrl, mIsPageFinished,
 * mIsAuthRequired and mItemId.
 */
package com.gallelix.supertao.ui.jd;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.BrowserJs;
import com.gallelix.supertao.browser.jingdong.JingdongUrl;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.retrofit.main.JDRebateSupport;
import com.gallelix.supertao.util.Utils;

import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

class JingDongRebateWebClient extends WebViewClient {
    final JingDongActivity activity;
    /**
     * URLs the activity took over; onPageFinished removes one matching entry per finish, so each
     * is logged once as an override and not processed.
     */
    private List<String> mOverrides = new ArrayList<>();
    /**
     * Last URL fully processed; cleared on every page start, so only a second finish without a new
     * start counts as repeated.
     */
    private String mLoadedUrl = "";

    JingDongRebateWebClient(JingDongActivity jingDongActivity) {
        super();
        this.activity = jingDongActivity;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        // When a loaded resource matches this payment path, the activity commits the order from
        // that URL.
        if (JingdongUrl.match(url, "/jdpaygw/jdappmpay")) {
            this.activity.commitOrder(url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean override = false;
        LogUtil.e("[" + this.activity.mMark + "]===>>> " + Utils.sub(url));
        if (JingdongUtil.isLoggedIn()) {
            if (JingdongUrl.isLogoutLink(url)) {
                // While logged in, a logout link cancels the SDK authorization, yet the WebView
                // still follows it because override is false.
                KeplerApiManager.getWebViewService().cancelAuth(Global.context());
                return override;
            }
        } else if (JingdongUtil.isJumpSupport(this.activity) && (JingdongUrl.isLoginLink(url) || JingdongUrl.isCart(url))) {
            LogUtil.e(" ===>>> login kepler");
            this.activity.loginKepler(this.activity.mCurrentUrl);
            return true;
        }
        // The activity may take over only after some page has finished; the URL is kept so its
        // later finish is skipped.
        if (this.activity.mIsPageFinished && this.activity.shouldOverride(webView, url)) {
            this.mOverrides.add(url);
            override = true;
        }
        return override;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        LogUtil.e("[" + this.activity.mMark + "]===>>> " + Utils.sub(url));
        // Login pages are not stored, so mCurrentUrl keeps the page to return to after logging in.
        if (!JingdongUrl.isLoginLink(url)) {
            this.activity.mCurrentUrl = url;
        }
        this.mLoadedUrl = "";
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Set before any branch, enabling overrides in shouldOverrideUrlLoading from now on.
        this.activity.mIsPageFinished = true;
        if (this.mOverrides.remove(url)) {
            LogUtil.e("[" + this.activity.mMark + "]override ===>>> " + Utils.sub(url));
        } else if (this.mLoadedUrl.equals(url)) {
            LogUtil.e("[" + this.activity.mMark + "]repeated ===>>> " + Utils.sub(url));
        } else {
            LogUtil.e("[" + this.activity.mMark + "]finished ===>>> " + Utils.sub(url));
            this.mLoadedUrl = url;
            // Union and login pages return before mIsAuthRequired is reset, the UI changes or
            // scripts run.
            if (JingdongUrl.isUnionLink(url) || JingdongUrl.isLoginLink(url)) {
                LogUtil.e("===>>> skip[union|login]");
                return;
            }
            this.activity.mIsAuthRequired = false;
            if (JingdongUrl.isDetail(url)) {
                this.activity.mItemId = JingdongUrl.parseItemId(url);
                LogUtil.e("itemId ===>>> " + this.activity.mItemId);
                // The answer arrives asynchronously through the activity's transformer. Non-detail
                // pages instead hide the share and deposit views at once.
                API.user().isJingDongdKe(this.activity.mItemId).compose(this.activity.transform()).subscribe(result -> onRebateSupport(result));
            } else {
                this.activity.binding.setIsDetailPage(false);
                this.activity.toolberShare.setVisibility(View.GONE);
                this.activity.binding.depositLayout.setVisibility(View.GONE);
            }
            if (JingdongUrl.isFootprint(url)) {
                this.activity.binding.llFootprintPrompt.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.llFootprintPrompt.setVisibility(View.GONE);
            }
            BrowserJs.runJingdong(webView, url);
        }
    }

    // Shows the share button and deposit info depending on the rebate support of the item
    private void onRebateSupport(Result result) {
        // A null result or null data leaves the UI unchanged; data is assumed to be a
        // JDRebateSupport.
        if (result != null && result.data != null) {
            JDRebateSupport support = (JDRebateSupport) result.data;
            if (support.result) {
                this.activity.toolberShare.setVisibility(View.VISIBLE);
                this.activity.startToolberAnim(support.result);
            }
            // Without business info the flag goes to setIsSupportTaoBaoKe; with it, the deposit
            // layout shows the amount and multiple info instead.
            if (support.business == null) {
                this.activity.setIsSupportTaoBaoKe(support.result);
            } else {
                this.activity.binding.depositLayout.setVisibility(View.VISIBLE);
                this.activity.binding.depositAmountTv.setText(this.activity.getResources()
                        .getString(R.string.home_goods_add_tao_jd, "" + support.business.depositAmount));
                this.activity.binding.multipleInfoTv.setText("" + support.business.multipleInfo);
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Errors are only logged; no retry or UI change happens.
        LogUtil.e("===>>> errorCode = " + errorCode + ", desc = " + description + ", url = " + failingUrl);
    }
}
