/*
 * Holds the saved addresses under list, one ListBean per row, with only what a row needs to show.
 */
package com.sollelio.huimeng.model;

import java.util.List;

/**
 * The user's delivery addresses (integralmall/addresses with type 0).
 */
public class IntegralMallAddressListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The address key for this row; a missing key reads as 0.
         */
        private int id;
        /**
         * An int flag; a missing key reads as 0.
         */
        private int is_default;
        private String real_name;
        private String mobile;
        private String address;

        public int getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }
}
