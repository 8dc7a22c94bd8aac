// Stand-in for the Tencent location SDK (its served build loads native code that cannot load here): only the members this app calls.
package com.tencent.map.geolocation;

/** One position fix: latitude, longitude and the city name (empty when no city is known). */
public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getCity();
}
