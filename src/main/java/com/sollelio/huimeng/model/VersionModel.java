package com.sollelio.huimeng.model;

/**
 * The latest app version. is_update 1 offers the update; notice is HTML; url is the apk.
 */
public class VersionModel {

    private int is_update;
    private String notice;
    private String num;
    private String vision;
    private String url;

    public int getIs_update() {
        return is_update;
    }

    public String getNotice() {
        return notice;
    }

    public String getNum() {
        return num;
    }

    public String getVision() {
        return vision;
    }

    public String getUrl() {
        return url;
    }
}
