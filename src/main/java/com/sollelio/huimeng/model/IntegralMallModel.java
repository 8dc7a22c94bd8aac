/*
 * Holds the mall home page one level down under info: the user's points, banner images, goods
 * categories and the goods list. getInfo() must be read first and is null when the key is missing.
 * Fields are filled by reflection, so names must match the response keys.
 */
package com.sollelio.huimeng.model;

import java.util.List;

/**
 * The mall home page (integralmall/index); everything sits under info.
 */
public class IntegralMallModel {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * A double, so fractional points survive parsing; callers choose how to format them.
         */
        private double points;
        private List<SwiperBean> swiper;
        private List<GoodsClassifyBean> goods_classify;
        private List<GoodsListsBean> goods_lists;

        public double getPoints() {
            return points;
        }

        public List<SwiperBean> getSwiper() {
            return swiper;
        }

        public List<GoodsClassifyBean> getGoods_classify() {
            return goods_classify;
        }

        public List<GoodsListsBean> getGoods_lists() {
            return goods_lists;
        }

        public static class SwiperBean {

            private String img_path;

            public String getImg_path() {
                return img_path;
            }
        }

        public static class GoodsClassifyBean {

            /**
             * The category id is text, while goods ids below are ints, so a caller passing it on
             * sends it exactly as received.
             */
            private String id;
            private String name;
            private String icon;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }

        /**
         * price is money; the list shows ten times it as points.
         */
        public static class GoodsListsBean {

            private int id;
            private String name;
            private String img;
            /**
             * Example: a price of 12.5 is shown as 125 points.
             */
            private double price;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
