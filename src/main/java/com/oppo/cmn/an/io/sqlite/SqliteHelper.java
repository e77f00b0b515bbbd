/*
 * Holds one SQLite handle in a static field, opens it lazily, and closes it by reference count.
 * getDatabase opens the handle if needed and increments openCount. release decrements openCount
 * and closes the handle only when the count reaches zero. openDatabase and forceClose skip the
 * counter. All four methods are synchronized on the class, so the null check and the assignment of
 * database cannot interleave across threads.
 */
package com.oppo.cmn.an.io.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.io.database.DbAction;
import com.oppo.cmn.an.io.database.DbOpenHelper;
import com.oppo.cmn.an.io.database.DbParams;
import com.oppo.cmn.an.io.database.DbPathContext;
import com.oppo.cmn.an.log.LogTool;

import java.util.concurrent.atomic.AtomicInteger;

public final class SqliteHelper {

    private static final String TAG = "IgSqliteHelper";

    private static final DbAction dbCallback = new DefaultDbAction();

    private static SQLiteDatabase database = null;

    private static AtomicInteger openCount = new AtomicInteger(0);

    private static synchronized SQLiteDatabase openDatabase(Context context) {
        try {
            if (database == null && context != null) {
                DbParams dbParams = new DbParams.Builder().setDbName("test.db")
                        .setDefaultVersion().
                        setAction(dbCallback).disableOut().setOutDir("").build();
                DbOpenHelper dbHelper = null;
                // The custom-directory helper is used only when both isOut is set and outDir is
                // non-empty; otherwise the helper is built from the context directly.
                if (dbParams.isOut && !StringUtils.isEmpty(dbParams.outDir)) {
                    DbPathContext dbPathContext = new DbPathContext(context, dbParams.outDir);
                    dbHelper = new DbOpenHelper(dbPathContext, dbParams);
                } else {
                    dbHelper = new DbOpenHelper(context, dbParams);
                }
                // database is assigned only when opening succeeds; on an exception it stays null
                // and null is returned.
                database = dbHelper.getReadableDatabase();
            }
        } catch (Exception e) {
            LogTool.error(TAG, "");
        }
        return database;
    }

    /**
     * Ignores openCount and does not reset it, so later release calls keep decrementing from the
     * old value.
     */
    private static synchronized void forceClose() {
        try {
            if (database != null && database.isOpen()) {
                database.close();
                database = null;
            }
        } catch (Exception e) {
            LogTool.error(TAG, "");
        }
    }

    /**
     * Same as openDatabase except that the helper gets the application context, and each call
     * counts as one user of the handle.
     */
    private static synchronized SQLiteDatabase getDatabase(Context context) {
        try {
            if (database == null && context != null) {
                DbParams dbParams = new DbParams.Builder().setDbName("test.db")
                        .setDefaultVersion().
                        setAction(dbCallback).disableOut().setOutDir("").build();
                DbOpenHelper dbHelper = null;
                if (dbParams.isOut && !StringUtils.isEmpty(dbParams.outDir)) {
                    DbPathContext dbPathContext = new DbPathContext(context.getApplicationContext(),
                            dbParams.outDir);
                    dbHelper = new DbOpenHelper(dbPathContext, dbParams);
                } else {
                    dbHelper = new DbOpenHelper(context.getApplicationContext(), dbParams);
                }
                database = dbHelper.getReadableDatabase();
            }
        } catch (Exception e) {
            LogTool.error(TAG, "");
        } finally {
            // every call counts as a user of the shared database, even if opening failed
            int count = openCount.incrementAndGet();
            LogTool.debug(TAG, "openDB count=" + count);
        }
        return database;
    }

    /**
     * Example: two getDatabase calls leave count 2; the first release gives 1 and keeps the handle
     * open; the second gives 0, closes it and nulls database so the next getDatabase reopens it.
     */
    private static synchronized void release() {
        try {
            int count = openCount.decrementAndGet();
            LogTool.debug(TAG, "closeDB count=" + count);
            // only the last user actually closes the database
            if (database != null && database.isOpen() && count == 0) {
                database.close();
                database = null;
            }
        } catch (Exception e) {
            LogTool.error(TAG, "");
        }
    }
}
