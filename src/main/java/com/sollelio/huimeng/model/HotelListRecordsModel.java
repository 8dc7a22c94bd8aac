/*
 * Holds one row of a hotel list page as parsed from a reply, with the audit state and refusal
 * reason that show where the hotel stands in review.
 */
package com.sollelio.huimeng.model;

/**
 * A hotel row. auditStatus: 1/4 waiting, 2 passed, 3 refused, 5 to be completed.
 * refuseReason is read when auditStatus is 3.
 */
public class HotelListRecordsModel {

    private String id;
    private String name;
    private String contactPhone;
    private String createTime;
    private String auditRemark;
    private String hotelCode;
    private String hotelImg;
    private int auditStatus;
    /**
     * Unlike HotelDataBean's boxed refuseReason, this is an int, so a missing value reads as 0
     * instead of null.
     */
    private int refuseReason;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    public String getHotelImg() {
        return hotelImg;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getRefuseReason() {
        return refuseReason;
    }
}
