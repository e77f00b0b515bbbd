package com.gallelix.supertao.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.main.SearchActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.widget.TagGroup;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The shopping jobs (issue 14), each run from its route against the server stand-in. */
public class ShopJobsTest extends JobTest {

    @Before
    public void login() {
        Global.session().login("shop-token", API.main().login3rd("Wechat", "", "shop-token", "").toBlocking().first().data);
    }

    static WebView web(Activity a) {
        return (WebView) ((ViewGroup) a.findViewById(R.id.content)).getChildAt(0);
    }

    @Test
    public void searchOpensTaobaoAndKeepsTheKeywordInHistory() {
        SearchActivity search = open("goods/search");
        ((EditText) search.findViewById(R.id.txt_keyword)).setText("连衣裙");
        search.findViewById(R.id.btn_search).performClick();
        TaobaoActivity tb = next();
        assertEquals(TaobaoUrl.makeSearchUrl("连衣裙"), tb.getIntent().getStringExtra("url"));
        assertEquals(TaobaoUrl.makeSearchUrl("连衣裙"), shadowOf(web(tb)).getLastLoadedUrl());

        search = open("goods/search");
        TagGroup history = search.findViewById(R.id.tags);
        assertEquals("连衣裙", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void searchResultRedirectsToTaobaoOrJd() {
        TaobaoActivity tb = open("shopping/search/result?mall=taobao&keyword=鞋");
        assertEquals(TaobaoUrl.makeSearchUrl("鞋"), tb.getIntent().getStringExtra("url"));
        JingDongActivity jd = open("shopping/search/result?mall=jd&keyword=鞋");
        assertEquals(API.baseUrl + "page/url", jd.getIntent().getStringExtra("url"));
    }

    @Test
    public void webPageOpensAndItsBridgeAnswers() {
        WebViewActivity page = open(API.baseUrl + "page/help");
        WebView web = web(page);
        assertEquals(API.baseUrl + "page/help", shadowOf(web).getLastLoadedUrl());
        WebViewActivity.JSInterface js = (WebViewActivity.JSInterface) shadowOf(web).getJavascriptInterface("jscjt");
        assertTrue(js.getToken().contains(Global.session().getToken()));
        js.copy("口令");
        settle(100);
        assertEquals("口令", js.getPasteBoard());
        js.close();
        settle(100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageLinksGoToTheirScreens() {
        WebViewActivity page = open(API.baseUrl + "page/help");
        WebView web = web(page);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://item.m.jd.com/product/1.html"));
        settle(1500);
        assertEquals(JingDongActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "web://example.org/a"));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.org/a", view.getDataString());
    }

    @Test
    public void webLinkOpensTheSystemBrowser() {
        Route.go(Robolectric.setupActivity(Activity.class), "web://example.org/b");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.org/b", view.getDataString());
    }
}
