package com.gallelix.supertao.browser.taobao;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.browser.CatchResult;
import com.gallelix.supertao.browser.CatchResultData;
import com.gallelix.supertao.browser.UrlConfigCache;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.event.NewOrderEvent;
import com.gallelix.supertao.event.TBNewOrderEvent;
import com.gallelix.supertao.util.RxBus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Fetches the user's Taobao order pages with the WebView's cookies and hands each page to the
 * server (savePcOrders), which tells whether it held new orders and whether a next page follows.
 * The start and next-page urls come from the server's url config (tbCatch); the next page is the
 * "more" url with the page number appended. The outcome goes to CatchResult.
 */
public class TaobaoCatchTaskHttp {
    static final OkHttpClient sClient = new OkHttpClient();

    final boolean mIsAuto;
    boolean mHasNew = false;

    public TaobaoCatchTaskHttp(boolean isAuto) {
        mIsAuto = isAuto;
    }

    public void execute() {
        String start = UrlConfigCache.getUrl(UrlConfigCache.UrlType.TB_CATCH_START.toString());
        if (TextUtils.isEmpty(start)) {
            CatchResult.update(CatchResult.Error);
            return;
        }
        catchPage(start, 1);
    }

    void catchPage(String url, int page) {
        Observable.fromCallable(() -> fetch(url, null))
                .subscribeOn(Schedulers.io())
                .flatMap(html -> API.main().savePcOrders(RequestBody.create(MediaType.parse("text/plain"), html),
                        TaobaoUtil.getOpenId(), mIsAuto ? 1 : 0))
                .subscribe(result -> {
                    CatchResultData data = result.data;
                    if (data != null && data.isNew) mHasNew = true;
                    String more = UrlConfigCache.getUrl(UrlConfigCache.UrlType.TB_CATCH_MORE.toString());
                    if (data != null && data.next && !TextUtils.isEmpty(more)) {
                        catchPage(more + (page + 1), page + 1);
                    } else {
                        done();
                    }
                }, e -> CatchResult.update(CatchResult.Error));
    }

    void done() {
        CatchResult.update(mHasNew ? CatchResult.NewOrder : CatchResult.NoOrder);
        if (mHasNew) {
            Global.needShowRP = true;
            RxBus.post(new TBNewOrderEvent(true));
            RxBus.post(new NewOrderEvent());
        }
    }

    /**
     * GETs a mall page as the WebView would, with its cookies for that url.
     */
    public static String fetch(String url, String referer) throws IOException {
        Request.Builder builder = new Request.Builder().url(url)
                .header("User-Agent", WebSettings.getDefaultUserAgent(Global.context()));
        String cookie = CookieManager.getInstance().getCookie(url);
        if (!TextUtils.isEmpty(cookie)) builder.header("Cookie", cookie);
        if (!TextUtils.isEmpty(referer)) builder.header("Referer", referer);
        try (Response response = sClient.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            return response.body().string();
        }
    }
}
