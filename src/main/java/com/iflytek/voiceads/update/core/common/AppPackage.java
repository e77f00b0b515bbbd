/*
 * Caches the running app's package name in a static field, which is filled in when an instance is
 * constructed, normally once through getInstance. getPackageName reads that static field, so it
 * returns null until an instance exists or when the PackageManager lookup failed.
 */
package com.iflytek.voiceads.update.core.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppPackage
{
	/**
	 * 包名
	 */
	public static String packageName;

	private static AppPackage instance = null;
	
	/**
	 * 上下文
	 */
	public Context context = null;
 
	/**
	 * 构造函数
	 */
	public AppPackage(Context context)
	{
		this.context = context;
		//初始化包名
		try
		{
			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageInfo(context.getPackageName(),0);
			packageName = info.packageName;
		}
		catch (Exception e)
		{
		}

	}

	/**
	 * 获取单例
	 */
	public static AppPackage getInstance(Context context)
	{
		if (instance == null)
			instance = new AppPackage(context);

		return instance;
	}
 
	/**
	 * 获取包名
	 */
	public static String getPackageName()
	{
		return packageName;
	}

}
