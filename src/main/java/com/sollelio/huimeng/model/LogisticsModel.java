/*
 * Holds the delivery state of one order: carrier name, tracking number, image and memo, a list of
 * tracking steps, and an order summary in order. Whether company is empty decides which of these
 * parts carry data. Fields are filled by reflection from keys of the same names.
 */
package com.sollelio.huimeng.model;

import java.util.List;

/**
 * Delivery of an order (integralmall/logisticsNew). An empty company means it has not
 * been shipped; then only order is filled.
 */
public class LogisticsModel {

    private String company;
    private String no;
    private String img;
    private String memo;
    /**
     * Each ListBean is one tracking step, its remark with the time as text; the order is the one
     * in the response.
     */
    private List<ListBean> list;
    private OrderBean order;

    public String getCompany() {
        return company;
    }

    public String getNo() {
        return no;
    }

    public String getImg() {
        return img;
    }

    public String getMemo() {
        return memo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public OrderBean getOrder() {
        return order;
    }

    public static class ListBean {

        private String remark;
        private String datetime;

        public String getRemark() {
            return remark;
        }

        public String getDatetime() {
            return datetime;
        }
    }

    public static class OrderBean {

        private String img;
        private String sku_name;
        private String order_sn;

        public String getImg() {
            return img;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
