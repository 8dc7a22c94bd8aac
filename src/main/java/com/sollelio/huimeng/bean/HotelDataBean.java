/*
 * Holds one hotel's whole record as the add and edit screens use it: loaded from a server reply,
 * carried to AddHotelActivity in an Intent extra, changed through the setters and read back on
 * submit. Fields with only a getter can't be changed through this class. These include the two
 * description texts, supportPayType, merchantType, hotelImgs and the audit fields. Because the
 * class is Serializable, each field is a primitive, a String, an Integer or a list of the
 * Serializable HotelImgsModel.
 */
package com.sollelio.huimeng.bean;

import com.sollelio.huimeng.model.HotelImgsModel;

import java.io.Serializable;
import java.util.List;

//酒店资料（新增与修改共用，经 Intent 传到 AddHotelActivity）
public class HotelDataBean implements Serializable {

    private String id;
    /**
     * Only hotelType1 has a setter, so picking a type on the phone leaves hotelTypeDesc holding
     * the text the server sent.
     */
    private String hotelType1;
    private String hotelTypeDesc;
    private String name;
    private String extensionId;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * The location fields are all text. Nothing here checks that longitude and latitude are
     * numeric or that adcode belongs to the district.
     */
    private String adcode;
    private String longitude;
    private String latitude;
    private String address;
    /**
     * As with the hotel type, only receptionType can be set, so receptionTypeDesc keeps the
     * server's text after a change.
     */
    private String receptionType;
    private String receptionTypeDesc;
    /**
     * An int, so an unset room count reads as 0 rather than null.
     */
    private int totalRoom;
    /**
     * The four time fields are kept as text in whatever form the screens write; this class neither
     * parses nor compares them.
     */
    private String decorationTime;
    private String openTime;
    private String checkInTime;
    private String checkOutTime;
    /** Breakfast and pets start switched on, as PushHotelActivity's switches do. */
    private int hasBreakfast = 1;
    /**
     * Like the two flags that start on, these use 1 for on. allowChildren, allowAddBed and
     * uderEighteenAlone start at 0, off.
     */
    private int allowChildren;
    private int allowAddBed;
    private int uderEighteenAlone;
    private int allowPet = 1;
    /**
     * Comma list of the pay-type dictionary ids as the server stores them; PushHotelActivity
     * splits it into the four pay fields below.
     */
    private String supportPayType;
    /**
     * The four pay fields hold the chosen dictionary id, or 0 when not chosen. They are only
     * set on the phone and joined into supportPayType on submit.
     */
    private long wechatPay;
    private long aliPay;
    private long unionPay;
    private long cardPay;
    /**
     * phone and contactPhone are separate fields; setting one leaves the other as it was.
     */
    private String phone;
    private String contactName;
    private String contactPhone;
    private String contactEmail;
    private String bankName;
    private String openBank;
    /**
     * Kept as a String, the card number keeps any leading zeros, which a numeric type would drop.
     */
    private String bankCardNumber;
    private String bankAccountName;
    /**
     * The picture fields hold text only; the bean neither loads nor checks them.
     */
    private String bankCardImg;
    /**
     * bankId is kept apart from bankName, so picking a bank must set both to keep them matching.
     */
    private String bankId;
    private String licenseName;
    private String licensePic;
    private String frontPic;
    private String backPic;
    private String authorizePic;
    /**
     * 1 personal, 2 company, as the server sends it. storeType is the same choice made on
     * the phone and is what submit sends as merchantType.
     */
    private int merchantType;
    /**
     * Only storeType has a setter, so a choice made on the phone never changes merchantType; read
     * getStoreType for the current choice.
     */
    private int storeType;
    /**
     * The six hotel photos; must be Serializable because the bean goes in an Intent extra.
     */
    private List<HotelImgsModel> hotelImgs;
    /**
     * The audit fields below, createTime and the remaining ids have only getters, so they keep
     * whatever the server sent.
     */
    private int auditStatus;
    private String auditRemark;
    /**
     * Boxed so a missing value stays null; update then sends the text "null".
     */
    private Integer refuseReason;
    private String createTime;
    private String hotelQualificationId;
    private String hotelPhoneId;
    private String protocolPic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHotelType1() {
        return hotelType1;
    }

