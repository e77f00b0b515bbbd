/*
 * Stores download tasks in table DownloadTask5 of an app-private SQLite file, one row per task.
 * The constructor opens the database and creates the table if it is missing, and each of this
 * class's own public methods reopens a closed handle before delegating to BaseDao or querying
 * directly. Tasks are mapped field by field to columns, with booleans written through
 * ContentValues and read back with 1 meaning true.
 */
package com.iflytek.voiceads.update.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class DownloadTaskDao extends BaseDao<DownloadTask>
{
	
	/**
	 * 建表语句
	 */
	private static final String CREATE_TASKS_TABLE_V5 = "CREATE TABLE IF NOT EXISTS DownloadTask5"
            + " ( id INTEGER DEFAULT '1' PRIMARY KEY AUTOINCREMENT, "
            + "type INTEGER, "
            + "url TEXT NOT NULL, "
            + "title TEXT, "
            + "retry_cnt INTEGER, "
            + "view INTEGER, "
            + "specified_path TEXT, "
            + "file_path TEXT, "
            + "mime_type TEXT, "
            + "status INTEGER, "
            + "error_code INTEGER, "
            + "total_length INTEGER, "
            + "current_length INTEGER, "
            + "visibility INTEGER, "
            + "foreground INTEGER, "
            + "delete_db INTEGER, "
            + "cover INTEGER, "
            + "range INTEGER, "
            + "etag TEXT, "
            + "additional_info TEXT, "
            + "post_data BLOB"
            + ")";
	
	
	public DownloadTaskDao(Context context)
	{
		// The file name is used exactly as written; changing it would open a different, empty
		// database.
		super(context, "donwload_task.db");

		openDatabase(context);
		// IF NOT EXISTS lets this run on every construction without touching an existing table;
		// the result of execSql is not checked.
		execSql(CREATE_TASKS_TABLE_V5);
	}

	public synchronized int update(DownloadTask task)
	{
		openDatabase(context);
		// Returns the number of rows changed, which is 0 when no row has the task's id.
		return updateById(task, task.id, "DownloadTask5");
	}
	
	public synchronized DownloadTask getById(long id)
	{
		openDatabase(context);
		return queryById(id, "DownloadTask5");
	}

	
	public synchronized int delete(long id)
	{
		openDatabase(context);
		return deleteById(id, "DownloadTask5");
	}
	
	
	public synchronized DownloadTask getByUrl(String url)
	{
		openDatabase(context);
		
		DownloadTask task = null;

		// Stops at the first row that maps to a task; cursorToTask returns a task for any non-null
		// cursor, so this is the first matching row, and the result is null when none matches.
		Cursor cursor = database.query("DownloadTask5", null,
				"url=?", new String[] { url }, null, null, null);

		if (cursor != null && cursor.moveToFirst())
		{
			do
			{
				task = cursorToTask(cursor);
				if (task != null)
					break;
			}
			while(cursor.moveToNext());

			cursor.close();
		}
		else
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}

		return task;
	}
	
	
	public synchronized long insert(DownloadTask task)
	{
		openDatabase(context);
		// Returns the new row id, or -1 on failure; id is not in the ContentValues, so
		// autoincrement assigns it and the task object keeps its old id.
		return insert(task, "DownloadTask5");
	}

	public synchronized ArrayList<DownloadTask> getAll()
	{
		openDatabase(context);
		// BaseDao returns null, not an empty list, when the table has no rows.
		return queryAll("DownloadTask5");
	}
	

	protected DownloadTask cursorToTask(Cursor cursor)
	{
		DownloadTask task = null;
		if (cursor != null)
		{
			// Arguments follow DownloadTask's constructor order, not the table's column order;
			// columns are found by name, so a missing column throws IllegalArgumentException.
			task = new DownloadTask(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
					cursor.getInt(cursor.getColumnIndexOrThrow("type")),
					cursor.getString(cursor.getColumnIndexOrThrow("title")),
					cursor.getString(cursor.getColumnIndexOrThrow("url")),
					cursor.getString(cursor.getColumnIndexOrThrow("file_path")),
					cursor.getString(cursor.getColumnIndexOrThrow("specified_path")),
					cursor.getString(cursor.getColumnIndexOrThrow("mime_type")),
					cursor.getInt(cursor.getColumnIndexOrThrow("status")),
					cursor.getInt(cursor.getColumnIndexOrThrow("error_code")),
					cursor.getInt(cursor.getColumnIndexOrThrow("total_length")),
					cursor.getInt(cursor.getColumnIndexOrThrow("current_length")),
					cursor.getInt(cursor.getColumnIndexOrThrow("visibility")) == 1,
					cursor.getString(cursor.getColumnIndexOrThrow("etag")),
					cursor.getInt(cursor.getColumnIndexOrThrow("retry_cnt")),
					cursor.getInt(cursor.getColumnIndexOrThrow("foreground")) == 1,
					cursor.getInt(cursor.getColumnIndexOrThrow("view")) == 1,
					cursor.getInt(cursor.getColumnIndexOrThrow("range")) == 1,
					cursor.getInt(cursor.getColumnIndexOrThrow("cover")) == 1,
					cursor.getInt(cursor.getColumnIndexOrThrow("delete_db")) == 1,
					cursor.getString(cursor.getColumnIndexOrThrow("additional_info")),
					cursor.getBlob(cursor.getColumnIndexOrThrow("post_data")));
		}

		return task;
	}
	@Override
	protected DownloadTask fromCursor(Cursor cursor)
	{
		return cursorToTask(cursor);
	}
	
	@Override
	protected ContentValues toContentValues(DownloadTask item)
	{
		return taskToContentValues(item);
	}
	
	protected ContentValues taskToContentValues(DownloadTask item)
	{
		ContentValues values = null;
		// A null task gives null values, which BaseDao turns into -1 for insert and update.
		if (item != null)
		{
			// Every field except id and progress is written: the database assigns id and progress
			// has no column.
			values = new ContentValues();
			values.put("type", item.type);
			values.put("url", item.url);
			values.put("post_data", item.postData);
			values.put("file_path", item.filePath);
			values.put("specified_path", item.specifiedPath);
			values.put("mime_type", item.mimeType);
			values.put("status", item.status);
			values.put("error_code", item.errorCode);
			values.put("total_length", item.totalLength);
			values.put("current_length", item.currentLength);
			// Boolean values are stored as 1 or 0, matching the == 1 checks in cursorToTask.
			values.put("visibility", item.visible);
			values.put("etag", item.etag);
			values.put("title", item.title);
			values.put("view", item.view);
			values.put("range", item.range);
			values.put("delete_db", item.deleteDb);
			values.put("retry_cnt", item.retryCount);
			values.put("additional_info", item.additionalInfo);
			values.put("delete_db", item.deleteDb);
			values.put("cover", item.cover);
			values.put("foreground", item.foreground);
			values.put("specified_path", item.specifiedPath);
		}
		return values;
	}
}
