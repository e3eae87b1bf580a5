/*
 * Carries what one goods detail page needs: the goods itself, its detail text, the products and
 * per-specification parameter lists, the favourite state and the comment totals. The nested goods,
 * detail and specification types implement Serializable, so they can travel in an Intent or Bundle
 * between screens.
 */
package com.rendalia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of findProductsInfo4App; passed between the goods detail screens.
 */
public class FindProductsInfo4AppBean extends ResponseBaseMsg {
    /**
     * The getter isIsfavorite follows the bean naming for a boolean field called isfavorite.
     */
    private boolean isfavorite;
    private String favoriteid;
    /**
     * percent is text rather than a number, so parse it before arithmetic.
     */
    private String percent;
    private int goodscommenttotal;
    private GoodsTBean goodsT;
    private GoodsDetailBean goodsDetail;
    private List<ProductT> productlists;
    private List<VolistBean> volist;

    public boolean isIsfavorite() {
        return isfavorite;
    }

    public String getFavoriteid() {
        return favoriteid;
    }

    public String getPercent() {
        return percent;
    }

    public int getGoodscommenttotal() {
        return goodscommenttotal;
    }

    public GoodsTBean getGoodsT() {
        return goodsT;
    }

    public GoodsDetailBean getGoodsDetail() {
        return goodsDetail;
    }

    /**
     * productlists and volist both hold ProductT values, and nothing here keeps the two lists in
     * step.
     */
    public List<ProductT> getProductlists() {
        return productlists;
    }

    public List<VolistBean> getVolist() {
        return volist;
    }

    /**
     * imgs holds comma-separated image URLs.
     */
    public static class GoodsTBean implements Serializable {
        private String goodsid;
        private String goodsname;
        private double minprice;
        private double maxprice;
        /**
         * Split on "," to get the URLs: "a.jpg,b.jpg" gives two entries, and "a.jpg," gives one
         * because String.split drops trailing empty strings.
         */
        private String imgs;
        private String commoditylist;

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

        public String getImgs() {
            return imgs;
        }

        public String getCommoditylist() {
            return commoditylist;
        }
    }

    public static class GoodsDetailBean implements Serializable {
        private String detail;

        public String getDetail() {
            return detail;
        }
    }

    /**
     * One specification with its parameter list.
     */
    public static class VolistBean implements Serializable {
        /**
         * Each specification pairs a ProductT with a list of paramname and val text pairs.
         */
        private ProductT productT;
        private List<ListBean> list;

        public ProductT getProductT() {
            return productT;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String paramname;
            private String val;

            public String getParamname() {
                return paramname;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
