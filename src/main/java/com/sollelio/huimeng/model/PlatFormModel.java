package com.sollelio.huimeng.model;

/**
 * The user's binding to a platform (common/check_bind_platform, read from plat_form).
 */
public class PlatFormModel {

    private String plat_id;
    private String plat_users_id;

    public String getPlat_id() {
        return plat_id;
    }

    public String getPlat_users_id() {
        return plat_users_id;
    }
}
