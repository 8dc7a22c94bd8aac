package com.sollelio.huimeng.model;

/**
 * A bank the card can belong to; icon_url is loaded by Glide in the bank list.
 */
public class BankModel {

    private int id;
    private String name;
    private String icon_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon_url() {
        return icon_url;
    }
}
