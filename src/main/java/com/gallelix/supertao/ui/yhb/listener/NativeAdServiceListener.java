package com.gallelix.supertao.ui.yhb.listener;

import com.gallelix.supertao.ui.yhb.service.NativeAdService;
import com.oppo.mobad.api.params.INativeAdData;

/**
 OPPO广告监听
 */

public interface NativeAdServiceListener {
    /**
     * 广告数据回调
     */
    void onAdValid(NativeAdService adService, INativeAdData ad);
    
}
