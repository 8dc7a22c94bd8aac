/*
 * Holds one shareholder's share count, name and phone as Strings in a Serializable bean with plain
 * accessors and no checks.
 */
package com.sollelio.huimeng.bean;

import java.io.Serializable;

//股东信息
public class ShareBean implements Serializable {
    /**
     * The count is a String, so any arithmetic must parse it first.
     */
    private String shareNumber; //股份数量
    private String shareName;   //股东姓名
    private String sharePhone;  //股东手机号

    public String getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getSharePhone() {
        return sharePhone;
    }

    public void setSharePhone(String sharePhone) {
        this.sharePhone = sharePhone;
    }
}
