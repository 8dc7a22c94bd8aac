package com.sollelio.huimeng.model;

import java.io.Serializable;

/**
 * Third (last) level of the store category tree.
 */
public class TypeChildModel implements Serializable {

    private String category;

    public String getCategory() {
        return category;
    }
}
