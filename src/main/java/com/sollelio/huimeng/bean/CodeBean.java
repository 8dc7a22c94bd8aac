package com.sollelio.huimeng.bean;

/**
 * Only the code of a reply, read by TokenInterceptor on every body.
 */
public class CodeBean {

    private int code;

    public int getCode() {
        return code;
    }
}
