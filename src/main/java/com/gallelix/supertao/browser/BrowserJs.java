/*
 * Injects JavaScript into a WebView by loading a javascript: URL that wraps the snippet in an
 * immediately invoked function, whose try/catch logs errors to the console. Scripts come either
 * from asset files or from rule tables whose entries pair a URL fragment with a snippet. Asset
 * scripts are read once and then cached in a static map keyed by asset path. A rule whose fragment
 * is "*" runs on every page, while any other runs only when the URL contains the fragment, and
 * matching rules run in table order.
 */
package com.gallelix.supertao.browser;

import android.text.TextUtils;
import android.webkit.WebView;

import com.gallelix.supertao.Const;

import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BrowserJs {

    /**
     * A cached script is reused without opening the asset again. An empty file is neither cached
     * nor run, so it is read again on every call. Read failures are only printed.
     */
    public static void runFile(WebView browser, String file) {
        if (sFiles.containsKey(file)) {
            run(browser, sFiles.get(file));
        } else {
            try {
                String script = ezy.lite.util.IoUtil.readString(browser.getContext().getAssets().open(file));
                if (!TextUtils.isEmpty(script)) {
                    sFiles.put(file, script);
                    run(browser, script);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static final String[][] RULES_TAOBAO = new String[][]{
            {"://h5.m.taobao.com/mlapp/mytaobao.html", "document.querySelector('.o1edsk').style.display = 'none';"},
            {"://h5.m.taobao.com/mlapp/cart.html", "$('.o-t-error .btn').hide();"},
    };

    public static void runTaobao(WebView browser, String url) {
        run(browser, url, RULES_TAOBAO);
    }

    private static final String[][] RULES_JINGDONG = new String[][]{
            {"*", "document.querySelector('#cloBtnFloor').click();"},
            {"*", "document.querySelector('#download_openweb').click();"},
            {"*", "document.querySelector('.download-close img').click();"},
            {"*", "document.querySelector('.download-pannel').style.display='none';"},
            {"item.m.jd.com/product", "document.querySelector('#content').style.display='none';"},
            {"*", "var doc = document.querySelector('.jd-footer-platforms');" +
                    "if(doc != null && doc != undefined){" +
                    "doc.style.display='none';" +
                    "}"},
    };

    public static void runJingdong(WebView browser, String url) {
        run(browser, url, RULES_JINGDONG);
    }

    /**
     * Only Const.JsType.JINGDONG selects RULES_JINGDONG, and every other type, null included, uses
     * RULES_TAOBAO. The WebView's current URL decides which rules match.
     */
    public static void apply(WebView browser, Const.JsType type) {
        run(browser, browser.getUrl(), type == Const.JsType.JINGDONG ? RULES_JINGDONG : RULES_TAOBAO);
    }


    public static void run(WebView browser, String script) {
        browser.loadUrl("javascript:(function () { try {" + script + "}catch(e){console.log(e)}})()");
    }

    public static void run(WebView browser, String url, String[][] rules) {
        if (rules != null) {
            for (String[] rule : rules) {
                // Entries that are null or that do not hold exactly a pattern and a script are
                // skipped.
                if (rule == null || rule.length != 2)
                    continue;
                if ("*".equals(rule[0])) {
                    run(browser, rule[1]);
                } else if (url.contains(rule[0])) {
                    LogUtil.e("===>>> " + url);
                    run(browser, rule[1]);
                }
            }
        }
    }

    private static Map<String, String> sFiles = new HashMap<>();
}
