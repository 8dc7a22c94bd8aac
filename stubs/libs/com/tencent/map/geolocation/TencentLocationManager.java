// Stand-in for the Tencent location SDK (its served build loads native code that cannot load here): only the members this app calls.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain device stand-in: passes on the positions Android's LocationManager reports from its
 * enabled providers, with the city from android.location.Geocoder when one is present.
 */
public class TencentLocationManager {
    private static final int ERROR_NO_PROVIDER = 1;
    private static final int ERROR_NO_PERMISSION = 2;
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** One manager per application. */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Fixes arrive on the main thread until removeUpdates; a failure is reported the same way. */
    public void requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        // Failures come back as a posted callback with a null location and error 1 or 2, whereas
        // the Tencent SDK's requestLocationUpdates returns an int error code (0 on success) to the
        // caller; this stub returns nothing.
        removeUpdates(listener);
        List<String> providers = locationManager.getProviders(true);
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            fail(listener, ERROR_NO_PROVIDER, "no location provider is enabled");
            return;
        }
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (listeners.get(listener) == this) {
                    listener.onLocationChanged(new Fix(location, cityOf(location)), TencentLocation.ERROR_OK, "OK");
                }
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
        };
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, request.interval, 0, forward, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(forward);
            fail(listener, ERROR_NO_PERMISSION, "location permission is missing");
            return;
        }
        // This stub never calls the listener's onStatusUpdate, unlike the Tencent SDK, which
        // reports GPS, Wi-Fi and cell status changes through it; only fixes and the two failures
        // above ever reach the listener.
        listeners.put(listener, forward);
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            locationManager.removeUpdates(forward);
        }
    }

    private void fail(final TencentLocationListener listener, final int error, final String reason) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(null, error, reason);
            }
        });
    }

    private String cityOf(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) {
                return found.get(0).getLocality();
            }
        } catch (Exception e) {
            // no city without a geocoder answer
        }
        return "";
    }

    private static class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String city;

        Fix(Location location, String city) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            this.city = city;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getCity() {
            return city;
        }
    }
}
