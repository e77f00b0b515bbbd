/*
 * Closes an Android cursor only when it is non-null and still open.
 */
package com.oppo.cmn.an.io.database;

import android.database.Cursor;

/**
 * 数据库指针工具。
 */
public final class CursorUtils {

    private static void closeCursor(Cursor cursor) {
        if (null != cursor) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
