package com.sollelio.huimeng.bean;

/**
 * A point of interest near a map position (geocoder/v1, result.pois).
 */
public class POI {

    private String title;
    private String address;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }
}
