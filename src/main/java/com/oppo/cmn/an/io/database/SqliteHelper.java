/*
 * Opens a SQLite database named and versioned by a DbParams, while the create, upgrade and
 * downgrade callbacks only log their arguments. The DbAction inside the params is stored but not
 * invoked by this class, so no schema is created or migrated here.
 */
package com.oppo.cmn.an.io.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.oppo.cmn.an.log.AppLogger;

/**
 * 依据{@link DbParams}的数据库名称与版本创建的{@link SQLiteOpenHelper}。
 * <p>
 * 创建、升级、降级回调只记录日志。
 */
public final class SqliteHelper extends SQLiteOpenHelper {

    private static final String TAG = "CmnSqliteHelper";

    private DbParams dbParams;

    public SqliteHelper(Context context, DbParams dbParams) {
        // SQLiteOpenHelper compares this version with the stored one to choose onCreate, onUpgrade
        // or onDowngrade.
        super(context, dbParams.dbName, null, dbParams.dbVer);
        this.dbParams = dbParams;
        AppLogger.d(TAG, "CmnSqliteHelper init .set DBParams finished.dbParams="
                + ((this.dbParams != null) ? this.dbParams.toString() : "null"));
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        AppLogger.d(TAG, "onCreate db=" + ((db == null) ? "null" : db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLogger.d(TAG,
            "onUpgrade db=" + ((db == null) ? "null" : db) + ",oldVer=" + oldVersion + ",newVer=" + newVersion);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLogger.d(TAG,
            "onDowngrade db=" + ((db == null) ? "null" : db) + ",oldVer=" + oldVersion + ",newVer=" + newVersion);
    }
}
