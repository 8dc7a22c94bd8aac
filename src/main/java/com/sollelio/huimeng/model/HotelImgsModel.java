package com.sollelio.huimeng.model;

import java.io.Serializable;

/**
 * One hotel photo. imgType is the slot 1..6 on the upload screen. Gson writes the list of
 * these into the hotelImgs form field, so the field names are the JSON keys.
 */
public class HotelImgsModel implements Serializable {

    private int imgType;
    private String imgUrl;

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
