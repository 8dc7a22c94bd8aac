// Stand-in for the Tencent raster map SDK (not served by Maven Central): only the members this app calls. A plain stand-in: no map tiles are drawn.
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
