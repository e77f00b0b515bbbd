/*
 * Receives Android location callbacks and logs each one. The latitude and longitude of every
 * non-null fix are copied into LocationTool's shared cache. Provider and status callbacks only
 * log.
 */
package com.oppo.cmn.an.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.oppo.cmn.an.log.AppLogger;

final class LocationEventListener implements LocationListener {
	@Override
	public void onLocationChanged(Location location) {
		AppLogger.debug(
				"LocationTool",
				"LocationListener LocationListener onLocationChanged location="
						+ ((null != location) ? location.toString() : "null"));
		// A null fix is logged but leaves the cached pair unchanged.
		if (null != location) {
			// Both coordinates go through one call, so setLocation stores them together under its
			// write lock.
			LocationTool.setLocation(location.getLatitude(), location.getLongitude());
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
		AppLogger.debug("LocationTool", "LocationListener onProviderDisabled provider="
				+ ((null != provider) ? provider : "null"));
	}

	@Override
	public void onProviderEnabled(String provider) {
		AppLogger.debug("LocationTool", "LocationListener onProviderEnabled provider="
				+ ((null != provider) ? provider : "null"));
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		AppLogger.debug("LocationTool", "LocationListener onStatusChanged provider="
				+ ((null != provider) ? provider : "null") + ",status=" + status
				+ ",extras=" + ((null != extras) ? extras.toString() : "null"));
	}
}
