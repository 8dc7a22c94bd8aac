/*
 * Holds plat_id and plat_users_id as strings, while AdListModel and PerformanceModel keep these
 * ids as ints, so comparing them needs a conversion.
 */
package com.sollelio.huimeng.model;

import java.io.Serializable;

public class PlatModel implements Serializable {

    private String plat_id;
    private String plat_users_id;

    public String getPlat_id() {
        return plat_id;
    }

    public void setPlat_id(String plat_id) {
        this.plat_id = plat_id;
    }

    public String getPlat_users_id() {
        return plat_users_id;
    }

    public void setPlat_users_id(String plat_users_id) {
        this.plat_users_id = plat_users_id;
    }
}
