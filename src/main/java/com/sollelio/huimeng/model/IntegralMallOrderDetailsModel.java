/*
 * Splits one order into base (order number, memo, freight and total), the list of items bought and
 * the delivery address. Each part is read through its own getter and is null when its key is
 * missing. An order may hold several items, each with its own total, while base carries the
 * order-wide freight and total.
 */
package com.sollelio.huimeng.model;

import java.util.List;

/**
 * One placed order (integralmall/order).
 */
public class IntegralMallOrderDetailsModel {

    private BaseBean base;
    private List<ItemBean> item;
    private AddressBean address;

    public BaseBean getBase() {
        return base;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public AddressBean getAddress() {
        return address;
    }

    public static class BaseBean {

        private String order_sn;
        private String memo;
        /**
         * Money values are doubles, so sums made on the phone can carry rounding error, for
         * example 0.1 + 0.2 gives 0.30000000000000004; format them before showing.
         */
        private double freight;
        private double total_price;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getMemo() {
            return memo;
        }

        public double getFreight() {
            return freight;
        }

        public double getTotal_price() {
            return total_price;
        }
    }

    /**
     * integral is the points for all num items.
     */
    public static class ItemBean {

        private String img;
        private String name;
        private String speces;
        /**
         * Example: with num 3 and 20 points per item, integral holds 60; divide by num to get one
         * item's points.
         */
        private double integral;
        private int num;
        private double total_price;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getSpeces() {
            return speces;
        }

        public double getIntegral() {
            return integral;
        }

        public int getNum() {
            return num;
        }

        public double getTotal_price() {
            return total_price;
        }
    }

    /**
     * all is the whole address on one line.
     */
    public static class AddressBean {

        private String real_name;
        private String mobile;
        private String all;

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAll() {
            return all;
        }
    }
}
