package com.oppo.mobad.callback;

import com.oppo.mobad.biz.ui.data.AdData;

/**
 * 
 * 广告结果回调接口。
 * 
 */
public interface AdResultCallback {
    
    /**
     * 广告结果回调
     * 
     * @param resultCode 结果代码。
     * @param resultDesc 结果描述。
     * @param adData 广告数据。
     */
    void onResult(int resultCode, String resultDesc, AdData adData);
}
