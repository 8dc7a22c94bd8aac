/*
 * Holds the signed-in user's profile as read from the response. There are no setters or
 * constructor, so every field is filled by reflection and each field name must stay the same as
 * its response key.
 */
package com.sollelio.huimeng.model;

/**
 * The user profile (promoter/getUser, read from info). user_type 1 is a promoter;
 * gender is 1 or 2, anything else means unset.
 */
public class InfoModel {

    private String img;
    private String hm_code;
    /**
     * An int, so a missing key reads as 0, which is not the promoter value.
     */
    private int user_type;
    private String real_name;
    private int gender;
    private String birth;
    private String mobile;
    private String email;
    /**
     * The four bank fields describe one payout account and are kept as text, so a number such as
     * an account or phone number keeps any leading zeros.
     */
    private String bank_name;
    private String bank_num;
    private String bank_owner;
    private String bank_mobile;
    private String id_card;

    public String getImg() {
        return img;
    }

    public String getHm_code() {
        return hm_code;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getGender() {
        return gender;
    }

    public String getBirth() {
        return birth;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_num() {
        return bank_num;
    }

    public String getBank_owner() {
        return bank_owner;
    }

    public String getBank_mobile() {
        return bank_mobile;
    }

    public String getId_card() {
        return id_card;
    }
}
