/*
 * Tags an optional payload of any type with a string type key; the constants are predefined keys.
 * The one-argument constructor leaves the payload null.
 */
package com.sollelio.huimeng.event;

public class EvenBusMessage<T> {

    public static final String RFRESH_SISZ_PASS = "size_pass";//刷新申请列表审核通过
    public static final String RFRESH_SISZ_UNPASS = "size_unpass";//刷新申请列表审核未通过
    public static final String RFRESH_SISZ_WAIT = "size_wait";//刷新申请列表待审核




    String type;
    private T v;

    public EvenBusMessage(String type, T v) {
        this.type = type;
        this.v = v;
    }

    public EvenBusMessage(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public T getV() {
        return v;
    }
}
