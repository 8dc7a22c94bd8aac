/*
 * Holds one shareholder's name, phone and share number, all kept as text.
 */
package com.sollelio.huimeng.bean;

import java.io.Serializable;

//股东信息（商户详情）
public class ShareHolderBean implements Serializable {

    private String shareName;
    private String sharePhone;
    private String shareNumber;
}
