/*
 * Serializable record of two integer ids, a name and a double amount, plus an isClick flag that
 * starts false. isClick is an ordinary non-transient field, so it is serialized along with the
 * rest.
 */
package com.sollelio.huimeng.model;

import java.io.Serializable;

public class PerformanceModel implements Serializable {


    private int plat_id;
    private int plat_users_id;
    private String plat_name;
    private double money;
    private boolean isClick=false;

    public int getPlat_id() {
        return plat_id;
    }

    public void setPlat_id(int plat_id) {
        this.plat_id = plat_id;
    }

    public int getPlat_users_id() {
        return plat_users_id;
    }

    public void setPlat_users_id(int plat_users_id) {
        this.plat_users_id = plat_users_id;
    }

    public String getPlat_name() {
        return plat_name;
    }

    public void setPlat_name(String plat_name) {
        this.plat_name = plat_name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * The setter is named setClick while the getter is isClick(); JavaBean-style tools pair them
     * as one "click" property.
     */
    public void setClick(boolean click) {
        isClick = click;
    }
}
