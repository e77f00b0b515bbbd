package com.gallelix.supertao.browser.jingdong;

import android.text.TextUtils;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.browser.CatchResult;
import com.gallelix.supertao.browser.UrlConfigCache;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskHttp;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.event.JDNewOrderEvent;
import com.gallelix.supertao.event.NewOrderEvent;
import com.gallelix.supertao.util.RxBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Fetches the user's JD order page (url and referer from the server's url config, jdCatch) with
 * the WebView's cookies and hands it to the server (jdSaveOrders). The outcome goes to CatchResult.
 */
public class JingdongCatchTaskHttp {
    final boolean mIsAuto;

    public JingdongCatchTaskHttp() {
        this(false);
    }

    public JingdongCatchTaskHttp(boolean isAuto) {
        mIsAuto = isAuto;
    }

    public void execute() {
        String url = UrlConfigCache.getUrl(UrlConfigCache.UrlType.JD_CATCH_URL.toString());
        String referer = UrlConfigCache.getUrl(UrlConfigCache.UrlType.JD_CATCH_REFERER.toString());
        if (TextUtils.isEmpty(url)) {
            CatchResult.update(CatchResult.Error);
            return;
        }
        Observable.fromCallable(() -> TaobaoCatchTaskHttp.fetch(url, referer))
                .subscribeOn(Schedulers.io())
                .flatMap(html -> API.main().jdSaveOrders(RequestBody.create(MediaType.parse("text/plain"), html),
                        "", mIsAuto ? 1 : 0))
                .subscribe(result -> {
                    boolean isNew = result.data != null && result.data.isNew;
                    CatchResult.update(isNew ? CatchResult.NewOrder : CatchResult.NoOrder);
                    if (isNew) {
                        Global.needShowRP = true;
                        RxBus.post(new JDNewOrderEvent(true));
                        RxBus.post(new NewOrderEvent());
                    }
                }, e -> CatchResult.update(CatchResult.Error));
    }
}
