package com.sollelio.huimeng.bean;

/**
 * Reply whose data is plain text (an agreement or its URL).
 */
public class AgreementBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
