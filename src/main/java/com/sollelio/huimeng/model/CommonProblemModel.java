package com.sollelio.huimeng.model;

import java.util.List;

/**
 * A question group: its title is one tab, son holds the questions under it.
 * click is only set on the phone to mark the chosen tab; the server does not send it.
 */
public class CommonProblemModel {

    private String title;
    private List<SonModel> son;
    private boolean click;

    public String getTitle() {
        return title;
    }

    public List<SonModel> getSon() {
        return son;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
