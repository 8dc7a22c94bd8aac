package com.sollelio.huimeng.model;

/**
 * Earnings of one day for one platform binding.
 */
public class PerformanceChildModel {

    private String date;
    private double money;

    public String getDate() {
        return date;
    }

    public double getMoney() {
        return money;
    }
}
