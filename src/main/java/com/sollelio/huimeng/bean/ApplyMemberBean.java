/*
 * Holds the form data of a merchant entry application as private fields, each with a plain getter
 * and setter and no checks or conversion. The class is Serializable so it can be passed whole
 * between components. Several values have different types from those in ShowEditBean, so copying
 * between the two needs conversion.
 */
package com.sollelio.huimeng.bean;

import java.io.Serializable;

//申请入驻数据类
public class ApplyMemberBean implements Serializable {
    /**
     * Both ids are ints, so an id that was never set reads as 0.
     */
    private int storeId;                //商户ID（修改用）
    private int applyId;                //申请ID（修改用）
    private String cate;               //店铺类型
    private String chargCode;          //收银员编码
    private String equity;              //级别
    /**
     * Area, rent, spend and income are floats here, while ShowEditBean keeps the same values as
     * Strings, so copying between them needs a parse or format step.
     */
    private float shopArea;               //店铺面积
    private float rent;                   //月租金
    private float perConsume;             //人均消费
    /**
     * capacity and openingTIme are Strings here but ints in ShowEditBean.
     */
    private String capacity;            //容纳
    private String openingTIme;         //开业时间
    private float monthlyExpenditure;   //月支出
    private float monthIncome;          //月收入
    /**
     * These counts are plain ints, and nothing checks that they are positive or that
     * shareholdersNum matches the shareholder data.
     */
    private int workerNum;              //员工数量
    private int shareholdersNum;        //股东数量
    private int parkNum;                //停车位数量
    /**
     * Each image area is a single String here, whereas ShowEditBean holds each one as a list of
     * ImgPathModel.
     */
    private String environmentMap;      //环境区域
    /**
     * The field name starts with a capital letter, which is why setSignsMap can assign it without
     * this, and code that touches the field directly must use SignsMap.
     */
    private String SignsMap;            //标识区域
    /**
     * Shareholder data is one String here, while ShowEditBean keeps it as a list.
     */
    private String shareholder;         //股东信息
    private String commonMap;           //正常区域

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getChargCode() {
        return chargCode;
    }

    public void setChargCode(String chargCode) {
        this.chargCode = chargCode;
    }

    public String getEquity() {
        return equity;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }

    public float getShopArea() {
        return shopArea;
    }

    public void setShopArea(float shopArea) {
        this.shopArea = shopArea;
    }

    public float getRent() {
        return rent;
    }

    public void setRent(float rent) {
        this.rent = rent;
    }

    public float getPerConsume() {
        return perConsume;
    }

    public void setPerConsume(float perConsume) {
        this.perConsume = perConsume;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getOpeningTIme() {
        return openingTIme;
    }

    public void setOpeningTIme(String openingTIme) {
        this.openingTIme = openingTIme;
    }

    public float getMonthlyExpenditure() {
        return monthlyExpenditure;
    }

    public void setMonthlyExpenditure(float monthlyExpenditure) {
        this.monthlyExpenditure = monthlyExpenditure;
    }

    public float getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(float monthIncome) {
        this.monthIncome = monthIncome;
    }

    public int getWorkerNum() {
        return workerNum;
    }

    public void setWorkerNum(int workerNum) {
        this.workerNum = workerNum;
    }

    public int getShareholdersNum() {
        return shareholdersNum;
    }

    public void setShareholdersNum(int shareholdersNum) {
        this.shareholdersNum = shareholdersNum;
    }

    public int getParkNum() {
        return parkNum;
    }

    public void setParkNum(int parkNum) {
        this.parkNum = parkNum;
    }

    public String getEnvironmentMap() {
        return environmentMap;
    }

    public void setEnvironmentMap(String environmentMap) {
        this.environmentMap = environmentMap;
    }

    public String getSignsMap() {
        return SignsMap;
    }

    public void setSignsMap(String signsMap) {
        SignsMap = signsMap;
    }

    public String getCommonMap() {
        return commonMap;
    }

    public void setCommonMap(String commonMap) {
        this.commonMap = commonMap;
    }

    public String getShareholder() {
        return shareholder;
    }

    public void setShareholder(String shareholder) {
        this.shareholder = shareholder;
    }
}
