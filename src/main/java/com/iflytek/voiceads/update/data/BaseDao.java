/*
 * Shared SQLite helpers for typed records: subclasses convert between rows and records through
 * fromCursor and toContentValues, and the helpers run deletes, inserts, updates and queries by
 * table name. The database is opened lazily by openDatabase and stays null until then, so callers
 * must open it before using any other helper. Every concrete helper except finalize is
 * synchronized on the DAO instance.
 */
package com.iflytek.voiceads.update.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;

/**
 * 数据库的基础操作实现封装，提供一些封装了的函数可供子类调用
 * 
 * 
 */
public abstract class BaseDao<T>
{
	protected Context context;
	protected SQLiteDatabase database;
	protected String dbName;

	public BaseDao(Context context, String dbname)
	{
		this.context = context;
		dbName = dbname;
	}

	protected abstract T fromCursor(Cursor cursor);

	protected abstract ContentValues toContentValues(T item);

	protected synchronized int delete(String whereClause, String[] whereArgs,
			String table)
	{
		return database.delete(table, whereClause, whereArgs);
	}

	protected synchronized int deleteById(long id, String table)
	{
		return delete("id=?", new String[] { String.valueOf(id) }, table);
	}

	public synchronized void close()
	{
		if (database != null && database.isOpen())
			database.close();
	}

	protected synchronized boolean openDatabase(Context context)
	{
		boolean result = true;

		// Reopens only when the database was never opened or has been closed; an already open
		// handle counts as success.
		if (database == null || !database.isOpen())
		{
			if (context != null)
			{
				try
				{
					// MODE_PRIVATE keeps the database file private to this app.
					database = context.openOrCreateDatabase(dbName,
							Context.MODE_PRIVATE, null);
				}
				catch (SQLiteException e)
				{
					// A failure leaves the field unchanged, so later helpers may still find it
					// null.
					result = false;
				}
			}
			else
				result = false;
		}

		return result;
	}

	/**
	 * Returns false instead of throwing when the database is not open or the SQL fails.
	 */
	protected synchronized boolean execSql(String sql)
	{
		boolean result = false;
		if (database != null && database.isOpen())
		{

			try
			{
				database.execSQL(sql);
				result = true;
			}
			catch (SQLiteException e)
			{
				result = false;
			}
		}

		return result;
	}

	protected synchronized long insert(T item, String table)
	{
		ContentValues values = toContentValues(item);

		// A null mapping from the subclass yields -1 without touching the database;
		// SQLiteDatabase.insert also returns -1 when it fails itself.
		if (values != null)
		{
			return database.insert(table, null, values);
		}
		else
			return -1;

	}
	protected synchronized int update(T item, String whereClause, String[] whereArgs, String table)
	{
		ContentValues values = toContentValues(item);
		if (values != null)
		{
			return database.update(table, values, whereClause, whereArgs);
		}
		else
		{
			return -1;
		}
	}

	protected synchronized int updateById(T item, long id, String table)
	{
		return update(item, "id=?", new String[] { String.valueOf(id) }, table);
	}

	protected synchronized T queryById(long id, String table)
	{
		T item = null;

		// Only the first matching row is converted.
		Cursor cursor = database.query(table, null, "id=?", new String[] { String.valueOf(id) },
				null, null, null);

		if (cursor != null && cursor.moveToFirst())
		{
			item = fromCursor(cursor);
			cursor.close();
		}
		else
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return item;
	}

	protected synchronized ArrayList<T> queryAll(String table)
	{
		return query(null, null, table);
	}

	protected synchronized ArrayList<T> query(String selection,
			String[] selectionArgs, String table)
	{
		// No matching rows give null, not an empty list; rows the subclass maps to null are
		// skipped.
		ArrayList<T> items = null;
		Cursor cursor = database.query(table, null, selection, selectionArgs,
				null, null, null);
		if (cursor != null && cursor.moveToFirst())
		{
			items = new ArrayList<T>();
			do
			{
				T item = fromCursor(cursor);
				if (item != null)
					items.add(item);
			}
			while (cursor.moveToNext());

			cursor.close();
		}
		else
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return items;
	}

	@Override
	protected void finalize() throws Throwable
	{
		close();
		super.finalize();
	}
}
