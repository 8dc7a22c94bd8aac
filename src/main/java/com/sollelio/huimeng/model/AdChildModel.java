/*
 * Serializable holder of three strings, read and written through plain getters and setters;
 * AdContentModel keeps a list of these. The setters do no checks, so null or empty values pass
 * through unchanged.
 */
package com.sollelio.huimeng.model;

import java.io.Serializable;

public class AdChildModel implements Serializable {


    private String business_name;
    private String brief;
    private String business_icon;

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getBusiness_icon() {
        return business_icon;
    }

    public void setBusiness_icon(String business_icon) {
        this.business_icon = business_icon;
    }
}
