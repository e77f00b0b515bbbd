package com.gallelix.supertao.ui.yhb.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/** Keeps the latest known position (network or GPS); 0/0 while none is known or location is not allowed. */
public class LocationService implements LocationListener {
    private LocationManager mLocationManager;
    private double mLatitude;
    private double mLongitude;

    public void getLocation(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager == null) return;
        try {
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (!mLocationManager.isProviderEnabled(provider)) continue;
                Location last = mLocationManager.getLastKnownLocation(provider);
                if (last != null) onLocationChanged(last);
                mLocationManager.requestLocationUpdates(provider, 60 * 1000, 100, this);
            }
        } catch (SecurityException ignored) {
            // no location permission: position stays unknown
        }
    }

    public double getmLatitude() {
        return mLatitude;
    }

    public double getmLongitude() {
        return mLongitude;
    }

    public void removeUpdates() {
        if (mLocationManager != null) mLocationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
