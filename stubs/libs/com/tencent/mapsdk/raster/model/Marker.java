// Stand-in for the Tencent raster map SDK (not served by Maven Central): only the members this app calls. A plain stand-in: no map tiles are drawn.
package com.tencent.mapsdk.raster.model;

/** A marker placed on the map: its options, position and whether its info window is open. */
public class Marker {
    private final MarkerOptions options;
    private LatLng position;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
