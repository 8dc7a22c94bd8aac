package com.sollelio.huimeng.bean;

/**
 * A supplier store found by name (memberstore/lists). status "10" and "11" mean the
 * store can still apply.
 */
public class SearchStoreBean {

    private int id;
    private String name;
    private String address;
    private String status;
    private String rel_name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public String getRel_name() {
        return rel_name;
    }
}
