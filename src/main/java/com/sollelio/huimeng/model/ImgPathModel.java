package com.sollelio.huimeng.model;

import java.io.Serializable;

/**
 * A single image address. Held by ShowEditBean, so it stays Serializable.
 */
public class ImgPathModel implements Serializable {

    private String path;

    public String getPath() {
        return path;
    }
}
