// Stand-in for the OPPO ad SDK's NativeAdDataWrapper: one fetched AdItemData as INativeAdData; exposure and click go through the owning NativeAdImpl's event reporting and click handling.
package com.oppo.mobad.ad.data;

import android.view.View;

import com.oppo.mobad.ad.impl.NativeAdImpl;
import com.oppo.mobad.api.params.INativeAdData;
import com.oppo.mobad.api.params.INativeAdFile;
import com.oppo.mobad.biz.tasks.fetch.MaterialEntity;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.MaterialFileData;
import com.oppo.mobad.material.MaterialNativeAdFile;

import java.util.ArrayList;
import java.util.List;

public class NativeAdDataWrapper implements INativeAdData {
    private final NativeAdImpl ad;
    private final AdItemData item;

    public NativeAdDataWrapper(NativeAdImpl ad, AdItemData item) {
        this.ad = ad;
        this.item = item;
    }

    public String getTitle() {
        return item.getTitle();
    }

    public String getDesc() {
        return item.getDesc();
    }

    /** Download ads ask to install, the others to look. */
    public String getClickBnText() {
        int type = item.getInteractionType();
        return type == MaterialEntity.INTERACTION_TYPE_DOWNLOAD || type == MaterialEntity.INTERACTION_TYPE_MIDDLE_PAGE_DOWNLOAD
                ? "立即下载" : "查看详情";
    }

    public List<INativeAdFile> getIconFiles() {
        List<MaterialFileData> files = item.getIconFileList();
        if (files == null) return null;
        List<INativeAdFile> list = new ArrayList<INativeAdFile>();
        for (MaterialFileData f : files) list.add(new MaterialNativeAdFile(f));
        return list;
    }

    public INativeAdFile getLogoFile() {
        return item.getLogoFile() != null ? new MaterialNativeAdFile(item.getLogoFile()) : null;
    }

    public boolean isAdValid() {
        return !ad.isDestroyed();
    }

    public void onAdShow(View view) {
        if (ad.isDestroyed()) return;
        ad.openAd(item.getPosId(), item, true);
        ad.reportExposure(item.getExposeUrls());
    }

    public void onAdClick(View view) {
        if (ad.isDestroyed()) return;
        ad.clickAd(item.getPosId(), item);
        ad.reportExposure(item.getClickUrls());
        ad.loadAsync(item.getPosId(), item, true);
    }

    @Override
    public String toString() {
        return "NativeAdDataWrapper{" + item + "}";
    }
}
