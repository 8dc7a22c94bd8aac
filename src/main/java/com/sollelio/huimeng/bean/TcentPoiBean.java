/*
 * Maps a map web service reply into nested beans. The top level gives status and message, and data
 * holds keyword matches. result holds a coordinate lookup, split into the full address, the
 * administrative info, the street and the nearby POIs. Check status before reading data or result,
 * because each kind of request fills only one of them.
 */
package com.sollelio.huimeng.bean;

import com.sollelio.huimeng.model.MapDataModel;

import java.util.List;

/**
 * Reply of the map web service: status 0 is success. A keyword search fills data; a coordinate
 * lookup fills result with the address and the nearby points of interest.
 */
public class TcentPoiBean {

    private int status;
    private String message;
    private List<MapDataModel> data;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MapDataModel> getData() {
        return data;
    }

    public ResultBean getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Prints only status and message, so logging a reply shows why it failed without dumping
        // the lists.
        return "TcentPoiBean{status=" + status + ", message='" + message + "'}";
    }

    public static class ResultBean {
        private String address;
        private AdInfoBean ad_info;
        private AddressComponentBean address_component;
        private List<POI> pois;

        public String getAddress() {
            return address;
        }

        public AdInfoBean getAd_info() {
            return ad_info;
        }

        public AddressComponentBean getAddress_component() {
            return address_component;
        }

        public List<POI> getPois() {
            return pois;
        }
    }

    public static class AdInfoBean {
        /**
         * adcode is text, so any leading zeros survive; HotelDataBean also keeps adcode as a
         * String.
         */
        private String adcode;
        private String province;
        private String city;
        private String district;

        public String getAdcode() {
            return adcode;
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
    }

    public static class AddressComponentBean {
        private String street;

        public String getStreet() {
            return street;
        }
    }
}
