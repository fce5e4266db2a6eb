package com.mimevia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

/**
 * One app-wide location subscription. register starts updates from the best enabled provider and
 * hands the last known fix to the listener first; unregister stops them. Needs the location
 * permission; without it register returns false.
 */
public class LocationUtils {

    private static LocationManager sLocationManager;
    private static MyLocationListener sMyLocationListener;
    private static OnLocationChangeListener sListener;

    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    /**
     * @param minTime     least time between updates, ms
     * @param minDistance least distance between updates, metres
     */
    @SuppressLint("MissingPermission")
    public static boolean register(long minTime, long minDistance, OnLocationChangeListener listener) {
        if (listener == null) return false;
        unregister();
        sLocationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        if (sLocationManager == null) return false;
        String provider = sLocationManager.getBestProvider(getCriteria(), true);
        if (provider == null) {
            if (sLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (sLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else {
                return false;
            }
        }
        sListener = listener;
        try {
            Location last = sLocationManager.getLastKnownLocation(provider);
            if (last != null) listener.getLastKnownLocation(last);
            sMyLocationListener = new MyLocationListener();
            sLocationManager.requestLocationUpdates(provider, minTime, minDistance, sMyLocationListener, Looper.getMainLooper());
            return true;
        } catch (SecurityException e) {
            e.printStackTrace();
            sListener = null;
            sMyLocationListener = null;
            return false;
        }
    }

    public static void unregister() {
        if (sLocationManager != null && sMyLocationListener != null) {
            sLocationManager.removeUpdates(sMyLocationListener);
        }
        sMyLocationListener = null;
        sListener = null;
    }

    private static Criteria getCriteria() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setSpeedRequired(false);
        criteria.setCostAllowed(false);
        criteria.setBearingRequired(false);
        criteria.setAltitudeRequired(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    private static class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            if (sListener != null) sListener.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (sListener != null) sListener.onStatusChanged(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