    public void setHotelType1(String hotelType1) {
        this.hotelType1 = hotelType1;
    }

    public String getHotelTypeDesc() {
        return hotelTypeDesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReceptionType() {
        return receptionType;
    }

    public void setReceptionType(String receptionType) {
        this.receptionType = receptionType;
    }

    public String getReceptionTypeDesc() {
        return receptionTypeDesc;
    }

    public int getTotalRoom() {
        return totalRoom;
    }

    /**
     * Accepts any int, including 0 or a negative count; no range is checked here.
     */
    public void setTotalRoom(int totalRoom) {
        this.totalRoom = totalRoom;
    }

    public String getDecorationTime() {
        return decorationTime;
    }

    public void setDecorationTime(String decorationTime) {
        this.decorationTime = decorationTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public int getHasBreakfast() {
        return hasBreakfast;
    }

    /**
     * Takes any int; nothing limits it to 0 or 1.
     */
    public void setHasBreakfast(int hasBreakfast) {
        this.hasBreakfast = hasBreakfast;
    }

    public int getAllowChildren() {
        return allowChildren;
    }

    public void setAllowChildren(int allowChildren) {
        this.allowChildren = allowChildren;
    }

    public int getAllowAddBed() {
        return allowAddBed;
    }

    public void setAllowAddBed(int allowAddBed) {
        this.allowAddBed = allowAddBed;
    }

    public int getUderEighteenAlone() {
        return uderEighteenAlone;
    }

    public void setUderEighteenAlone(int uderEighteenAlone) {
        this.uderEighteenAlone = uderEighteenAlone;
    }

    public int getAllowPet() {
        return allowPet;
    }

    public void setAllowPet(int allowPet) {
        this.allowPet = allowPet;
    }

    /**
     * There is no setter here, so changing the four pay fields does not change what this returns.
     */
    public String getSupportPayType() {
        return supportPayType;
    }

    public long getWechatPay() {
        return wechatPay;
    }

    /**
     * Pass 0 to clear the choice, since 0 means not chosen.
     */
    public void setWechatPay(long wechatPay) {
        this.wechatPay = wechatPay;
    }

    public long getAliPay() {
        return aliPay;
    }

    public void setAliPay(long aliPay) {
        this.aliPay = aliPay;
    }

    public long getUnionPay() {
        return unionPay;
    }

    public void setUnionPay(long unionPay) {
        this.unionPay = unionPay;
    }

    public long getCardPay() {
        return cardPay;
    }

    public void setCardPay(long cardPay) {
        this.cardPay = cardPay;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Stored as given; no format check is done.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * Stored as given; nothing checks the address format.
     */
    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    /**
     * Stores the text as given, with no digit or length check.
     */
    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankCardImg() {
        return bankCardImg;
    }

    public void setBankCardImg(String bankCardImg) {
        this.bankCardImg = bankCardImg;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getAuthorizePic() {
        return authorizePic;
    }

    public void setAuthorizePic(String authorizePic) {
        this.authorizePic = authorizePic;
    }

    /**
     * Returns 0 when no type was ever given, because 0 is the int default and is neither 1 nor 2.
     */
    public int getMerchantType() {
        return merchantType;
    }

    public int getStoreType() {
        return storeType;
    }

    /**
     * Takes any int; only 1 and 2 match the merchant types the server uses.
     */
    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    /**
     * Returns the held list, not a copy, so changes made through it change this bean.
     */
    public List<HotelImgsModel> getHotelImgs() {
        return hotelImgs;
    }

    /**
     * An int, so a record with no status reads as 0.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * Unboxing the result into an int throws NullPointerException when it is null, so check it
     * first.
     */
    public Integer getRefuseReason() {
        return refuseReason;
    }

    /**
     * Returned as the server's text; no date parsing happens here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getHotelQualificationId() {
        return hotelQualificationId;
    }

    public String getHotelPhoneId() {
        return hotelPhoneId;
    }

    public String getProtocolPic() {
        return protocolPic;
    }
}
