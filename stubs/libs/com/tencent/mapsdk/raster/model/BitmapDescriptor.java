// Stand-in for the Tencent raster map SDK (not served by Maven Central): only the members this app calls. A plain stand-in: no map tiles are drawn.
package com.tencent.mapsdk.raster.model;

/** Marker image, kept as the drawable resource it came from. */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
