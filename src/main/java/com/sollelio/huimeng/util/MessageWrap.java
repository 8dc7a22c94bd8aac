/*
 * Immutable pair of ints, a message code and a type, created only through the static getInstance
 * factory.
 */
package com.sollelio.huimeng.util;

/**包裹message的类*/
public class MessageWrap {
    public final int message;
    public final int type;


    public static MessageWrap getInstance(int what,int mtype){
        return new MessageWrap(what,mtype);
    }
    private MessageWrap(int msg,int mtype) {
        super();
        this.message = msg;
        this.type=mtype;
    }

}
