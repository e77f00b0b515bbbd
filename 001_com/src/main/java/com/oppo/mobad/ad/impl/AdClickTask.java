package com.oppo.mobad.ad.impl;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.mobad.biz.ui.data.AdItemData;

/**
 * 异步点击业务执行Task
 */
final class AdClickTask implements Runnable {

    final BaseAd owner;
    final AdItemData adItemData;
    final String posId;
    final boolean autoClick;

    AdClickTask(BaseAd baseAd, AdItemData adItemData, String posId, boolean autoClick) {
        this.owner = baseAd;
        this.adItemData = adItemData;
        this.posId = posId;
        this.autoClick = autoClick;
    }

    @Override
    public final void run() {
        LogTool.debug("InterBaseAd", "handleAdClickAction adItemData="
                + (adItemData != null ? adItemData.toString() : "null"));
        // A null item does nothing beyond the debug log above.
        if (null != adItemData) {
            final String packageName = adItemData.getPackageName();
            // 按广告交互类型分发点击处理
            switch (adItemData.getInteractionType()) {
                // Types 1 and 3 both open the browser with the same arguments. Type 4 opens the
                // item deep link, type 5 opens the app, and any other value is ignored.
                case 1:
                    owner.openBrowser(posId, adItemData, autoClick);
                    break;
                case 2:
                    // Only a package name equal to "third_cpd", ignoring case, sends the target
                    // URL to the owner's click handler. Any other name, including null, opens it
                    // as a deep link with an empty last argument.
                    if ("third_cpd"
                            .equalsIgnoreCase(packageName)) {
                        owner.clickHandler.handleClick(adItemData.getTargetUrl(),
                                owner);
                    } else {
                        owner.openDeepLink(adItemData.getTargetUrl(), posId, "");
                    }
                    break;
                case 3:
                    owner.openBrowser(posId, adItemData, autoClick);
                    break;
                case 4:
                    owner.openItemDeepLink(adItemData);
                    break;
                case 5:
                    owner.openApp(adItemData);
                    break;
                default:
                    break;
            }
        }
    }
}
