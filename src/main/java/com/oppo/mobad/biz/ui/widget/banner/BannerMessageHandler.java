/*
 * Handles the delayed banner show message and turns it into an exposure report only if the banner
 * is still on screen when the message arrives. It reads the item from the message bundle and calls
 * the owning widget's presenter. Any other message code is ignored, and any exception is logged.
 */
package com.oppo.mobad.biz.ui.widget.banner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.mobad.biz.ui.data.AdItemData;

final class BannerMessageHandler extends Handler {
    final BannerWidget owner;

    BannerMessageHandler(BannerWidget bannerWidget) {
        this.owner = bannerWidget;
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            switch (message.what) {
                case BannerWidget.MSG_SHOW:
                    Bundle data = message.getData();
                    AdItemData adItemData = data.getParcelable(BannerWidget.ARG_ADITEMDATA);
                    // If the banner was hidden or removed during the delay, no exposure is
                    // reported and the warning logs the item instead.
                    if (!this.owner.widget.isShowing()) {
                        StringBuilder sb = new StringBuilder("terror !!! maybe cheat.adItemData=");
                        AppLogger.warn("BannerWidget", sb.append(adItemData != null ? adItemData.toString() : "null").toString());
                        return;
                    } else if (this.owner.presenter != null) {
                        this.owner.presenter.onExpose(adItemData);
                        return;
                    } else {
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception e) {
            AppLogger.error("BannerWidget", "", e);
        }
    }
}
