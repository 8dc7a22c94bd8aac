package com.sollelio.huimeng.model;

/**
 * A dictionary entry from promoter/hotelCate (hotel type, reception type or pay type).
 */
public class HotelTypeModel {

    private long id;
    private String dictValue;

    public long getId() {
        return id;
    }

    public String getDictValue() {
        return dictValue;
    }
}
