/*
 * Holds a single int, is_exits, which reads 0 until a setter assigns it.
 */
package com.sollelio.huimeng.model;

import java.io.Serializable;

public class CheckQmModel implements Serializable {
    private int is_exits;

    public int getIs_exits() {
        return is_exits;
    }

    public void setIs_exits(int is_exits) {
        this.is_exits = is_exits;
    }
}
