/*
 * Holds the fields that one main API reply is parsed into. The caller picks the getter that
 * matches the endpoint's payload key, and the other T fields stay null.
 */
package com.sollelio.huimeng.base;

import com.sollelio.huimeng.model.PlatModel;

import java.io.Serializable;
import java.util.List;

/**
 * Reply envelope of the main API. The payload arrives under data, info, list or plat_form
 * depending on the endpoint; all four share the type T.
 */
public class BaseModel<T> implements Serializable {

    private int code;
    private String msg;
    private T data;
    private T info;
    private T list;
    private T plat_form;
    private String token;
    private String login_key;
    private List<PlatModel> plat;
    private String proxy;
    private String path;
    /**
     * count and type are ints, so a reply without these keys reads them as 0.
     */
    private int count;
    private int type;

    /**
     * Success depends on code alone: only 200 passes. Any other code fails, including 0 when the
     * reply had no code at all.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public T getInfo() {
        return info;
    }

    public T getList() {
        return list;
    }

    public T getPlat_form() {
        return plat_form;
    }

    public String getToken() {
        return token;
    }

    public String getLogin_key() {
        return login_key;
    }

    public List<PlatModel> getPlat() {
        return plat;
    }

    public String getProxy() {
        return proxy;
    }

    public String getPath() {
        return path;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
