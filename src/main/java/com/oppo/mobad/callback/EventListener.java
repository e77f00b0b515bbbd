package com.oppo.mobad.callback;

/**
 * 
 * 广告事件回调接口。
 * 
 */
public interface EventListener {
    
    /**
     * 广告事件回调
     * 
     * @param eventName 事件名称
     * @param eventData 事件数据
     */
    void onEvent(String eventName, String eventData);
}
