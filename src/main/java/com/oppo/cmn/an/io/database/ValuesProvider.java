package com.oppo.cmn.an.io.database;

import android.content.ContentValues;

/**
 * 数据库插入、更新参数填充接口。
 */
public interface ValuesProvider {

    /**
     * 返回要写入的字段值
     */
    ContentValues getValues();
}
