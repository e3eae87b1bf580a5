/*
 * Carries the member's favourites as a list; each entry holds its own id next to the goodsid of
 * the favourited goods, plus title, price, pskuvals text and main image.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of findFavorite4App; id is the favourite id.
 */
public class FindFavorite4AppBean extends ResponseBaseMsg {
    private List<FvolistBean> fvolist;

    public List<FvolistBean> getFvolist() {
        return fvolist;
    }

    public static class FvolistBean {
        /**
         * Id of the favourite record itself, not of the goods; goodsid names the goods.
         */
        private String id;
        private String goodsid;
        private String title;
        private double price;
        private String pskuvals;
        private String smainimg;

        public String getId() {
            return id;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getTitle() {
            return title;
        }

        public double getPrice() {
            return price;
        }

        public String getPskuvals() {
            return pskuvals;
        }

        public String getSmainimg() {
            return smainimg;
        }
    }
}
