package com.sollelio.huimeng.model;

import java.io.Serializable;

/**
 * Second level of the store category tree.
 */
public class ChildModel implements Serializable {

    private String category;

    public String getCategory() {
        return category;
    }
}
