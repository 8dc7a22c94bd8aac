package com.sollelio.huimeng.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A goods page (integralmall/goods). The JSON key of the chosen sku is "default", a Java
 * keyword, hence the field defaultX. IntegralMallDetailsDialog also builds this class from
 * an IntegralMallStockModel through Gson, so both keep the same keys.
 */
public class IntegralMallDetailsModel {

    private BaseInfoBean baseInfo;
    @SerializedName("default")
    private DefaultBean defaultX;
    private List<ImgBean> img;
    private List<SpecsBean> specs;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public DefaultBean getDefaultX() {
        return defaultX;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public static class BaseInfoBean {

        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * The chosen sku; id is the sku id and spu_id the goods id.
     */
    public static class DefaultBean {

        private int id;
        private int spu_id;
        private double integral;
        private double price;
        private int stock;
        private double freight;
        private String speces;
        private int num;
        private String brief;

        public int getId() {
            return id;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public double getIntegral() {
            return integral;
        }

        public double getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

        public double getFreight() {
            return freight;
        }

        public String getSpeces() {
            return speces;
        }

        public int getNum() {
            return num;
        }

        public String getBrief() {
            return brief;
        }
    }

    public static class ImgBean {

        private String img_path;

        public String getImg_path() {
            return img_path;
        }
    }

    public static class SpecsBean {

        private String name;
        private List<ValueBean> value;

        public String getName() {
            return name;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        /**
         * is_choose 1 marks the value of the chosen sku; is_effect 1 means the value can be
         * chosen with the other chosen values.
         */
        public static class ValueBean {

            private int id;
            private String value;
            private int is_choose;
            private int is_effect;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }

            public int getIs_choose() {
                return is_choose;
            }

            public int getIs_effect() {
                return is_effect;
            }
        }
    }
}
