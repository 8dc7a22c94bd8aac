/*
 * Holds one page of the order list; each ListBean is one row with its goods, count, money, time
 * and order_status. Fields are filled by reflection from keys of the same names.
 */
package com.sollelio.huimeng.model;

import java.util.List;

/**
 * One page of orders (integralmall/orders). order_status: 2 waiting for delivery,
 * 3 delivered, 4 done.
 */
public class IntegralMallOrderListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String img;
        private String name;
        private String create_time;
        private int num;
        /**
         * price is text and is shown as sent, while unit_price and total_price are doubles that
         * can be used in sums.
         */
        private String price;
        private double unit_price;
        private double total_price;
        /**
         * An int, so a missing key reads as 0, which is none of the listed states.
         */
        private int order_status;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public double getTotal_price() {
            return total_price;
        }

        public int getOrder_status() {
            return order_status;
        }
    }
}
