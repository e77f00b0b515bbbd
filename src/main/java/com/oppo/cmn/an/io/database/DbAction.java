package com.oppo.cmn.an.io.database;

/**
 * DB操作事件集合。
 */
public interface DbAction {

    /**
     * 创建时的DB操作。
     */
    void onCreate();

    /**
     * 升级时的DB操作
     */
    void onUpgrade();

    /**
     * 降级时的DB操作
     */
    void onDowngrade();
}
