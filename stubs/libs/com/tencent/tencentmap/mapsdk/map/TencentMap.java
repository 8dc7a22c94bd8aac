// Stand-in for the Tencent raster map SDK (not served by Maven Central): only the members this app calls. A plain stand-in: no map tiles are drawn.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Map state: layers, centre, zoom level and the markers added. */
public class TencentMap {
    private final List<Marker> markers = new ArrayList<>();
    private boolean satelliteEnabled;
    private boolean trafficEnabled;
    private LatLng center;
    private int zoom = 10;

    TencentMap() {
    }

    public void setSatelliteEnabled(boolean enabled) {
        satelliteEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }
}
