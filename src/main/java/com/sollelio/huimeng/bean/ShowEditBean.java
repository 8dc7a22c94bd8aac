/*
 * Carries the merchant detail record as private fields with plain getters and setters. The fields
 * use snake_case names and have no mapping annotations, so a name-based JSON mapper would need
 * keys spelled the same way. Nothing here validates, converts or links one value to another. The
 * class is Serializable, so it can be passed whole between components.
 */
package com.sollelio.huimeng.bean;

import com.sollelio.huimeng.model.CategoryModel;
import com.sollelio.huimeng.model.ImgPathModel;
import com.sollelio.huimeng.model.MustEquityModel;
import com.sollelio.huimeng.model.OptionalEquityModel;

import java.io.Serializable;
import java.util.List;

//商户详情
public class ShowEditBean implements Serializable {

    /**
     * user_id, uid, id and supplier_id are separate ints, and nothing here relates them.
     */
    private int user_id;
    private String shop_code;
    private String cause;
    private int uid;
    private String user_name;
    private int proxy;
    private int supplier_id;
    private int level;
    private String real_name;
    /**
     * is_effect, proxy, status and level are bare ints with no constants here giving their allowed
     * values.
     */
    private int is_effect;
    private String name;
    private int status;
    /**
     * All time fields are ints, unlike ApplyMemberBean's String openingTIme, so moving a value
     * between the two needs conversion.
     */
    private int update_time;
    private String charg_code;
    /**
     * ask_num, reject_num and edit_num are stored as given, and nothing updates or bounds them.
     */
    private int ask_num;
    private int create_time;
    /**
     * capacity is an int here but a String in ApplyMemberBean.
     */
    private int capacity;
    /**
     * Money and area values are Strings here but floats in ApplyMemberBean, so copying between
     * them needs a parse, and that parse fails on empty text.
     */
    private String rent;
    private String monthly_expenditure;
    private int park_num;
    private int auditing_time;
    private String per_consume;
    private int equity_group;
    private String shop_area;
    private int opening_time;
    private int id;
    private String month_income;
    private int worker_num;
    /**
     * shareholders_num is stored separately and is not kept equal to the size of the shareholder
     * list.
     */
    private int shareholders_num;
    private int reject_num;
    private int edit_num;
    private int raise_time;
    /**
     * Every list field starts as null, since none is initialised, so callers must check for null
     * before iterating. Java serialization of this bean also needs each element type and the list
     * implementation to be Serializable.
     */
    private List<CategoryModel> category;
    /**
     * equity is a list of plain Strings, while must_equity and optional_equity hold model objects.
     */
    private List<String> equity;
    private List<MustEquityModel> must_equity;
    private List<OptionalEquityModel> optional_equity;
    /**
     * Each image area is a list of ImgPathModel here, whereas ApplyMemberBean stores each one as a
     * single String.
     */
    private List<ImgPathModel> common_map;
    private List<ImgPathModel> signs_map;
    private List<ImgPathModel> environment_map;
    /**
     * cate is a list here but a single String in ApplyMemberBean.
     */
    private List<String> cate;

    //股东
    private List<ShareHolderBean> shareholder;

    public String getShop_area() {
        return shop_area;
    }

    public void setShop_area(String shop_area) {
        this.shop_area = shop_area;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getIs_effect() {
        return is_effect;
    }

    public void setIs_effect(int is_effect) {
        this.is_effect = is_effect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * bean.
     */
    public List<CategoryModel> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryModel> category) {
        this.category = category;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getPark_num() {
        return park_num;
    }

    public void setPark_num(int park_num) {
        this.park_num = park_num;
    }

    public String getMonth_income() {
        return month_income;
    }

    public void setMonth_income(String month_income) {
        this.month_income = month_income;
    }

    public int getShareholders_num() {
        return shareholders_num;
    }

    public void setShareholders_num(int shareholders_num) {
        this.shareholders_num = shareholders_num;
    }

    public int getReject_num() {
        return reject_num;
    }

    public void setReject_num(int reject_num) {
        this.reject_num = reject_num;
    }

    public int getAuditing_time() {
        return auditing_time;
    }

    public void setAuditing_time(int auditing_time) {
        this.auditing_time = auditing_time;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public List<MustEquityModel> getMust_equity() {
        return must_equity;
    }

    public void setMust_equity(List<MustEquityModel> must_equity) {
        this.must_equity = must_equity;
    }

    public String getPer_consume() {
        return per_consume;
    }

    public void setPer_consume(String per_consume) {
        this.per_consume = per_consume;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getMonthly_expenditure() {
        return monthly_expenditure;
    }

    public void setMonthly_expenditure(String monthly_expenditure) {
        this.monthly_expenditure = monthly_expenditure;
    }

    public int getEquity_group() {
        return equity_group;
    }

    public void setEquity_group(int equity_group) {
        this.equity_group = equity_group;
    }

    /**
     * Returns the stored reference, which may be null when no shareholders were set.
     */
    public List<ShareHolderBean> getShareholder() {
        return shareholder;
    }

    /**
     * Stores the given list without copying it, so later changes by the caller show up here.
     */
    public void setShareholder(List<ShareHolderBean> shareholder) {
        this.shareholder = shareholder;
    }

    public List<String> getEquity() {
        return equity;
    }

    public void setEquity(List<String> equity) {
        this.equity = equity;
    }

    public int getProxy() {
        return proxy;
    }

    public void setProxy(int proxy) {
        this.proxy = proxy;
    }

    public List<String> getCate() {
        return cate;
    }

    public void setCate(List<String> cate) {
        this.cate = cate;
    }

    public String getCharg_code() {
        return charg_code;
    }

    public void setCharg_code(String charg_code) {
        this.charg_code = charg_code;
    }

    public int getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(int opening_time) {
        this.opening_time = opening_time;
    }

    public int getAsk_num() {
        return ask_num;
    }

    public void setAsk_num(int ask_num) {
        this.ask_num = ask_num;
    }

    public int getEdit_num() {
        return edit_num;
    }

    public void setEdit_num(int edit_num) {
        this.edit_num = edit_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw int, and no mapping to a state is made in this class.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ImgPathModel> getSigns_map() {
        return signs_map;
    }

    public void setSigns_map(List<ImgPathModel> signs_map) {
        this.signs_map = signs_map;
    }

    public int getRaise_time() {
        return raise_time;
    }

    public void setRaise_time(int raise_time) {
        this.raise_time = raise_time;
    }

    public int getWorker_num() {
        return worker_num;
    }

    public void setWorker_num(int worker_num) {
        this.worker_num = worker_num;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public List<OptionalEquityModel> getOptional_equity() {
        return optional_equity;
    }

    public void setOptional_equity(List<OptionalEquityModel> optional_equity) {
        this.optional_equity = optional_equity;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public List<ImgPathModel> getEnvironment_map() {
        return environment_map;
    }

    public void setEnvironment_map(List<ImgPathModel> environment_map) {
        this.environment_map = environment_map;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public List<ImgPathModel> getCommon_map() {
        return common_map;
    }

    public void setCommon_map(List<ImgPathModel> common_map) {
        this.common_map = common_map;
    }
}
