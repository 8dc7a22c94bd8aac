/*
 * Holds one search hit with its title, address and coordinates; location is null when the key is
 * absent, and lat and lng read 0.0 when missing.
 */
package com.sollelio.huimeng.model;

/**
 * A keyword search hit of the map web service (place/v1/suggestion).
 */
public class MapDataModel {

    private String title;
    private String address;
    private Location location;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    public static class Location {

        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
