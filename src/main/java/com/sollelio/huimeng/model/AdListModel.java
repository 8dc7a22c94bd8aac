/*
 * Serializable record of an integer plat_id with an icon string and a name string;
 * ListPlatformModel and PushListModel hold lists of it. Here plat_id is an int, while PlatModel
 * stores it as a String.
 */
package com.sollelio.huimeng.model;

import java.io.Serializable;

public class AdListModel implements Serializable {


    private int plat_id;
    private String plat_icon;
    private String plat_name;

    public int getPlat_id() {
        return plat_id;
    }

    public void setPlat_id(int plat_id) {
        this.plat_id = plat_id;
    }

    public String getPlat_icon() {
        return plat_icon;
    }

    public void setPlat_icon(String plat_icon) {
        this.plat_icon = plat_icon;
    }

    public String getPlat_name() {
        return plat_name;
    }

    public void setPlat_name(String plat_name) {
        this.plat_name = plat_name;
    }
}
