package com.sollelio.huimeng.model;

/**
 * A member store application in the store lists (memberstore/store_list). Times are unix
 * seconds; raise_time and update_time may be null. level is handed to Glide, so it is kept
 * as the text the server sends.
 */
public class ShopListModel {

    private int id;
    private int supplier_id;
    private String name;
    private String img_url;
    private int create_time;
    private int status;
    private int ask_num;
    private int proxy;
    private String shop_code;
    private String cause;
    private String raise_time;
    private String update_time;
    private int reject_num;
    private String level;

    public int getId() {
        return id;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public int getAsk_num() {
        return ask_num;
    }

    public int getProxy() {
        return proxy;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getCause() {
        return cause;
    }

    public String getRaise_time() {
        return raise_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getReject_num() {
        return reject_num;
    }

    public String getLevel() {
        return level;
    }
}
