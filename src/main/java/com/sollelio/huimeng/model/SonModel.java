package com.sollelio.huimeng.model;

/**
 * One question of a CommonProblemModel group. m is the number shown before the
 * question; answer is HTML. click marks an opened answer and is set on the phone only.
 */
public class SonModel {

    private String m;
    private String question;
    private String answer;
    private boolean click;

    public String getM() {
        return m;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
