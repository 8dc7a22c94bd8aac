package com.sollelio.huimeng.model;

import java.io.Serializable;

/**
 * An equity the store may choose; its id is sent back when chosen.
 */
public class OptionalEquityModel implements Serializable {

    private int id;
    private String equity;

    public int getId() {
        return id;
    }

    public String getEquity() {
        return equity;
    }
}
