/*
 * Flat Serializable holder of strings, numbers and lists, each with a getter and setter that store
 * and return values without any checking. Primitive numeric fields read 0 or 0.0 until set, so an
 * unset value cannot be told apart from a real zero. String and list fields read null until set.
 * List getters return the stored list itself, so edits through them change this model.
 */
package com.sollelio.huimeng.model;

import com.sollelio.huimeng.bean.ShareBean;

import java.io.Serializable;
import java.util.List;

public class ModifyDataModel implements Serializable {


    private String name;
    private String shop_code;
    /**
     * level is a plain int and no range is enforced, so negative or out-of-range values are kept
     * as given.
     */
    private int level;
    /**
     * must_equity and optional_equity are separate lists of different element types, each null
     * until set; nothing here relates their contents.
     */
    private List<MustEquityModel> must_equity;
    private List<OptionalEquityModel> optional_equity;
    private int supplier_id;
    private String user_name;
    private String charg_code;
    private String category;
    /**
     * Area, rent and per-person consumption are doubles, so fractional values such as 12.5 are
     * kept, with the usual binary rounding of decimal amounts.
     */
    private double shop_area;
    private double rent;
    private int capacity;
    private double per_consume;
    private int park_num;
    /**
     * Held as a raw string; no time format is parsed or checked here.
     */
    private String opening_time;
    /**
     * monthly_expenditure and month_income are separate doubles; any difference between them must
     * be worked out by the caller.
     */
    private double monthly_expenditure;
    private double month_income;
    private int worker_num;
    /**
     * shareholders_num is stored apart from the shareholder list, so nothing keeps the count equal
     * to the list's size; a count of 3 with a 2-element list is accepted.
     */
    private int shareholders_num;
    private List<ShareBean> shareholder;
    /**
     * The three map fields are plain strings, null until set.
     */
    private String environment_map;
    private String signs_map;
    private String common_map;
    /**
     * status is free text; no set of allowed values is checked.
     */
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<MustEquityModel> getMust_equity() {
        return must_equity;
    }

    public void setMust_equity(List<MustEquityModel> must_equity) {
        this.must_equity = must_equity;
    }

    public List<OptionalEquityModel> getOptional_equity() {
        return optional_equity;
    }

    public void setOptional_equity(List<OptionalEquityModel> optional_equity) {
        this.optional_equity = optional_equity;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCharg_code() {
        return charg_code;
    }

    public void setCharg_code(String charg_code) {
        this.charg_code = charg_code;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getShop_area() {
        return shop_area;
    }

    public void setShop_area(double shop_area) {
        this.shop_area = shop_area;
    }

    public double getRent() {
        return rent;
    }

    public void setRent(double rent) {
        this.rent = rent;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public double getPer_consume() {
        return per_consume;
    }

    public void setPer_consume(double per_consume) {
        this.per_consume = per_consume;
    }

    public int getPark_num() {
        return park_num;
    }

    public void setPark_num(int park_num) {
        this.park_num = park_num;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(String opening_time) {
        this.opening_time = opening_time;
    }

    public double getMonthly_expenditure() {
        return monthly_expenditure;
    }

    public void setMonthly_expenditure(double monthly_expenditure) {
        this.monthly_expenditure = monthly_expenditure;
    }

    public double getMonth_income() {
        return month_income;
    }

    public void setMonth_income(double month_income) {
        this.month_income = month_income;
    }

    public int getWorker_num() {
        return worker_num;
    }

    public void setWorker_num(int worker_num) {
        this.worker_num = worker_num;
    }

    public int getShareholders_num() {
        return shareholders_num;
    }

    public void setShareholders_num(int shareholders_num) {
        this.shareholders_num = shareholders_num;
    }

    /**
     * Returns the stored list itself, so adding to it changes this model's shareholders.
     */
    public List<ShareBean> getShareholder() {
        return shareholder;
    }

    public void setShareholder(List<ShareBean> shareholder) {
        this.shareholder = shareholder;
    }

    public String getEnvironment_map() {
        return environment_map;
    }

    public void setEnvironment_map(String environment_map) {
        this.environment_map = environment_map;
    }

    public String getSigns_map() {
        return signs_map;
    }

    public void setSigns_map(String signs_map) {
        this.signs_map = signs_map;
    }

    public String getCommon_map() {
        return common_map;
    }

    public void setCommon_map(String common_map) {
        this.common_map = common_map;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores any string, including null, with no check.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
