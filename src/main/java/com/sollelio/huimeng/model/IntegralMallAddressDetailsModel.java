/*
 * Wraps one delivery address under the address key, so callers go through getAddress() first,
 * which returns null when the response lacks that key. No setters exist; the fields are filled by
 * reflection, so their names must match the response keys.
 */
package com.sollelio.huimeng.model;

/**
 * One delivery address (integralmall/addresses with type 1).
 */
public class IntegralMallAddressDetailsModel {

    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public static class AddressBean {

        private String real_name;
        private String mobile;
        private String email;
        private String province;
        private String city;
        private String district;
        private String street;
        /**
         * Longitude and latitude arrive as text and are not parsed here; a caller that needs
         * numbers must convert them itself and handle an empty value.
         */
        private String longitude;
        private String latitude;
        private String address;
        private String postal_code;
        /**
         * An int flag rather than a boolean, so a missing key reads as 0, the same as not default.
         */
        private int is_default;

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getStreet() {
            return street;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getAddress() {
            return address;
        }

        public String getPostal_code() {
            return postal_code;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
