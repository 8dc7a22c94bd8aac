package com.sollelio.huimeng.model;

import java.io.Serializable;

/**
 * An equity every member store gets. Held by ShowEditBean and ModifyDataModel.
 */
public class MustEquityModel implements Serializable {

    private String equity;

    public String getEquity() {
        return equity;
    }
}
