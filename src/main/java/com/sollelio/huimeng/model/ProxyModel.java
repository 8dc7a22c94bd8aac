package com.sollelio.huimeng.model;

/**
 * The text of an agreement; value is HTML.
 */
public class ProxyModel {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
