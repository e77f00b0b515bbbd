package com.oppo.mobad.store;

import com.oppo.mobad.callback.EventListener;

/**
 * Package: com.oppo.mobad.store
 * Description：基于键值对的广告存储接口
 */
public interface KeyValueStore {
    /**
     * 通过键来获取对应的广告数据
     *
     * @param key 键
     * @return 广告数据
     */
    String getValue(String key);

    /**
     * 将对应的键和广告数据添加到缓存中
     *
     * @param key      键
     * @param callback 结果回调
     */
    void putValue(String key, EventListener callback);
}
