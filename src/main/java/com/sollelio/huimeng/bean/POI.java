package com.sollelio.huimeng.bean;

import com.sollelio.huimeng.model.MapDataModel;

/**
 * A point of interest near a map position (geocoder/v1, result.pois).
 */
public class POI {

    private String title;
    private String address;
    private MapDataModel.Location location;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public MapDataModel.Location getLocation() {
        return location;
    }
}
