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
                // Types 1 and 3 both open the browser with the same arguments. Type 4 launches the
                // app's home page, type 5 opens the detail page, and any other value is ignored.
                case 1:
                    owner.loadWebPage(posId, adItemData, autoClick);
                    break;
                case 2:
                    // Only a package name equal to "third_cpd", ignoring case, sends the target
                    // URL to the owner's channel lookup. Any other name, including null, downloads
                    // it with an empty channel.
                    if ("third_cpd"
                            .equalsIgnoreCase(packageName)) {
                        owner.cache.putValue(adItemData.getTargetUrl(),
                                owner);
                    } else {
                        owner.downloadApk(adItemData.getTargetUrl(), posId, "");
                    }
                    break;
                case 3:
                    owner.loadWebPage(posId, adItemData, autoClick);
                    break;
                case 4:
                    owner.launchHomePage(adItemData);
                    break;
                case 5:
                    owner.launchDetailPage(adItemData);
                    break;
                default:
                    break;
            }
        }
    }
}
