package com.oppo.mobad.store;

import com.oppo.mobad.biz.tasks.fetch.AdResponseData;
import com.oppo.mobad.model.AdResult;

/**
 * Package: com.oppo.mobad.store
 * Description：广告结果回调
 */
public interface AdResultListener {
    /**
     * 广告回调结果
     *
     * @param posId   广告位
     * @param adData  广告数据
     * @param adError 广告结果
     * @param expTime 广告过期时间
     */
    void onAdResult(String posId, AdResponseData adData, AdResult adError, long expTime);
}
