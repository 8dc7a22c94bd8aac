package com.sollelio.huimeng.model;

/**
 * The order to be confirmed (integralmall/buildOrder): the default address and the goods.
 * An empty address.address means the user has no address yet.
 */
public class IntegralMallBuildOrderModel {

    private AddressBean address;
    private GoodsBean goods;

    public AddressBean getAddress() {
        return address;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public static class AddressBean {

        private int id;
        private String real_name;
        private String mobile;
        private String address;

        public int getId() {
            return id;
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

    /**
     * id is the sku id sent back with the order. integral is the points for all num
     * items; totalPrice adds the freight to it.
     */
    public static class GoodsBean {

        private int id;
        private int num;
        private String img;
        private String name;
        private String speces;
        private double integral;
        private double freight;
        private double totalPrice;

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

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

        public double getFreight() {
            return freight;
        }

        public double getTotalPrice() {
            return totalPrice;
        }
    }
}
