/*
 * Redirects database files into a fixed directory by overriding getDatabasePath, which both
 * openOrCreateDatabase overrides use to locate the file. The directory is created on demand, and
 * only when StorageUtils reports the SD card available. If storage is unavailable or mkdirs fails,
 * the path is null, and only the mkdirs failure is logged.
 */
package com.oppo.cmn.an.io.database;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.oppo.cmn.an.io.storage.StorageUtils;
import com.oppo.cmn.an.log.AppLogger;

import java.io.File;

/**
 * 把数据库文件放到指定目录的Context。
 * <p>
 * 覆写{@link ContextWrapper}的getDatabasePath方法，返回指定目录下的数据库文件；
 * 存储不可用或目录创建失败时返回null。
 */
public final class DbPathContext extends ContextWrapper {

  private static final String  TAG = "DBOutContext";
  private String dirPath;

  public DbPathContext(Context base, String dirPath) {
    super(base);
    this.dirPath = dirPath;
  }

  @Override
  public File getDatabasePath(String name) {
    File result = null;
    if (StorageUtils.isSdcardAvailable()) {
      File dir = new File(this.dirPath);
      // mkdirs runs only when the directory is missing, so an existing directory goes straight to
      // building the file path.
      if (!dir.exists() && !dir.mkdirs()) {
        String infos = "getDatabasePath mkDirs failed.dirPath=" + (null != this.dirPath ? this.dirPath : "null");
        AppLogger.e(TAG, infos);
        return null;
      } else {
        result = new File(dirPath, name);
      }
    }
    return result;
  }

  @Override
  public SQLiteDatabase openOrCreateDatabase(String name, int mode,
      SQLiteDatabase.CursorFactory factory) {
    // The mode argument is not passed on; the database opens at the redirected path.
    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
  }

  @Override
  public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
      DatabaseErrorHandler errorHandler) {
    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
  }
}
