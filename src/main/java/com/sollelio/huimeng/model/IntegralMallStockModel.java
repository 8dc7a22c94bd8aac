package com.sollelio.huimeng.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sku for a set of chosen spec values (integralmall/stock). specs has the shape of
 * IntegralMallDetailsModel.specs; the dialog turns this class into that one through Gson.
 */
public class IntegralMallStockModel {

    @SerializedName("default")
    private DefaultBean defaultX;
    private List<IntegralMallDetailsModel.SpecsBean> specs;

    public DefaultBean getDefaultX() {
        return defaultX;
    }

    public static class DefaultBean {

        private int id;
        private String img;
        private double integral;
        private int stock;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public double getIntegral() {
            return integral;
        }

        public int getStock() {
            return stock;
        }
    }
}
