/*
 * Carries a list of goods entries, each with id, name, a min and max price pair, the comment
 * total, sales count, a sort value and the main image.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of the goods list, filter and search calls.
 */
public class FindGoodsListByCategoryT4AppBean extends ResponseBaseMsg {
    private List<CategorygoodsBean> categorygoods;

    public List<CategorygoodsBean> getCategorygoods() {
        return categorygoods;
    }

    public static class CategorygoodsBean {
        private String goodsid;
        private String goodsname;
        /**
         * Prices are doubles and can carry binary rounding, so format them before showing them.
         */
        private double minprice;
        private double maxprice;
        private int alltotalcomment;
        private String smainimg;
        /**
         * The list keeps the order of the reply; sort is only a value carried along and nothing
         * here orders by it.
         */
        private int sort;
        private int allvsales;

        public String getGoodsid() {
            return goodsid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public double getMinprice() {
            return minprice;
        }

        public double getMaxprice() {
            return maxprice;
        }

        public int getAlltotalcomment() {
            return alltotalcomment;
        }

        public String getSmainimg() {
            return smainimg;
        }

        public int getSort() {
            return sort;
        }

        public int getAllvsales() {
            return allvsales;
        }
    }
}
