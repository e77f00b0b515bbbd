package com.oppo.mobad.store;

import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.callback.AdResultCallback;

/**
 * Package: com.oppo.mobad.store
 * Description：广告结果回调
 */
public interface AdResultListener {
    /**
     * 广告回调结果
     *
     * @param posId    广告位
     * @param request  广告请求
     * @param callback 广告结果
     * @param timeout  超时时间
     */
    void onAdResult(String posId, FetchAdRequest request, AdResultCallback callback, long timeout);
}
