package com.sollelio.huimeng.model;

/**
 * One entry of the about-us list (promoter/about, read from info).
 */
public class AboutUsModel {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
