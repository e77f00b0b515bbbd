/*
 * Resolves and inflates Android resources either from the host application or from a separate
 * resource APK, chosen once by init. init must run before any other method: it fixes the context,
 * the Resources object and the screen density in static fields shared by all callers, and
 * checkInitialized throws if it has not. Identifier lookups are cached by type and name, and
 * inflate builds a view from a layout name using the matching inflater.
 */
package com.kepler.sdk;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取TES资源的接口
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class TesResource {
	private static Application application;
	/**
	 * Stays -1 until init reads the default display.
	 */
	public static float density = -1f;
	private static Resources resources;
	/**
	 * Keyed by "type/name", e.g. "layout/main"; only non-zero ids are stored.
	 */
	private static Map<String, Integer> idCache = new HashMap<String, Integer>();
	private static ContextWrapper context;
	private static boolean usingApkResources;
	private static final LongSparseArray<WeakReference<Drawable.ConstantState>> drawableCache = new LongSparseArray<>();

	/**
	 * 初始化resource
	 * 
	 * @param app
	 *            应用
	 * @param apkPath
	 *            资源apk的路径
	 */
	public static void init(final Application app, String apkPath) {
		// apkPath为空时使用内置资源，否则使用apk中的资源
		application = app;
		// An empty path keeps the application as context; a non-empty one wraps it in ApkContext
		// so lookups go to the APK's resources.
		if (ResUtil.isEmpty(apkPath)) {
			context = app;
			usingApkResources = false;
		} else {
			context = new ApkContext(app, apkPath);
			Logger.debug("resdev", "使用apk  res");
			usingApkResources = true;
		}

		resources = context.getResources();

		density = getDisplayDensity();
	}

	/**
	 * 检测{@link #init(Application, String)} 是否被调用
	 */
	public static void checkInitialized() {
		if (resources == null) {
			throw new NullPointerException("TesResourceIsNotInit and u need call rice");
		}
	}

	/**
	 * 按名称和类型查找资源id，并缓存结果
	 * 
	 * @param resName
	 *            资源名
	 * @param type
	 *            资源类型
	 * @return 资源id
	 */
	public static int getIdentifier(String resName, String type) {
		checkInitialized();
		int resId = 0;
		String key = type + "/" + resName;
		if (idCache.containsKey(key)) {
			resId = idCache.get(key);
		} else {
			resId = resources.getIdentifier(resName, type, context.getPackageName());
			// Zero means not found: it throws with the resource name and caches nothing, so a
			// later call looks it up again.
			if (resId == 0) {
				throw new NullPointerException(resName);
			} else {
				idCache.put(key, resId);
			}
		}
		return resId;
	}

	/**
	 * 使用apk资源时返回对应的LayoutInflater，否则返回应用的LayoutInflater
	 */
	@Deprecated
	public static LayoutInflater getLayoutInflater() {
		checkInitialized();
		// The cast relies on init having stored an ApkContext whenever usingApkResources is true.
		return usingApkResources ? ((ApkContext) context).getLayoutInflater()
				: ((LayoutInflater) application.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	/**
	 * 使用tes资源inflate一个布局
	 * 
	 * @param resName
	 *            布局名
	 */
	public static View inflate(String resName) {
		View v = null;
		checkInitialized();
		try {
			int resId = getIdentifier(resName, "layout");
			XmlResourceParser layoutParser = resources.getLayout(resId);
			v = getLayoutInflater().inflate(layoutParser, null, false);
		} catch (Exception e) {
			// Any failure, including an unknown layout name, is logged with its stack trace and
			// then ends the process through logException.
			logException(e, true);
		}
		return v;
	}

	private static float getDisplayDensity() {
		WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.density;
	}

	/**
	 * exitAuto is written into the log line and, when true, makes the call end the process with
	 * status -1.
	 */
	private static void logException(Throwable throwable, boolean exitAuto) {
		StringWriter writer = new StringWriter();
		throwable.printStackTrace(new PrintWriter(writer));
		Log.e("TESResource", "exceptions(" + exitAuto + "):" + writer.toString());
		if (exitAuto) {
			System.exit(-1);
		}
	}
}
