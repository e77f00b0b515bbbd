/*
 * Wraps a single KeyValueStore lookup as a Callable; call returns whatever getValue gives for the
 * stored key, null included.
 */
package com.oppo.mobad.store;

import java.util.concurrent.Callable;

/**
 * Package: com.oppo.mobad.store Description：缓存读任务
 */
final class StoreReadTask implements Callable {

    final KeyValueStore store;

    final String key;

    StoreReadTask(final KeyValueStore store, final String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object call() {
        return loadValue();
    }

    /**
     * 根据键值来加载缓存值
     *
     * @return 缓存值
     */
    private String loadValue() {
        return this.store.getValue(key);
    }
}
