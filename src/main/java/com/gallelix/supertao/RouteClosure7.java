package com.gallelix.supertao;

import android.content.Context;
import android.net.Uri;

import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.ui.jd.JingDongActivity;

/**
 * 京东订单
 */
final class RouteClosure7 implements Route.RouteHandler {
    @Override
    public void handle(Context context, Uri uri) {
        // Opens the order list in the Kepler SDK when a jump is supported, and falls back to an
        // in-app web page otherwise.
        if (JingdongUtil.isJumpSupport(context)) {
            try {
                // The user id is turned into a String by concatenation. The trailing 3000 is
                // passed through to the SDK call, and any exception from it is ignored.
                KeplerApiManager.getWebViewService().openOrderListPage(Global.session().getUserId() + "", context, status -> {
                }, 3000);
            } catch (Exception e) {
            }

        } else {
            JingDongActivity.start(context, uri.getQueryParameter("url"));
        }
    }
}
