// Stand-in for the OPPO common library's DbOpenHelper: SQLiteOpenHelper for the name and version of DbParams, telling its DbAction of create / upgrade / downgrade.
package com.oppo.cmn.an.io.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbOpenHelper extends SQLiteOpenHelper {
    private final DbAction action;

    public DbOpenHelper(Context context, DbParams params) {
        super(context, params.dbName, null, params.dbVer);
        action = params.action;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        action.onCreate();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        action.onUpgrade();
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        action.onDowngrade();
    }
}
