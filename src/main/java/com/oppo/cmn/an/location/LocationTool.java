/*
 * Keeps one process-wide latitude/longitude pair, guarded by a read-write lock, and fills it from
 * Android's LocationManager. register seeds the pair from the last known fix of the provider
 * picked by the criteria, then subscribes a shared listener whose callbacks write back through
 * setLocation. unregister removes that same listener. obtainLocation returns a copy of the pair,
 * first retrying the last known fix when either coordinate is still 0.0. The manager, criteria and
 * listener are each created lazily and then reused.
 */
package com.oppo.cmn.an.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.oppo.cmn.an.log.AppLogger;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LocationTool {
	private static final String TAG = "LocationTool";

	/**
	 * Index 0 holds latitude and index 1 holds longitude; obtainLocation treats 0.0 in either slot
	 * as not yet known.
	 */
	private static final double[] location = { 0.0d, 0.0d };
	/**
	 * Guards both slots, so a reader never pairs the latitude of one fix with the longitude of
	 * another.
	 */
	private static final ReadWriteLock lock = new ReentrantReadWriteLock();

	/**
	 * Cached by the first call that passes a non-null context and reused afterwards.
	 */
	private static LocationManager locationManager;

	/**
	 * 15 * 60 * 1000 = 900000 ms, the minimum time between updates.
	 */
	private static final long MIN_TIME_INTERVAL_MS = 15 * 60 * 1000;

	private static final float MIN_DISTANCE_M = 500;

	private static Criteria criteria = null;

	/**
	 * A single instance is kept, so unregister passes the same object that register subscribed.
	 */
	private static LocationListener listener = null;

	/**
	 * return value is double list,and first element is latitude, second element
	 * is longitude
	 */
	private static double[] getLocation() {
		try {
			lock.readLock().lock();
			AppLogger.debug(TAG, "getLocation latitude=" + location[0] + ",altitude="
					+ location[1]);
			// A fresh array is returned, so callers cannot write into the shared cache outside the
			// lock.
			return new double[] { location[0], location[1] };
		} finally {
			lock.readLock().unlock();
		}
	}

	private static Criteria getCriteria() {
		if (null == criteria) {
			criteria = new Criteria();
			// 设置精度
			criteria.setAccuracy(Criteria.ACCURACY_FINE);
			// 设置是否需要方位
			criteria.setBearingRequired(false);
			// 设置是否需要海拔
			criteria.setAltitudeRequired(false);
			// 设置是否需要速度
			criteria.setSpeedRequired(true);
			// 设置是否允许运营商收费
			criteria.setCostAllowed(true);
			// 设置速度精度
			criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
			// 设置电池使用量
			criteria.setPowerRequirement(Criteria.POWER_LOW);
		}
		return criteria;
	}

	/**
	 * Package-visible so the listener can store each fix.
	 */
	static void setLocation(double latitude, double longitude) {
		try {
			lock.writeLock().lock();
			location[0] = latitude;
			location[1] = longitude;
			AppLogger.debug(TAG, "setLocation latitude=" + location[0] + ",altitude="
					+ location[1]);
		} finally {
			lock.writeLock().unlock();
		}
	}

	/**
	 * 注册定位消息更新
	 */
	public static void register(Context context) {
		AppLogger.debug(TAG, "register");
		if (null != context) {
			try {
				Context appContext = context.getApplicationContext();
				// Continues only if at least one provider reports enabled; each check returns
				// false instead of throwing.
				if (isGpsProviderEnabled(appContext)
						|| isNetProviderEnabled(appContext)
						|| isPassiveProviderEnabled(appContext)) {
					// Both permissions must be granted; if either is missing, an error is logged
					// and nothing is requested.
					if ((appContext.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED)
							&& (appContext
									.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
						String locationProvider = getBestProvider(appContext);
						if (null != locationProvider) {
							// Seeds the cache from the last known fix, so a value may exist before
							// the first callback.
							Location location = getLocationManager(appContext)
									.getLastKnownLocation(locationProvider);
							AppLogger.debug(TAG,
									"getLastKnownLocation location="
											+ (null != location ? location
													.toString() : "null"));
							if (null != location) {
								setLocation(location.getLatitude(),
										location.getLongitude());
							}
							// Further fixes arrive through the shared listener, which writes each
							// one into the cache.
							getLocationManager(appContext)
									.requestLocationUpdates(locationProvider,
											MIN_TIME_INTERVAL_MS,
											MIN_DISTANCE_M,
											getLocationListener());
						} else {
							AppLogger.error(TAG, "getBestProvider is null!!!");
						}
					} else {
						AppLogger
								.error(TAG,
										"don't have the permissions:ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION !!!");
					}
				} else {
					AppLogger
							.error(TAG,
									"all the location provider is disabled!!!");
				}
			} catch (Exception e) {
				AppLogger.error(TAG, "", e);
			}
		}
	}

	/**
	 * 取消监听定位消息变化
	 */
	public static void unregister(Context context) {
		AppLogger.debug(TAG, "unregister");
		try {
			if (null != context) {
				// getLocationListener returns the instance register subscribed, so removeUpdates
				// matches it.
				getLocationManager(context.getApplicationContext())
						.removeUpdates(getLocationListener());
			}
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
	}

	private static LocationListener getLocationListener() {
		if (null == listener) {
			listener = new LocationEventListener();
		}
		return listener;
	}

	/**
	 * 如果当前位置没获取到，主动再获取1次当前位置
	 */
	public static double[] obtainLocation(Context context) {
		AppLogger.debug(TAG, "obtainLocation");
		try {
			// Example: (0.0, 116.4) and (39.9, 0.0) both trigger a retry, since either coordinate
			// exactly 0.0 counts as missing.
			if ((0.0d == getLocation()[0]) || (0.0d == getLocation()[1])) {
				AppLogger
						.debug(TAG,
								"0.0d == getLocation()[0] || 0.0d == getLocation()[1],try getLastKnownLocation.");
				// A null context throws here; the catch below logs it and the cached pair is still
				// returned.
				Context appContext = context.getApplicationContext();
				if (isGpsProviderEnabled(appContext)
						|| isNetProviderEnabled(appContext)
						|| isPassiveProviderEnabled(appContext)) {
					// Unlike register, this reads the last known fix once and subscribes nothing.
					String locationProvider = getBestProvider(appContext);
					if (null != locationProvider) {
						if ((appContext
								.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED)
								&& (appContext
										.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
							Location location = getLocationManager(appContext)
									.getLastKnownLocation(locationProvider);
							AppLogger.debug(TAG,
									"getLastKnownLocation location="
											+ (null != location ? location
													.toString() : "null"));
							if (null != location) {
								setLocation(location.getLatitude(), location.getLongitude());
							}
						} else {
							AppLogger
									.error(TAG,
											"don't have the permissions:ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION !!!");
						}
					} else {
						AppLogger.error(TAG, "getBestProvider is null!!!");
					}
				} else {
					AppLogger
							.error(TAG,
									"all the location provider is disabled!!!");
				}
			}
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
		// Returned even after a failure, so the result may still contain 0.0.
		return getLocation();
	}

	private static LocationManager getLocationManager(Context context) {
		// With a null context on the first call, nothing is cached and null is returned; every
		// caller's next call on it then throws inside that caller's catch.
		if (null == locationManager) {
			if (null != context) {
				locationManager = (LocationManager) context.getApplicationContext().getSystemService(
						Context.LOCATION_SERVICE);
			}
		}
		return locationManager;
	}

	/**
	 * gps定位，精确，电量消耗大，室外
	 */
	private static boolean isGpsProviderEnabled(Context context) {
		// Starts false, so a missing manager or failed query counts as disabled.
		boolean enabled = false;
		try {
			enabled = getLocationManager(context)
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
		AppLogger.debug(TAG, "isGpsProviderEnabled =" + enabled);
		return enabled;
	}

	/**
	 * 网络定位，快速定位，速度快，精度低
	 */
	private static boolean isNetProviderEnabled(Context context) {
		boolean enabled = false;
		try {
			enabled = getLocationManager(context)
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
		AppLogger.debug(TAG, "isNetProviderEnabled =" + enabled);
		return enabled;
	}

	private static boolean isPassiveProviderEnabled(Context context) {
		boolean enabled = false;
		try {
			enabled = getLocationManager(context)
					.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
		AppLogger.debug(TAG, "isPassiveProviderEnabled =" + enabled);
		return enabled;
	}

	private static String getBestProvider(Context context) {
		String provider = null;
		try {
			// true restricts the choice to enabled providers; the result is null when none fits,
			// which both callers check.
			provider = getLocationManager(context).getBestProvider(getCriteria(), true);
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
		AppLogger.debug(TAG,
				"getBestLocationProvider=" + (null != provider ? provider : "null"));
		return provider;
	}

}
