package com.sollelio.huimeng.model;

import java.io.Serializable;

/**
 * First level of the store category tree. Held by ShowEditBean, so it stays
 * Serializable.
 */
public class CategoryModel implements Serializable {

    private String category;

    public String getCategory() {
        return category;
    }
}
