package com.sollelio.huimeng.model;

import java.util.List;

/**
 * One page of hotels (promoter/hotelList, read from data).
 */
public class HotelListDataModel {

    private List<HotelListRecordsModel> records;
    private Integer size;

    public List<HotelListRecordsModel> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }
}
