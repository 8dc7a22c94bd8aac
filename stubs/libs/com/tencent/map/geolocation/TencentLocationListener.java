// Stand-in for the Tencent location SDK (its served build loads native code that cannot load here): only the members this app calls.
package com.tencent.map.geolocation;

/** Receives fixes (error ERROR_OK) or a failure (another error code, location null) on the main thread. */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
