/*
 * Holds a single boolean set by its only constructor; the field is public and non-final, so any
 * holder can still change it later.
 */
package com.gallelix.supertao.ui.zsjc;

/**
 * 首页刷新事件
 */

public class ZsjcIndexRefresh {
    /**
     * 是否需要关闭该页面
     */
    public boolean shouldFinish;

    public ZsjcIndexRefresh(boolean shouldFinish) {
        this.shouldFinish = shouldFinish;
    }
}
