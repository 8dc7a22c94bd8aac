/*
 * Serializable holder pairing two strings with a list of AdChildModel entries. The getter returns
 * the stored list itself, so changes made through it show up in this model. The list stays null
 * until it is set.
 */
package com.sollelio.huimeng.model;

import java.io.Serializable;
import java.util.List;

public class AdContentModel implements Serializable {


    private String brief;
    private String plat_icon;
    private List<AdChildModel> business_list;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public List<AdChildModel> getBusiness_list() {
        return business_list;
    }

    public void setBusiness_list(List<AdChildModel> business_list) {
        this.business_list = business_list;
    }

    public String getPlat_icon() {
        return plat_icon;
    }

    public void setPlat_icon(String plat_icon) {
        this.plat_icon = plat_icon;
    }
}
